/*
 * Feeds a view model's observable coupon list and its item binding into a RecyclerView adapter.
 * setViewModel stores the model and sets 0x2. executeBindings reads the list and the item binding,
 * registers the list in observed slot 0, and calls setAdapter. Later changes to that list come in
 * through onFieldChange, set 0x1 and start another pass with the same reads.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

public class CouponListBinding6 extends CouponListBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    /**
     * 0x1 coupon list changed, 0x2 view model, 0x4 full invalidate.
     */
    private long mDirtyFlags = -1;

    public CouponListBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }
    private CouponListBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot, used for the coupon list.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.layout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.member.CouponListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(jp.draneno.app.presentation.member.CouponListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot ever registered, in executeBindings.
                return onChangeViewModelCoupons((androidx.databinding.ObservableList<app.coupon.Coupon>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCoupons(androidx.databinding.ObservableList<app.coupon.Coupon> ViewModelCoupons, int fieldId) {
        // Only fieldId 0 marks the list dirty; returning true makes the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelCouponBinding = null;
        jp.draneno.app.presentation.member.CouponListViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList<app.coupon.Coupon> viewModelCoupons = null;

        // 0x7 covers all three bits, so any change reads both values again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.couponBinding
                    viewModelCouponBinding = viewModel.getCouponBinding();
                    // read viewModel.couponItems
                    viewModelCoupons = viewModel.getCouponItems();
                }
                // Called even with a null list, so a list registered earlier stops being observed
                // when the view model is null or returns none.
                updateRegistration(0, viewModelCoupons);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The item binding and list go to the adapter, and the four optional arguments after
            // them are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelCouponBinding, viewModelCoupons, null, null, null, null);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModelCoupons
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
