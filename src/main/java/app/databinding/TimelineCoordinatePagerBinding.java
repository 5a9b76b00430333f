/*
 * Binds a tabbed timeline screen to a TimelineCoordinatePagerViewModel. One boolean LiveData sets
 * the visibility of the toolbar include's root, a divider and the brand list, and a second sets
 * the visibility of a separate view. The display items fill the RecyclerView, and page selections
 * on the ViewPager reach the model through a cached TimelinePageListener. LiveData and list
 * changes raise bits through onFieldChange, setViewModel and invalidateAll raise their own, and
 * executeBindings updates only the matching views. The toolbar include is invalidated, checked,
 * given the lifecycle owner and rebound along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TimelineCoordinatePagerBinding extends AbstractTimelinePagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ConstraintLayout at index 1 holds an item_brand_condition include whose binding
        // lands at index 6; 9 is the total slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_brand_condition"},
            new int[] {6},
            new int[] {com.pal.shopapp.R.layout.item_brand_condition});
        // The app bar and the tab layout are found by id and take slots 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pal.shopapp.R.id.app_bar_layout, 7);
        sViewsWithIds.put(com.pal.shopapp.R.id.tab_layout, 8);
    }
    // views
    @NonNull
    private final jp.draneno.app.presentation.common.widget.NestedCoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    private TimelinePageListener mViewModelPageListener;

    public TimelineCoordinatePagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TimelineCoordinatePagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field ids are observed, matching cases 0 to 3 of onFieldChange.
        super(bindingComponent, root, 4
            , (AbstractImageTextBinding) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        setContainedBinding(this.toolbarInclude);
        this.divider.setTag(null);
        this.itemList.setTag(null);
        this.mboundView0 = (jp.draneno.app.presentation.common.widget.NestedCoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set; this call leaves only 0x20. 0x20 is in
                // every mask of executeBindings, so all values are reread and the page listener is
                // bound again.
                mDirtyFlags = 0x20L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work never appears in mDirtyFlags, so it is asked separately.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.timeline.TimelineCoordinatePagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.draneno.app.presentation.timeline.TimelineCoordinatePagerViewModel ViewModel) {
        // 0x10 is in every value mask, so a new model rereads items, both LiveData values and the
        // page listener. With null, both visibilities fall back to GONE, and the items, item
        // binding and pager listener are null.
        this.timelinePagerViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner matters for LiveData: changes to the LiveData registered in executeBindings
        // are observed only once a lifecycle owner is set. The include gets the same owner.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 2 are LiveData registered through updateLiveDataRegistration, 3 is the item
        // list and 0 is the toolbar include.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarItem((AbstractImageTextBinding) object, fieldId);
            case 1 :
                return onChangeLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEmptyLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDisplayItems((androidx.databinding.ObservableArrayList<brand.DisplayBrand>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarItem(AbstractImageTextBinding toolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> loadingLiveData, int fieldId) {
        // Only fieldId 0, a whole-value change, counts; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> emptyLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDisplayItems(androidx.databinding.ObservableArrayList<brand.DisplayBrand> displayItems, int fieldId) {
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
        synchronized(this) {
            // Copied and zeroed under the lock, so a change during the pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.draneno.app.presentation.timeline.TimelineCoordinatePagerViewModel viewModel = timelinePagerViewModel;
        int recyclerViewVisibility = 0;
        int emptyStatusViewVisibility = 0;
        androidx.databinding.ObservableArrayList<brand.DisplayBrand> viewModelDisplayItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        TimelinePageListener viewModelPageListener = null;

        // 0x3e leaves out only 0x1. A change in the toolbar include therefore skips every read
        // here and just rebinds the include at the end.
        if ((dirtyFlags & 0x3eL) != 0) {

            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.displayItems
                        viewModelDisplayItems = viewModel.getDisplayItems();
                    }
                updateRegistration(3, viewModelDisplayItems);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.loadingLiveData
                        viewModelLoadingLiveData = viewModel.getLoadingVisible();
                    }
                // Registered as id 1, following the current model's LiveData. With no model, the
                // earlier registration for id 1 is dropped.
                updateLiveDataRegistration(1, viewModelLoadingLiveData);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingLiveData != null ? viewModel.loadingLiveData.getValue() : null)
                    boolean viewModelLoadingLiveDataAndroidxLifecycleLiveDataJavaLangBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingLiveData != null ? viewModelLoadingLiveData.getValue() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelLoadingLiveDataAndroidxLifecycleLiveDataJavaLangBooleanUnboxed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // safeUnbox turns a missing LiveData or a null value into false. For example, a
                // LiveData holding null gives GONE, which hides the toolbar include root, the
                // divider and the list.
                recyclerViewVisibility = viewModelLoadingLiveDataAndroidxLifecycleLiveDataJavaLangBooleanUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.emptyLiveData
                        viewModelEmptyLiveData = viewModel.getNavigating();
                    }
                updateLiveDataRegistration(2, viewModelEmptyLiveData);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyLiveData != null ? viewModel.emptyLiveData.getValue() : null)
                    boolean viewModelEmptyLiveDataAndroidxLifecycleLiveDataJavaLangBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyLiveData != null ? viewModelEmptyLiveData.getValue() : null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelEmptyLiveDataAndroidxLifecycleLiveDataJavaLangBooleanUnboxed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // Same rule for the LiveData registered as id 2: true shows the view at index 4,
                // while false or null removes it with GONE.
                emptyStatusViewVisibility = viewModelEmptyLiveDataAndroidxLifecycleLiveDataJavaLangBooleanUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The page listener depends only on the model, so it is refreshed on 0x10 or 0x20.
            // With no model this block is skipped, and the pager is handed null.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // reuse the cached page listener, creating it on first use
                TimelinePageListener pageListener = mViewModelPageListener;
                if (pageListener == null) {
                    pageListener = new TimelinePageListener();
                    mViewModelPageListener = pageListener;
                }
                // bindViewModel points the cached listener at the current model and returns the
                // listener itself, since the model here is non-null.
                viewModelPageListener = pageListener.bindViewModel(viewModel);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The three views share one visibility value, so they appear and disappear together.
            this.toolbarInclude.getRoot().setVisibility(recyclerViewVisibility);
            this.divider.setVisibility(recyclerViewVisibility);
            this.itemList.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The item binding and the list come from the same read, so both belong to one model
            // instance.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemList, viewModelItemBinding, viewModelDisplayItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView4.setVisibility(emptyStatusViewVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs only on a model change or a full invalidation, handing the pager the listener
            // (or null) prepared above.
            app.binding.adapter.PagerListenersKt.addViewPagerListener(this.viewPager, viewModelPageListener);
        }
        // The include is rebound last, after its root's visibility has been set above.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): viewModel.loadingLiveData
        flag 2 (0x4L): viewModel.emptyLiveData
        flag 3 (0x8L): viewModel.displayItems
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(viewModel.loadingLiveData value) is false
        flag 7 (0x80L): safeUnbox(viewModel.loadingLiveData value) is true
        flag 8 (0x100L): safeUnbox(viewModel.emptyLiveData value) is false
        flag 9 (0x200L): safeUnbox(viewModel.emptyLiveData value) is true
    flag mapping end*/
    public static class TimelinePageListener implements app.binding.adapter.PageSelectedListener{
        private jp.draneno.app.presentation.timeline.TimelineCoordinatePagerViewModel viewModel;
        /**
         * Forwards the selected page index unchanged to the model's selectTab.
         */
        @Override
        public void onPageSelected(int index) {
            viewModel.selectTab(index);
        }
        /**
         * Stores the model even when it is null, and returns this listener only when the model is
         * non-null. A caller therefore gets null when there is nothing to forward to.
         */
        public TimelinePageListener bindViewModel (@Nullable jp.draneno.app.presentation.timeline.TimelineCoordinatePagerViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null: this;
        }
    }
}
