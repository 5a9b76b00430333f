/*
 * Binds a product detail section to a ProductViewModel. It shows or hides the size table and the
 * supplement description from the product LiveData, and it routes clicks on the button and the
 * container back to the view model. setViewModel marks the model dirty and requests a rebind. The
 * runtime then calls executeBindings, which re-reads the LiveData, registers it in local field
 * slot 0 so that later value changes arrive through onFieldChange, and updates the views. Click
 * listeners are ClickHandler instances made once in the constructor, and each forwards to onClick
 * with its own source id.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.evrencoskun.tableview.TableView;
import com.pal.shopapp.R;

import app.product.model.MeasureInfo;
import app.product.model.ProductDetail;
import app.product.model.GoodsInfo;
import jp.co.daldeto.unisizesdk.UnisizeBanner;
import jp.draneno.app.presentation.product.detail.ProductViewModel;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ProductDetailBinding9 extends ProductDetailBinding7 implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 8 are found by id through this table. Slots 1 to 4 are bound views found through
     * layout tags, which is why the constructor clears those tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.expandableLayout, 6);
        sViewsWithIds.put(R.id.divider_vertical, 7);
        sViewsWithIds.put(R.id.unisize_ex_banner, 8);
    }

    // 0x1: product LiveData of the view model, 0x2: viewModel, 0x4: full rebind
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;
    /**
     * Created with source id 2 and attached to the button, so the button's clicks reach case 2 of
     * onClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Created with source id 1 and attached to the container, so the container's clicks reach case
     * 1 of onClick.
     */
    private final android.view.View.OnClickListener mCallback1;

    public ProductDetailBinding9(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at index 0, four bound views at 1 to 4, and four id-mapped views at
        // 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProductDetailBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the product LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
                , (Button) bindings[4]
                , (View) bindings[5]
                , (View) bindings[7]
                , (ExpandableLayout) bindings[6]
                , (LinearLayout) bindings[1]
                , (TableView) bindings[2]
                , (TextView) bindings[3]
                , (UnisizeBanner) bindings[8]
        );
        this.button.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sizeTable.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        // Sets the full-rebind bit so that the first executeBindings both attaches the listeners
        // and computes the visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them. Bit 0x4 alone is enough because
            // the view updates check the 0x7 mask and the listener attach checks 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 48 is the generated id of the viewModel variable; any other id returns false, so the
        // caller knows the variable was not taken.
        if (48 == variableId) {
            setViewModel((ProductViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass re-reads the product LiveData
            // from the new model. Listeners are not re-attached, because 0x4 stays clear.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that variable 48 changed before the rebind is scheduled.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the product LiveData, is registered, so a change in any other slot
        // is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeModelData((androidx.lifecycle.MutableLiveData<ProductDetail>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelData(androidx.lifecycle.MutableLiveData<ProductDetail> ModelData, int fieldId) {
        switch (fieldId) {
            // Returning true makes the runtime schedule a rebind, and bit 0x1 then sends
            // executeBindings through the LiveData branch again.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDetail modelData = null;
        LiveData<ProductDetail> ModelData = null;
        int ModelDataSpInfoVisibility = 0;
        int viewModelShowCartCartItemSizeInt1 = 0;
        GoodsInfo modelDataGet = null;
        MeasureInfo modelDataMeasure = null;
        boolean androidTextTextUtilsIsEmptySponsoredInfo = false;
        boolean modelViewModelSizeAvailableNull = false;
        String modelDataSpInfo = null;
        ProductViewModel viewModel = this.mViewModel;
        String modelViewModelSizeAvailable = null;

        // Any of the model data, view model or full-rebind bits recomputes both visibilities and
        // the description text.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                ModelData = viewModel.getProductLiveData();
            }
            // Passing a null LiveData here drops the previous registration, so a replaced or
            // missing view model stops driving this binding.
            updateLiveDataRegistration(0, ModelData);

            if (ModelData != null) {
                modelData = ModelData.getValue();
            }

            // Each lookup is guarded, so a missing view model, value, GoodsInfo or MeasureInfo
            // leaves the strings null, and both views end up hidden.
            if (modelData != null) {
                modelDataGet = modelData.getGoodsInfo();
            }

            if (modelDataGet != null) {
                modelDataMeasure = modelDataGet.getMeasureInfo();
                modelDataSpInfo = modelDataGet.getIsSizeSupplementInfo();
            }

            if (modelDataMeasure != null) {
                modelViewModelSizeAvailable = modelDataMeasure.getHeader();
            }
            // TextUtils.isEmpty treats null and zero-length text alike, so either one hides the
            // description.
            androidTextTextUtilsIsEmptySponsoredInfo = TextUtils.isEmpty(modelDataSpInfo);
            if ((dirtyFlags & 0x7L) != 0) {
                if (androidTextTextUtilsIsEmptySponsoredInfo) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Example: if the goods info has measure info whose header is null, this is true and
            // the size table gets View.GONE; any non-null header, even a zero-length one, gives
            // VISIBLE.
            modelViewModelSizeAvailableNull = modelViewModelSizeAvailable == null;
            // the supplement text is hidden when it is empty
            ModelDataSpInfoVisibility = androidTextTextUtilsIsEmptySponsoredInfo ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x7L) != 0) {
                if (modelViewModelSizeAvailableNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // the size table is hidden when no size data is available
            viewModelShowCartCartItemSizeInt1 = modelViewModelSizeAvailableNull ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility and text are applied together, so both come from the same snapshot of the
            // model.
            this.sizeTable.setVisibility(viewModelShowCartCartItemSizeInt1);
            this.descriptionText.setVisibility(ModelDataSpInfoVisibility);
            // Receives the same supplement string that decided the visibility above, including
            // null.
            app.binding.adapter.TextViewExtensionsKt.setSpannedText(this.descriptionText, modelDataSpInfo);
        }
        // Listeners are attached only on a full rebind, because the handler objects never change
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(mCallback2);
            this.container.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // Source ids match those given to the ClickHandler instances in the constructor: 2 is the
        // button and 1 is the container.
        switch (sourceId) {
            case 2: {
                ProductViewModel viewModel = this.mViewModel;
                // viewModel object null check
                boolean viewModelJavaLangObjectNull = false;
                // The view model is read at click time, so a click before setViewModel, or while
                // the view model is null, does nothing.
                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {
                    viewModel.openStoreMap();
                }
                break;
            }
            case 1: {
                ProductViewModel viewModel = this.mViewModel;
                // viewModel object null check
                boolean viewModelJavaLangObjectNull = false;
                // The same null guard applies here, so notifySizeGuide runs only while a view
                // model is set.
                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {
                    viewModel.notifySizeGuide();
                }
                break;
            }
        }
    }
}
