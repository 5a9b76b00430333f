/*
 * Binds a view model's item binding and search-type list to a recycler view adapter, batching
 * changes in a bit mask of dirty flags. Setting the view model, invalidating everything, or a
 * change in the observed list each sets a bit under the object lock and schedules a rebind.
 * executeBindings then takes and clears the mask, re-reads both values, re-registers the list as
 * observed slot 0 and installs them with BindingRecyclerViewAdapters.setAdapter. Every bit falls
 * in the same mask, so any single change rebuilds the whole adapter binding.
 */
package app.databinding;

import android.view.View;

import app.filter.FilterOption;
import search.ui.SearchSortViewModel;

/**
 * Binding implementation that shows the items of a {@link SearchSortViewModel} in a recycler view.
 */
public class RecyclerContentBinding extends RecyclerListBinding22 {

    /**
     * Both stay null because this layout includes no other layouts and has no extra ids to map.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a change in the observed list, 0x2 a new view model and 0x4 a full
     * invalidation; it starts with every bit set until the constructor's invalidateAll narrows it
     * to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    public RecyclerContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 2 views: index 0 is the root constraint layout and index 1 the
        // recycler view, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration slot 0
        // used for the search-type list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass installs the adapter even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits with the invalidation bit, which
                // still lies inside the 0x7 mask that executeBindings checks.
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
            return false;
        }
    }

    /**
     * Reached through onFieldChange when the registered list reports a change; only fieldId 0 sets
     * a bit, and returning true tells the caller a rebind is needed.
     */
    private boolean onChangeState(androidx.databinding.ObservableList<FilterOption> object, int fieldId) {
        switch (fieldId) {
            // 0 means the whole observable changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 48 is the id of the view model variable
        if (48 == variableId) {
            setViewModel((SearchSortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SearchSortViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces that the view model variable changed, then schedules executeBindings to apply
        // it.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so changes arriving during binding set fresh
        // bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            androidx.databinding.ObservableList state = null;
        SearchSortViewModel vm = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding vmItemBinding = null;
        if ((dirtyFlags & 0x7L) != 0) {
                // With a null view model both values stay null, so the list registration is
                // cleared and setAdapter receives a null list.
                if (vm != null) {
                    // read vm.itemBinding
                    vmItemBinding = vm.getItemBinding();
                    // read vm.searchTypes
                    state = vm.getSearchTypes();
                }
                // Re-registering on each pass moves observation to whichever list the current view
                // model returns, so its changes come back through onFieldChange with local id 0.
                updateRegistration(0, state);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The trailing nulls leave the adapter's remaining optional arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, vmItemBinding, state, null, null, null, null);
        }
    }
}
