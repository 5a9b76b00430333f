/*
 * Binds a staff-review view model to a recycler list below an included toolbar layout. Two slots
 * are observed: the toolbar binding (0) and the item list (1). Changes in these, a new view model
 * (0x4) and invalidateAll (0x8) set bits in mDirtyFlags. executeBindings clears the bits and sets
 * the list adapter from the view model's item binding and items. It adds a list divider only on a
 * full refresh, then runs the toolbar's own pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class ProductStaffReviewBinding extends AbstractStaffReviewBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(3);
        // The root, at index 0, includes layout_toolbar, whose binding is placed at index 2 of the
        // mapped array.
        includedLayouts.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {com.pal.shopapp.R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    private final ConstraintLayout rootLayout;

    public ProductStaffReviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }
    private ProductStaffReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ToolbarBinding) bindings[2]
            , (RecyclerView) bindings[1]
            );
        // Ties the included toolbar binding to this one; its pending work is run by
        // executeBindingsOn at the end of each pass.
        setContainedBinding(this.appBar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reviewList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // A full refresh also invalidates the toolbar, so both layouts rebind together.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is also owed when only the included toolbar has unbound changes.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (48 == variableId) {
                setViewModel((jp.draneno.app.presentation.product.detail.ProductStaffReviewViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(jp.draneno.app.presentation.product.detail.ProductStaffReviewViewModel ViewModel) {
        this.staffReviewViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of mask 0xe, so a new view model re-reads both the item binding and the
            // list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included toolbar uses the same lifecycle owner.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeReviewItems((ObservableList<app.review.Item>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings reads bit 0x1; setting it only causes a pass,
                    // whose last step rebinds the toolbar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewItems(ObservableList<app.review.Item> reviewItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        jp.draneno.app.presentation.product.detail.ProductStaffReviewViewModel staffReviewViewModel = this.staffReviewViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding staffReviewViewModelItemBindingItemBinding = null;
        ObservableList<app.review.Item> staffReviewViewModelItems = null;

        // 0xe matches a full refresh, a new view model or a list change.
        if ((dirtyFlags & 0xeL) != 0) {



                if (staffReviewViewModel != null) {
                    // read staffReviewViewModel.itemBinding
                    staffReviewViewModelItemBindingItemBinding = staffReviewViewModel.getItemBinding();
                    // read staffReviewViewModel.items
                    staffReviewViewModelItems = staffReviewViewModel.getItems();
                }
                // Registers slot 1 on the current list, or drops the registration when the view
                // model is null.
                updateRegistration(1, staffReviewViewModelItems);
        }
        // Only the full-refresh bit reaches addDivider, so a view model swap or a list change does
        // not call it.
        if ((dirtyFlags & 0x8L) != 0) {

                app.binding.adapter.RecyclerViewExtensionsKt.addDivider(this.reviewList, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.reviewList.getContext(), com.pal.shopapp.R.drawable.divider_list));
        }
        if ((dirtyFlags & 0xeL) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.reviewList, staffReviewViewModelItemBindingItemBinding, staffReviewViewModelItems, null, null, null, null);
        }
        // Runs after this layout's own views, so the toolbar is bound in the same pass.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
