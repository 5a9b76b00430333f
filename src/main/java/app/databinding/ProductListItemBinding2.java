/*
 * Binds a SearchConditionViewModel to a RecyclerView, which shows the view model's search types
 * list through its item bindings. Setting the view model, a full invalidation, or a change event
 * from the list each set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits, re-reads both values and installs a new adapter, registering the list as
 * local field 0 each pass so that its later changes are observed.
 */
package app.databinding;

import android.view.View;

import app.filter.FilterOption;
import app.search.SearchConditionViewModel;

public class ProductListItemBinding2 extends RecyclerListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public ProductListItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: index 0 is the root layout and index 1 is the RecyclerView handed
        // to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProductListItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable field slot, which the search types list uses.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidateAll bit so the first pass binds
        // everything.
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
        // Only variable id 48 is accepted; any other id changes nothing and returns false, so
        // callers can tell it was not applied.
        if (48 == variableId) {
            setViewModel((SearchConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SearchConditionViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
                return onChangeViewModelItems((androidx.databinding.ObservableList<FilterOption>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<FilterOption> ViewModelItems, int fieldId) {
        // fieldId 0 signals a whole-object change; other field ids are ignored and return false.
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
            // Flags are taken and cleared under the lock, so a change that arrives during the rest
            // of this pass sets fresh bits and gets another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchConditionViewModel viewModel = this.mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBindings = null;
        androidx.databinding.ObservableList<FilterOption> viewModelSearchTypes = null;

        // Mask 0x7 covers all three flags, so any one of them re-reads both properties; for
        // example, flags 0x1 after a list change still fetch the item bindings again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBindings
                    viewModelItemBindings = viewModel.getItemBindings();
                    // read viewModel.searchTypes
                    viewModelSearchTypes = viewModel.getSearchTypes();
                }
                // With a null view model this registers null, which drops the listener on any
                // earlier list.
                updateRegistration(0, viewModelSearchTypes);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The four trailing nulls leave the optional adapter arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBindings, viewModelSearchTypes, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchTypes
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all (invalidateAll)
    flag mapping end*/
}
