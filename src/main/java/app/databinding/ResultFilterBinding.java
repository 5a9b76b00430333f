/*
 * Binds a search-results layout to a SearchResultsViewModel. It shows the model's screen state,
 * page count and item list, mirrors two boolean getters onto a check box and a toggle button, and
 * sends check and click events back to the model. Observable sources report through onFieldChange,
 * which sets bits in mDirtyFlags and lets a rebind follow; setViewModel and invalidateAll set
 * their own bits. executeBindings takes and clears the bits and refreshes only the views whose
 * masks they hit. The included result-count binding is invalidated, checked, given the lifecycle
 * owner and rebound together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements both callback interfaces so the four listeners built in the constructor can call back
 * into _internalCallbackOnCheckedChanged and onClick.
 */
public class ResultFilterBinding extends AbstractAppBarBinding implements CheckedListenerImpl.CheckedChangeListener, ClickHandler.ClickListener  {

    /**
     * The FrameLayout at index 1 holds a view_result_count include whose binding lands at index 8.
     * The 11 is the slot count that the constructor passes to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"view_result_count"},
            new int[] {8},
            new int[] {com.pal.shopapp.R.layout.view_result_count});
        // Views found by resource id rather than by binding tag take the slots after the tagged
        // ones: the app bar layout at 9 and the fab layout at 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pal.shopapp.R.id.app_bar_layout, 9);
        sViewsWithIds.put(com.pal.shopapp.R.id.layout_fab, 10);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCheckedListener;
    private final android.view.View.OnClickListener mClickListener;
    private final android.widget.CompoundButton.OnCheckedChangeListener mSecondCheckedListener;
    private final android.view.View.OnClickListener mSecondClickListener;

    public ResultFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns 11 slots, indexed as set up in the
        // static block; the private constructor casts each slot to its concrete type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ResultFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field ids observed, matching cases 0 to 3 of onFieldChange.
        // Slots are handed over in the parent constructor's parameter order, so a layout change
        // that moves an index must change the matching cast here.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ToggleButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (ResultCountBinding) bindings[8]
            , (jp.draneno.app.presentation.common.widget.InfoView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the binding tags mapBindings used to locate each view.
        this.checkBox.setTag(null);
        this.toggleButton.setTag(null);
        this.filterButton.setTag(null);
        this.sortButton.setTag(null);
        // Makes this binding the container of the result-count include, which invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings then drive.
        setContainedBinding(this.resultCount);
        this.infoView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.itemList.setTag(null);
        setRootTag(root);
        // listeners
        mCheckedListener = new CheckedListenerImpl(this, 1);
        mClickListener = new ClickHandler(this, 4);
        mSecondCheckedListener = new CheckedListenerImpl(this, 2);
        mSecondClickListener = new ClickHandler(this, 3);
        // Must come after the listeners exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags: mDirtyFlags starts with every bit set, and the
        // constructor's call leaves only 0x20. Every mask in executeBindings contains 0x20, so the
        // next pass rereads all values and also attaches the listeners, which need 0x20 alone.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own flags, so it is invalidated separately; its rebind runs at the
        // end of executeBindings.
        resultCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use. The include is asked separately
        // because its pending work never shows in mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (resultCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 48 is handled; any other id returns false and leaves the view model as
        // it was.
        if (48 == variableId) {
            setViewModel((app.search.SearchResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.search.SearchResultsViewModel ViewModel) {
        // 0x10 is in every value mask, so state, count, items and both mode getters are reread. A
        // null model is allowed: the pass then yields a null state, count 0, no items and both
        // buttons unchecked.
        this.appBarViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Reports the change under id 48 to observers of this binding; requestRebind then
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything lifecycle-aware in it follows the same
        // lifecycle.
        resultCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings (0 for the state field,
        // 2 for the page count, 3 for the item list), and 1 is the include. An unknown id returns
        // false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchvmSearchState((androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState>) object, fieldId);
            case 1 :
                return onChangeResultCount((ResultCountBinding) object, fieldId);
            case 2 :
                return onChangeSearchvmResultCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeSearchvmItemList((androidx.databinding.ObservableArrayList<app.model.cart.Item>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchvmSearchState(androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> searchvmSearchState, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the binding dirty; any other property id
        // from the same source is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultCount(ResultCountBinding resultCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which only masks 0x3d and 0x34 contain, so just the page count is reread and
     * passed to the include.
     */
    private boolean onChangeSearchvmResultCount(androidx.databinding.ObservableInt searchvmResultCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchvmItemList(androidx.databinding.ObservableArrayList<app.model.cart.Item> searchvmItemList, int fieldId) {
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
        // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean searchvmIsGridMode = false;
        androidx.databinding.ObservableArrayList<app.model.cart.Item> searchvmItemList = null;
        jp.draneno.app.presentation.common.widget.ScreenState searchvmSearchState = null;
        int searchvmResultCount = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding searchvmItemBindings = null;
        boolean searchvmIsFilterDiscount = false;
        // Read once into a local, so the whole pass uses one model instance even if setViewModel
        // runs meanwhile.
        app.search.SearchResultsViewModel viewModel = appBarViewModel;

        // 0x3d has every low bit except 0x2, the include. An include-only change therefore skips
        // all model reads and just rebinds the include at the end.
        if ((dirtyFlags & 0x3dL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> searchvmSearchStateField = null;

                if (viewModel != null) {
                    // read searchvm.state
                    searchvmSearchStateField = viewModel.getState();
                }
                // Re-registering id 0 follows the current model's state field. When there is no
                // model the field is null, and the earlier registration for id 0 is dropped.
                updateRegistration(0, searchvmSearchStateField);

                if (searchvmSearchStateField != null) {
                    searchvmSearchState = searchvmSearchStateField.get();
                }
            }
            // Example: a list change alone sets 0x8. 0x8 & 0x38 is nonzero, so the items and item
            // bindings are reread here. 0x8 & 0x31, 0x30 and 0x34 are all zero, so the check box,
            // toggle, count and info view keep their values.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read searchvm.itemBindings
                    searchvmItemBindings = viewModel.getItemBindings();
                    // read searchvm.items
                    searchvmItemList = viewModel.getItems();
                }
                updateRegistration(3, searchvmItemList);
            }
            // These two getters have no registration. A later change in them reaches the check box
            // and toggle only when setViewModel or invalidateAll runs again.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read searchvm.isGridMode()
                    searchvmIsGridMode = viewModel.isGridMode();
                    // read searchvm.isPointSearch()
                    searchvmIsFilterDiscount = viewModel.isPointSearch();
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(searchvmIsGridMode) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(searchvmIsFilterDiscount) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // The page count is an ObservableInt registered as id 2. It stays 0 when the model or
            // the field is null.
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableInt searchvmResultCountField = null;

                if (viewModel != null) {
                    // read searchvm.pageCount
                    searchvmResultCountField = viewModel.getPageCount();
                }
                updateRegistration(2, searchvmResultCountField);

                if (searchvmResultCountField != null) {
                    searchvmResultCount = searchvmResultCountField.get();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, searchvmIsFilterDiscount);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleButton, searchvmIsGridMode);
        }
        // Only invalidateAll sets 0x20, so listeners are attached on the first pass and on full
        // invalidations, not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, mCheckedListener, null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleButton, mSecondCheckedListener, null);
                this.filterButton.setOnClickListener(mClickListener);
                this.sortButton.setOnClickListener(mSecondClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // Hands the count to the include, which is rebound at the end of this method in
                // the same pass.
                this.resultCount.setCount(searchvmResultCount);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                this.infoView.showState(searchvmSearchState);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // The item binding and the list come from the same 0x38 block, so both belong to
                // one model instance.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemList, searchvmItemBindings, searchvmItemList, null, null, null, null);
        }
        // Runs last, after the count has been set above, so the include binds the new value.
        executeBindingsOn(resultCount);
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // appBarViewModel != null
        boolean appBarViewModelJavaLangObjectNull = false;
        // appBarViewModel
        app.search.SearchResultsViewModel appBarViewModel = this.appBarViewModel;



        switch(sourceId) {
            // Source 1 is the check box, whose checked value goes to setFilterMode; source 2 is
            // the toggle, which goes to setDisplayMode. With no model set, the change is not
            // forwarded, though the control keeps its new checked state.
            case 1: {
                appBarViewModelJavaLangObjectNull = (appBarViewModel) != (null);
                if (appBarViewModelJavaLangObjectNull) {


                    appBarViewModel.setFilterMode(callbackArg_1);
                }
                break;
            }
            case 2: {
                appBarViewModelJavaLangObjectNull = (appBarViewModel) != (null);
                if (appBarViewModelJavaLangObjectNull) {


                    appBarViewModel.setDisplayMode(callbackArg_1);
                }
                break;
            }
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // appBarViewModel != null
        boolean appBarViewModelJavaLangObjectNull = false;
        // appBarViewModel
        app.search.SearchResultsViewModel appBarViewModel = this.appBarViewModel;



        switch(sourceId) {
            // Source 3 is the sort button and source 4 the filter button. A click with no model
            // set does nothing.
            case 3: {
                appBarViewModelJavaLangObjectNull = (appBarViewModel) != (null);
                if (appBarViewModelJavaLangObjectNull) {


                    appBarViewModel.requestSortOpen();
                }
                break;
            }
            case 4: {
                appBarViewModelJavaLangObjectNull = (appBarViewModel) != (null);
                if (appBarViewModelJavaLangObjectNull) {


                    appBarViewModel.requestFilterOpen();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchvm.searchState
        flag 1 (0x2L): resultCount
        flag 2 (0x4L): searchvm.resultCount
        flag 3 (0x8L): searchvm.itemList
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): searchvm.isGridMode() is false
        flag 7 (0x80L): searchvm.isGridMode() is true
        flag 8 (0x100L): searchvm.isFilterDiscount() is false
        flag 9 (0x200L): searchvm.isFilterDiscount() is true
    flag mapping end*/
}
