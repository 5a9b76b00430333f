/*
 * Shows a coordinate entry as a row with a title, a staff name and a navigation icon, and reports
 * row taps through a Callback item. executeBindings() builds the title from the view model. With
 * no shop the title is the brand name alone; otherwise it is the brand_shop string formatted with
 * the brand and shop names. The staff goes to setStaffName() for the value text. A row tap goes
 * through a ClickHandler to onClick(), which hands the current view model to the item's
 * onResult(). Setting the item only stores it for that click path, while setting the view model
 * triggers the title and staff update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ViewExtensionsKt;
import app.callback.Callback;
import app.model.BrandData;
import app.model.CoordinateData;
import app.model.ShopData;
import app.model.StaffData;
import com.pal.shopapp.R;

public class ShopItemBinding2 extends ItemSummaryBinding2 implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no bound expressions; 3 and 4 are their indexes in the bindings array.
        sViewsWithIds.put(R.id.navigation, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    // views
    private final FrameLayout rootLayout;
    private final View.OnClickListener mCallback14;
    /**
     * The bits are 0x1 view model, 0x2 item and 0x4 full rebind. 0x8 and 0x10 are derived inside
     * executeBindings() on the local copy only.
     */
    private long mDirtyFlags = -1L;

    public ShopItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 5 is the array length, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShopItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (View) bindings[4]
                , (TextView) bindings[1]
                , (AppCompatImageView) bindings[3]
        );
        this.titleText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new ClickHandler(this, 1);
        // Sets full-rebind bit 0x4 so the title, the staff name and the click listener are applied
        // on the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoordinateData viewModel = this.mViewModel;
        // 0x5 covers a new view model 0x1 or a full rebind 0x4, and a change to the item alone
        // leaves it 0.
        long viewModelDirty = dirtyFlags & 0x5L;
        String title = null;
        ShopData viewModelShop;
        StaffData viewModelStaff;
        boolean viewModelShopNull;
        // Example: a null view model gives a null shop, so viewModelShopNull is true and bit 0x10
        // is set. The brand is then null too, and both the title and the staff end up null.
        if (viewModelDirty != 0) {
            if (viewModel != null) {
                viewModelShop = viewModel.getShop();
                viewModelStaff = viewModel.getStaff();
            }
            else {
                viewModelShop = null;
                viewModelStaff = null;
            }
            viewModelShopNull = viewModelShop == null;
            // 0x10: title is the brand name only, 0x8: title combines brand and shop name
            if (viewModelDirty != 0) {
                if (viewModelShopNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        else {
            viewModelShopNull = false;
            viewModelShop = null;
            viewModelStaff = null;
        }
        long withShopFlag = dirtyFlags & 0x8L;
        // Read only when the 0x8 path was chosen, so getShopName() is never called on a null shop.
        String viewModelShopShopName = withShopFlag != 0 && viewModelShop != null ? viewModelShop.getShopName() : null;
        String viewModelBrandName;
        String brandShopText;
        // Either derived bit means a title is needed. Example: brand "A" with a shop named "B"
        // sets 0x8 and formats brand_shop with "A" and "B". With no shop, 0x10 is set and
        // brandShopText stays null.
        if ((dirtyFlags & 0x18L) != 0) {
            BrandData viewModelBrand;
            if (viewModel != null) {
                viewModelBrand = viewModel.getBrand();
            }
            else {
                viewModelBrand = null;
            }
            if (viewModelBrand != null) {
                viewModelBrandName = viewModelBrand.getName();
            }
            else {
                viewModelBrandName = null;
            }
            brandShopText = withShopFlag != 0
                    ? this.titleText.getResources().getString(R.string.brand_shop, viewModelBrandName, viewModelShopShopName)
                    : null;
        }
        else {
            viewModelBrandName = null;
            brandShopText = null;
        }
        long titleDirty = dirtyFlags & 0x5L;
        if (titleDirty != 0) {
            // viewModelShopNull picks which of the two values computed above becomes the title.
            title = viewModelShopNull ? viewModelBrandName : brandShopText;
        }

        if (titleDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            // The staff name is rewritten in the same branch, so it refreshes whenever the view
            // model changes, including to null.
            app.binding.adapter.TextViewExtensionsKt.setStaffName(this.valueText, viewModelStaff);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached once per full rebind and reads the item at click time, so
            // later setItem() calls take effect without a rebind.
            this.rootLayout.setOnClickListener(this.mCallback14);
        }
    }

    @Override
    public void setViewModel(@Nullable CoordinateData viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable Callback item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0x2 only records the change; no mask in executeBindings() depends on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 14:
                setViewModel((CoordinateData) variable);
                break;
            case 29:
                setItem((Callback) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // localize variables for thread safety
        CoordinateData viewModel = this.mViewModel;
        // A null item makes the tap do nothing; a null view model is still passed to onResult().
        Callback item = this.mItem;
        if (item != null) {
            item.onResult(viewModel);
        }
    }

}
