/*
 * Binds a linear-layout root that includes two child layouts, a staff navigation timeline and a
 * coordinate view, and feeds them four variables: a coordinate detail, a callback handler, and
 * back and next click listeners. Each setter stores its value in a superclass field, sets one
 * dirty bit and requests a rebind. executeBindings later snapshots and clears the bits and pushes
 * only the changed values into the matching child binding. Bit 0x10 marks a full refresh and is
 * part of every mask, so invalidateAll reapplies everything. Pending-binding checks, lifecycle
 * owners and invalidation all cascade to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.callback.Callback;
import app.model.BrandData;
import app.model.CoordinateData;
import app.model.ShopData;
import app.model.StaffData;

public class NavigationCoordinateBinding extends ActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, whose include slots receive the timeline layout at binding index 1
        // and the coordinate layout at index 2, matching the casts in the private constructor.
        sIncludes.setIncludes(0, new String[] {"view_staff_navigation_timeline", "view_coordinate"}, new int[] {1, 2}, new int[] {com.pal.shopapp.R.layout.view_staff_navigation_timeline, com.pal.shopapp.R.layout.view_coordinate});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ProductActionBinding mcoordinateRecyclerStaffNavigationTimeline;
    @NonNull
    private final AbstractToggleBinding mcoordinateRecyclerView;

    public NavigationCoordinateBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns a three-slot array: slot 0 is the root layout and
        // slots 1 and 2 hold the included child bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NavigationCoordinateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are reserved, which is why onFieldChange has nothing to handle and
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mcoordinateRecyclerStaffNavigationTimeline = (ProductActionBinding) bindings[1];
        setContainedBinding(this.mcoordinateRecyclerStaffNavigationTimeline);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mcoordinateRecyclerView = (AbstractToggleBinding) bindings[2];
        setContainedBinding(this.mcoordinateRecyclerView);
        setRootTag(root);
        // Calling invalidateAll last makes the first executeBindings pass push every variable,
        // even ones still null, into both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are dropped; that is
                // harmless because 0x10 appears in every mask tested by executeBindings.
                mDirtyFlags = 0x10L;
        }
        mcoordinateRecyclerStaffNavigationTimeline.invalidateAll();
        mcoordinateRecyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included child counts as pending here, so a caller that waits on
        // this binding also waits for the children.
        if (mcoordinateRecyclerStaffNavigationTimeline.hasPendingBindings()) {
            return true;
        }
        if (mcoordinateRecyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mcoordinateRecyclerStaffNavigationTimeline.setLifecycleOwner(lifecycleOwner);
        mcoordinateRecyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 27, 29, 30 and 31 route to the four setters; any other id returns false, so the
        // caller knows the variable does not belong to this layout.
        if (27 == variableId) {
            setDetail((CoordinateData) variable);
        }
        else if (29 == variableId) {
            setHandler((Callback) variable);
        }
        else if (30 == variableId) {
            setOnBackClick((android.view.View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setOnNextClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable CoordinateData Detail) {
        this.coordinate = Detail;
        synchronized(this) {
            // Only the bit is set here; the child update waits for executeBindings, so several
            // setters called in a row cost one rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setHandler(@Nullable Callback Handler) {
        this.callback = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setOnBackClick(@Nullable android.view.View.OnClickListener OnBackClick) {
        this.firstClickListener = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setOnNextClick(@Nullable android.view.View.OnClickListener OnNextClick) {
        this.secondClickListener = OnNextClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ShopData detailShop = null;
        BrandData detailBrand = null;
        Callback handler = null;
        CoordinateData detail = null;
        android.view.View.OnClickListener onBackClick = null;
        android.view.View.OnClickListener onNextClick = null;
        StaffData detailStaff = null;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        detail = this.coordinate;
        handler = this.callback;
        onBackClick = this.firstClickListener;
        onNextClick = this.secondClickListener;
        // Example: after only setHandler, dirtyFlags is 0x2, so only the 0x12 test passes and just
        // the callback is pushed; after invalidateAll it is 0x10, and all four tests pass.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mcoordinateRecyclerStaffNavigationTimeline.setClickListener(onBackClick);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // A null detail leaves shop, brand and staff null, so the timeline's three values
                // and the coordinate view's data are all cleared rather than left stale.
                if (detail != null) {
                    // read detail.shop
                    detailShop = detail.getShop();
                    // read detail.brand
                    detailBrand = detail.getBrand();
                    // read detail.staff
                    detailStaff = detail.getStaff();
                }

            this.mcoordinateRecyclerStaffNavigationTimeline.setShopViewModel(detailBrand);
            this.mcoordinateRecyclerStaffNavigationTimeline.setBlogViewModel(detailStaff);
            this.mcoordinateRecyclerStaffNavigationTimeline.setBrandViewModel(detailShop);
            this.mcoordinateRecyclerView.setCoordinateData(detail);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mcoordinateRecyclerView.setCallback(handler);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mcoordinateRecyclerView.setClickListener(onNextClick);
        }
        // Both children are asked to run their own pending bindings on every pass, so their views
        // are current once this call returns.
        executeBindingsOn(mcoordinateRecyclerStaffNavigationTimeline);
        executeBindingsOn(mcoordinateRecyclerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): handler
        flag 2 (0x4L): onBackClick
        flag 3 (0x8L): onNextClick
        flag 4 (0x10L): null
    flag mapping end*/
}
