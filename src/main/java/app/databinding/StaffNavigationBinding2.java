/*
 * Passes a blog header's staff, brand and shop data and a click listener into an included staff
 * navigation layout inside a frame. Both setters mark their own bit and request a rebind.
 * executeBindings then copies only the changed inputs into the included ItemCardBinding and runs
 * its pending bindings in the same pass. Invalidation, pending checks and the lifecycle owner are
 * forwarded to the included binding so the pair behaves as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pal.shopapp.R;

import app.model.BlogData;
import app.model.BrandData;
import app.model.ShopData;
import app.model.StaffData;
import item.BlogHeaderItem;

public class StaffNavigationBinding2 extends HandlerBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray SPARSE_VIEW_IDS = null;
    /**
     * Bit 1 marks the listener, bit 2 the header item and bit 4 a full invalidation.
     */
    private long mDirtyFlags;
    private final ItemCardBinding staffNavigation;
    private final FrameLayout container;

    static {
        // Two slots: slot 0, the frame, includes view_staff_navigation into slot 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_staff_navigation"}, new int[]{1}, new int[]{R.layout.view_staff_navigation});
    }

    public StaffNavigationBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, SPARSE_VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        BlogHeaderItem viewModel = this.viewModel;
        // Mask 5 is the listener bit or full, and mask 6 the item bit or full. Example:
        // setNavigationListener sets flags to 1, only mask 5 matches, and only the click handler
        // is passed on.
        long dirtyFlags2 = dirtyFlags & 5;
        long dirtyFlags3 = dirtyFlags & 6;
        BrandData brandData = null;
        ShopData shopData;
        StaffData staffData;
        if (dirtyFlags3 != 0) {
            // A null item or a null blog leaves staff, brand and shop all null, which clears them
            // in the included binding.
            BlogData viewModelGetBlog = viewModel != null ? viewModel.getBlog() : null;
            if (viewModelGetBlog != null) {
                staffData = viewModelGetBlog.getStaff();
                brandData = viewModelGetBlog.getBrand();
                shopData = viewModelGetBlog.getShop();
            } else {
                shopData = null;
                staffData = null;
            }
        } else {
            shopData = null;
            staffData = null;
        }
        if (dirtyFlags2 != 0) {
            this.staffNavigation.setOnItemClick(clickHandler);
        }
        if (dirtyFlags3 != 0) {
            // Brand goes to the item model, shop to the price model and staff to the card model.
            this.staffNavigation.setItemViewModel(brandData);
            this.staffNavigation.setPriceViewModel(shopData);
            this.staffNavigation.setCardViewModel(staffData);
        }
        // Runs the included binding's work now, so its views update in this same pass.
        ViewDataBinding.executeBindingsOn(this.staffNavigation);
    }

    /**
     * Variable id 9 routes here.
     */
    public void setNavigationListener(View.OnClickListener navigationListener) {
        this.clickHandler = navigationListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Variable id 27 routes here.
     */
    public void setNavigationItem(BlogHeaderItem navigationItem) {
        this.viewModel = navigationItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending.
        if (this.staffNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 matches both masks, and the included binding is invalidated too.
            this.mDirtyFlags = 4;
        }
        this.staffNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle.
        this.staffNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (9 == variableId) {
            setNavigationListener((View.OnClickListener) variable);
            return true;
        } else if (27 != variableId) {
            return false;
        } else {
            setNavigationItem((BlogHeaderItem) variable);
            return true;
        }
    }

    private StaffNavigationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed directly.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        ItemCardBinding staffNavigationBinding = (ItemCardBinding) bindings[1];
        this.staffNavigation = staffNavigationBinding;
        // Links the included binding so its rebind requests go through this one.
        setContainedBinding(staffNavigationBinding);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
