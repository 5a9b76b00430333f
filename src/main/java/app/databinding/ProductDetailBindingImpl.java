/*
 * Binds a ProductViewModel onto a product detail bar. The current ProductDetail from the view
 * model's showCartEvent LiveData sets the buy button's visibility, the pin count text with its
 * colour and visibility, and the share icon's selected state. Four click listeners route taps back
 * to the view model. The LiveData is registered as local field 0, so each change to it reaches
 * onFieldChange, sets bit 0 and leads to another executeBindings. A new view model sets bit 1,
 * while listeners are attached only on the full-refresh bit 2. The ClickHandler ids 1 to 4 match
 * the cases in onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pal.shopapp.R;

import java.util.List;

import app.binding.adapter.ImageViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.PinProduct;
import app.product.model.ProductDetail;
import jp.draneno.app.presentation.product.detail.ProductViewModel;

public class ProductDetailBindingImpl extends ProductActionBinding3 implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 and 7 (divider and guideline) are id-only views; they go to the superclass but
        // are never bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_bottom_tab, 6);
        sViewsWithIds.put(R.id.guideline, 7);
    }

    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final TextView mTitleText;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback4;
    @NonNull
    private final View.OnClickListener mCallback2;

    // Bit 0: product detail LiveData changed, bit 1: view model changed, bit 2: everything invalidated
    private long mDirtyFlags = -1L;

    public ProductDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observer slot, which updateLiveDataRegistration(0, …) uses for
        // the showCartEvent LiveData.
        super(bindingComponent, root, 1
                , (Button) bindings[3]
                , (Button) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (View) bindings[6]
                , (Guideline) bindings[7]
                , (AppCompatImageView) bindings[4]
        );
        this.addToCartButton.setTag(null);
        this.buyButton.setTag(null);
        this.favoriteIcon.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // The title text is kept in this class from slot 5, since the superclass receives no
        // reference to it.
        this.mTitleText = (TextView) bindings[5];
        this.mTitleText.setTag(null);
        this.shareIcon.setTag(null);
        setRootTag(root);
        // Each handler carries an id that onClick switches on: 1 for the favourite icon, 2 for the
        // buy button, 3 for the add-to-cart button and 4 for the share icon, as wired at the end
        // of executeBindings.
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        mCallback4 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 (4) refreshes the data views through mask 0x7 and is the only bit that
            // attaches listeners, through mask 0x4.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            setProductViewModel((ProductViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductViewModel(@Nullable ProductViewModel ViewModel) {
        this.mProductViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 makes executeBindings read showCartEvent from the new view model and move the
            // LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0: {
                return onModelChanged((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }
    private boolean onModelChanged(MutableLiveData<ProductDetail> ProductDetailModel, int fieldId) {
        // Only fieldId 0 counts as a change; returning true tells the caller that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductViewModel productViewModel = mProductViewModel;
        List<Integer> productViewModelToPinTagArray = null;
        int productViewModelToPinTagArraySize = 0;
        ProductDetail productViewModelToModel = null;
        boolean productViewModelToModelHasSkuNames = false;
        PinProduct productViewModelToModelHasSkuNamesPin = null;
        String productViewModelToModelHasSkuNamesPinTypeName = null;
        LiveData<ProductDetail> productViewModelToShowCartEvent = null;
        boolean productViewModelToModelHasSkuNamesPinTagArraySize_int_0 = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if (productViewModel != null) {
                productViewModelToShowCartEvent = productViewModel.showCartEvent();
            }
            // Called even when the LiveData is null, which drops any earlier registration, so a
            // replaced view model's LiveData no longer triggers rebinds.
            updateLiveDataRegistration(0, productViewModelToShowCartEvent);

            if (productViewModelToShowCartEvent != null) {
                // getValue() reads the current value once; later changes come through the
                // registration above.
                productViewModelToModel = productViewModelToShowCartEvent.getValue();
            }

            // A null at any link (view model, LiveData, value, pin, favourites list) leaves the
            // defaults: no SKU names, no pin and an empty favourites list.
            if (productViewModelToModel != null) {
                productViewModelToModelHasSkuNames = productViewModelToModel.hasSkuNames();
                productViewModelToModelHasSkuNamesPin = productViewModelToModel.getPin();
            }

            if (productViewModelToModelHasSkuNamesPin != null) {
                productViewModelToModelHasSkuNamesPinTypeName = productViewModelToModelHasSkuNamesPin.getTotalCountText();
                productViewModelToPinTagArray = productViewModelToModelHasSkuNamesPin.getFavoriteGoodsNos();
            }

            if (productViewModelToPinTagArray != null) {
                productViewModelToPinTagArraySize = productViewModelToPinTagArray.size();
            }

            // Example: getFavoriteGoodsNos() returning [101, 205] gives a size of 2 and true; an
            // empty list or a null pin gives 0 and false.
            productViewModelToModelHasSkuNamesPinTagArraySize_int_0 = productViewModelToPinTagArraySize != 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            dirtyFlags |= productViewModelToModelHasSkuNames ? 0x10L : 0x8L;
            dirtyFlags |= productViewModelToModelHasSkuNamesPin != null ? 0x40L : 0x20L;
            dirtyFlags |= productViewModelToModelHasSkuNamesPinTagArraySize_int_0 ? 0x100L : 0x80L;
        }
        // hasSkuNames false gives 8, which hides buyButton (GONE); true gives 0.
        final int ztAddToCartButtonVISIBLEGONE = productViewModelToModelHasSkuNames ? 0 : 8;
        // Without a pin the title is INVISIBLE (4) rather than GONE, so it keeps its space in the
        // layout.
        final int ztMTitleTextVISIBLEINVISIBLE = productViewModelToModelHasSkuNamesPin != null ? 0 : 4;
        // A non-empty favourites list gives white title text and a selected share icon. An empty or
        // missing list gives product_pin_on.
        final int ztMTitleTextCOLOREEECAB = productViewModelToModelHasSkuNamesPinTagArraySize_int_0 ? R.color.white : R.color.product_pin_on;

        if ((dirtyFlags & 0x7L) != 0) {
            buyButton.setVisibility(ztAddToCartButtonVISIBLEGONE);
            TextViewBindingAdapter.setText(mTitleText, productViewModelToModelHasSkuNamesPinTypeName);
            // The colour resource is resolved against the title view's context before it is
            // applied.
            final int mTitleTextBasicColor = ViewDataBinding.getColorFromResource(mTitleText, ztMTitleTextCOLOREEECAB);
            this.mTitleText.setTextColor(mTitleTextBasicColor);

            this.mTitleText.setVisibility(ztMTitleTextVISIBLEINVISIBLE);
            // Uses the same non-empty-list flag as the colour, so the icon's selected state and
            // the title colour always agree.
            ImageViewExtensionsKt.setImageSelected(shareIcon, productViewModelToModelHasSkuNamesPinTagArraySize_int_0);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.addToCartButton.setOnClickListener(mCallback3);
            this.buyButton.setOnClickListener(mCallback2);
            this.favoriteIcon.setOnClickListener(mCallback1);
            this.shareIcon.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void onClick(int phase, View ProductDetailBinding_14_6_view) {
        switch (phase) {
            case 1: {
                // Each case reads mProductViewModel at tap time and does nothing when it is null,
                // so a tap before setProductViewModel is ignored.
                boolean productViewModelPhase1IsNotNull = mProductViewModel != null;
                if (productViewModelPhase1IsNotNull) {
                    mProductViewModel.notifyDetail();
                }
                break;
            }
            case 2: {
                boolean productViewModelPhase2IsNotNull = mProductViewModel != null;
                if (productViewModelPhase2IsNotNull) {
                    mProductViewModel.onStoreStockClick();
                }
                break;
            }
            case 3: {
                boolean productViewModelPhase3IsNotNull = mProductViewModel != null;
                if (productViewModelPhase3IsNotNull) {
                    mProductViewModel.onColorSizeClick();
                }
                break;
            }
            // Cases 3 and 4 both call onColorSizeClick, so the add-to-cart button and the share
            // icon lead to the same view-model call.
            case 4: {
                boolean productViewModelPhase4IsNotNull = mProductViewModel != null;
                if (productViewModelPhase4IsNotNull) {
                    mProductViewModel.onColorSizeClick();
                }
                break;
            }
        }
    }
}
