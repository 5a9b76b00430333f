/*
 * Binds a coupon list screen whose root holds two included child bindings, couponHeader and
 * couponContent, and passes one CouponListViewModel to both. setViewModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings then hands the view model to the
 * children only when bit 0x4 (view model set) or 0x8 (full rebind) is present, and it runs the
 * children's own pending bindings on every pass. Bits 0x1 and 0x2 record changes reported by the
 * header and content children. The lifecycle owner and the pending-binding check are passed down
 * to both children as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.draneno.app.presentation.common.widget.SmoothHorizontalScrollableNestedScrollView;
import jp.draneno.app.presentation.member.CouponListViewModel;

public class CouponListBinding3 extends CouponListBinding2 {
    /**
     * View slot 1 holds the two included layouts: the description layout in slot 2 and the list
     * layout in slot 3. scroll_view is found by id in slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;
    private long mDirtyFlags;
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(5)).setIncludes(1, new String[] { "layout_coupon_description", "layout_coupon_list" }, new int[] { 2, 3 }, new int[] { com.pal.shopapp.R.layout.layout_coupon_description, com.pal.shopapp.R.layout.layout_coupon_list });
        (sViewsWithIds = new SparseIntArray()).put(com.pal.shopapp.R.id.scroll_view, 4);
    }
    
    public CouponListBinding3(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, CouponListBinding3.sIncludes, CouponListBinding3.sViewsWithIds));
    }
    
    private CouponListBinding3(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slots 2 to 4 are cast and passed to the superclass. The 2 is the number of observed
        // local fields, which matches cases 0 and 1 in onFieldChange.
        super(bindingComponent, view, 2, (CouponDetailBinding3)array[2], (CouponListBinding5)array[3], (SmoothHorizontalScrollableNestedScrollView)array[4]);
        this.mDirtyFlags = -1L;
        this.setContainedBinding(this.couponHeader);
        this.setContainedBinding(this.couponContent);
        (this.mboundView0 = (ConstraintLayout)array[0]).setTag((Object)null);
        (this.mboundView1 = (ConstraintLayout)array[1]).setTag((Object)null);
        this.setRootTag(view);
        // invalidateAll replaces the -1 set above with 0x8 and also invalidates both children, so
        // the first pass binds everything.
        this.invalidateAll();
    }
    
    private boolean onChangeDescription(final CouponDetailBinding3 couponDetailBinding3, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeList(final CouponListBinding5 couponListBinding5, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CouponListViewModel mViewModel = this.viewModel;
        // 0xC tests the view-model and full-rebind bits, so a change reported only by a child
        // skips re-setting the view model. Example: flags 0x2 & 0xC = 0, so only the children's
        // own bindings run below.
        if ((mDirtyFlags & 0xCL) != 0x0L) {
            this.couponHeader.setViewModel(mViewModel);
            this.couponContent.setViewModel(mViewModel);
        }
        // These run regardless of the flags, so each child flushes whatever is pending from its
        // own changes.
        ViewDataBinding.executeBindingsOn(this.couponHeader);
        ViewDataBinding.executeBindingsOn(this.couponContent);
    }
    
    @Override
    public void setViewModel(final CouponListViewModel mViewModel) {
        this.viewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are clear.
        if (this.couponHeader.hasPendingBindings()) {
            return true;
        }
        if (this.couponContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.couponHeader.invalidateAll();
        this.couponContent.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local field 0 maps to the description child and field 1 to the list child. Only property
        // id 0 sets a bit; any other id returns false.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeList((CouponListBinding5)o, n2);
            }
            case 0: {
                return this.onChangeDescription((CouponDetailBinding3)o, n2);
            }
        }
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.couponHeader.setLifecycleOwner(lifecycleOwner);
        this.couponContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Only variable id 48, the same id announced by setViewModel, is accepted. The value must
        // be a CouponListViewModel or the cast throws.
        if (48 != n) {
            return false;
        }

        this.setViewModel((CouponListViewModel)o);
        return true;
    }
}
