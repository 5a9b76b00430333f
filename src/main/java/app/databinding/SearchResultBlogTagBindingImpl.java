/*
 * Binds a blog-tag result screen to a SearchResultBlogTagViewModel: its state field drives the
 * emptyInfo view, its item binding and BlogData list feed the itemList adapter, and its paging
 * count goes to the included resultCount binding. Change callbacks and setViewModel only set bits
 * in mDirtyFlags under the object lock and request a rebind. executeBindings then snapshots and
 * clears the bits and updates only the groups they select. The new-model bit 0x10 and
 * full-invalidation bit 0x20 are in all three group masks, so either one refreshes everything.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SearchResultBlogTagBindingImpl extends SearchResultBlogTagBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots, per the constructor casts: 0 the CoordinatorLayout, 1 the FrameLayout, 2
        // itemList, 3 emptyInfo, 4 the included result count; the include sits under slot 1 and
        // its binding goes to index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"view_result_count"},
            new int[] {4},
            new int[] {com.pal.shopapp.R.layout.view_result_count});
        // No view is found by id; every slot is reached through tags or the include table.
        sViewsWithIds = null;
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    private final android.widget.FrameLayout container;



    public SearchResultBlogTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchResultBlogTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, 0 to 3, that onFieldChange handles.
        super(bindingComponent, root, 4
            , (app.databinding.ResultCountBinding) bindings[4]
            , (jp.draneno.app.presentation.common.widget.InfoView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Makes resultCount a child of this binding, so it belongs to this binding's rebind
        // passes.
        setContainedBinding(this.resultCount);
        // Drops the binding tags mapBindings used to find these views; setRootTag then tags the
        // root with this binding.
        this.emptyInfo.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[1];
        this.container.setTag(null);
        this.itemList.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is set by assignment since it already falls in every group mask; earlier
                // bits would change nothing.
                mDirtyFlags = 0x20L;
        }
        // The included binding tracks its own flags, so it needs its own invalidation.
        resultCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside this lock because resultCount guards its own flags.
        if (resultCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 48 is handled; other ids return false, and a non-matching type throws
        // ClassCastException at the cast.
        if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.timeline.detail.SearchResultBlogTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(jp.draneno.app.presentation.timeline.detail.SearchResultBlogTagViewModel ViewModel) {
        // The field is set before the bit, so the pass requested below sees the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        resultCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 state, 2 items, 3 the paging count.
        // Slot 1 sets bit 0x2, which no mask in executeBindings tests.
        switch (localFieldId) {
            case 0 :
                return onChangeState((androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState>) object, fieldId);
            case 1 :
                return onChangeResultCount((app.databinding.ResultCountBinding) object, fieldId);
            case 2 :
                return onChangeItems((androidx.databinding.ObservableList<app.model.BlogData>) object, fieldId);
            case 3 :
                return onChangeRemainingCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> State, int fieldId) {
        // Only fieldId 0 marks the state bit; other ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultCount(app.databinding.ResultCountBinding ResultCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<app.model.BlogData> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemainingCount(androidx.databinding.ObservableInt RemainingCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; anything that changes during the view updates sets
        // new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        jp.draneno.app.presentation.timeline.detail.SearchResultBlogTagViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> state = null;
        androidx.databinding.ObservableList<app.model.BlogData> items = null;
        jp.draneno.app.presentation.common.widget.ScreenState stateGet = null;
        // values
        int remainingCountGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        androidx.databinding.ObservableInt remainingCount = null;

        // processing property and inverse binding
        if (((dirtyFlags & 0x3dL) != 0)) {


            // Example: when only the state field changes, flags are 0x1, so this block runs and
            // emptyInfo is updated while the list and count are left alone.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read ViewModel::state
                    state = viewModel.getState();
                }
                // Shifts slot 0's listener to the current state field, or to nothing when there is
                // no model.
                updateRegistration(0, state);


                if (state != null) {
                    // read ViewModel.State.get()
                    stateGet = state.get();
                }
            }
            // 0x34 groups the items bit with the model and full bits; itemBinding and items travel
            // together into the adapter call.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel::itemBinding
                        itemBinding = viewModel.getItemBinding();
                        // read ViewModel::items
                        items = viewModel.getItems();
                    }
                    updateRegistration(2, items);


            }
            // Despite the local's name, the count is read from getPagingCount; without a model
            // remainingCountGet stays 0.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel::remainingCount
                        remainingCount = viewModel.getPagingCount();
                    }
                    updateRegistration(3, remainingCount);


                    if (remainingCount != null) {
                        // read ViewModel.RemainingCount.get()
                        remainingCountGet = remainingCount.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            this.resultCount.setCount(remainingCountGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // showState gets null when there is no model or the field holds null.
            this.emptyInfo.showState(stateGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The four trailing nulls leave the adapter library's optional arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemList, itemBinding, items, null, null, null, null);
        }
        // Flushes resultCount's own pending work after the setCount above, inside this same pass.
        executeBindingsOn(resultCount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
