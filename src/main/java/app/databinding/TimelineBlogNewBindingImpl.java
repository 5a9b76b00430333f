/*
 * Drives a swipe-to-refresh list screen from a TimelineBlogNewViewModel. Three observables are
 * tracked under local ids 0 to 2: the state field (bit 0x1), the loading flag (0x2) and the item
 * list (0x4). Bit 0x8 marks a new view model and 0x10 a full invalidate. Setters and change
 * callbacks only set bits and ask for a rebind. executeBindings later takes the bits and updates
 * the refresh indicator, the adapter and the info view according to which masks match.
 */
package app.databinding;

import android.view.View;

import app.binding.adapter.SwipeRefreshExtensionsKt;
import app.model.BlogData;

/**
 * Binding implementation that connects a {@link jp.draneno.app.presentation.timeline.TimelineBlogNewViewModel}
 * to the refresh layout, the recycler view and the info view.
 */
public class TimelineBlogNewBindingImpl extends TimelineBlogNewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so a pass is pending before the constructor's invalidateAll
     * narrows the value to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    public TimelineBlogNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 4 bound views into slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TimelineBlogNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots. Slots 1 to 3 go to the base class fields
        // swipeRefresh, recyclerView and infoView, and slot 0 is the root kept here.
        super(bindingComponent, root, 3
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (jp.draneno.app.presentation.common.widget.InfoView) bindings[3]
            );
        this.swipeRefresh.setTag(null);
        this.recyclerView.setTag(null);
        this.infoView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first full bind is requested only once every view has been assigned and its tag
        // cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10, which all three masks in executeBindings contain, so every view is
                // refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Handles local id 0, the ScreenState field from getState. A whole-value change sets 0x1 and
     * returns true so the base class schedules a rebind.
     */
    private boolean onChangeItemsList(androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> object, int fieldId) {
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
    /**
     * Handles local id 1, the ObservableBoolean from getLoadingState. A fieldId of 0 sets 0x2.
     */
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local id 2, the item list from getItems. A fieldId of 0 sets 0x4.
     */
    private boolean onChangeHeader(androidx.databinding.ObservableList<BlogData> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            setViewModel((jp.draneno.app.presentation.timeline.TimelineBlogNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(jp.draneno.app.presentation.timeline.TimelineBlogNewViewModel ViewModel) {
        // The model is stored before bit 0x8 is set, so the rebind requested below reads the new
        // model's state, loading flag and items.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 state, 1 loading, 2 items. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemsList((androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState>) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHeader((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes during this pass set new
        // bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            boolean loading = false;
            androidx.databinding.ObservableList header = null;
        jp.draneno.app.presentation.common.widget.ScreenState itemsListViewState = null;
        androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> itemsList = null;
        jp.draneno.app.presentation.timeline.TimelineBlogNewViewModel vm = this.viewModel;
        androidx.databinding.ObservableBoolean loadingView = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding blogRecyclerItemBinding = null;
        // 0x1f matches any bit. Each sub-mask combines one observable's bit with 0x8 and 0x10:
        // 0x19 for state, 0x1c for items, 0x1a for loading. For example, a loading change alone
        // (0x2) matches only 0x1a, so only the refresh indicator is updated.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {

                        if (vm != null) {
                            // read vm.itemsList
                            itemsList = vm.getState();
                        }
                        // Moves the id 0 listener onto the current state field, or drops it when
                        // the field is null.
                        updateRegistration(0, itemsList);

                        if (itemsList != null) {
                            // read the current value of vm.itemsList
                            itemsListViewState = itemsList.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (vm != null) {
                            // read vm.itemBinding
                            blogRecyclerItemBinding = vm.getItemBinding();
                            // read vm.items
                            header = vm.getItems();
                        }
                        // The item list is registered under id 2, so its changes reach
                        // onChangeHeader.
                        updateRegistration(2, header);
                }

                if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm != null) {
                            // read vm.loading
                            loadingView = vm.getLoadingState();
                        }
                        // The loading flag is registered under id 1, so its changes reach
                        // onChangeLoading.
                        updateRegistration(1, loadingView);

                        // loading keeps its default of false when the model or its flag is null.
                        if (loadingView != null) {
                            // read the current value of vm.loading
                            loading = loadingView.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // With no model or flag, the indicator is set to false.
            SwipeRefreshExtensionsKt.setRefreshing(this.swipeRefresh, loading);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, blogRecyclerItemBinding, header, null, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null state is passed on when the model or its field is missing.
            this.infoView.showState(itemsListViewState);
        }
    }
}
