/*
 * Binds the news screen's views to one view model. A loading flag drives the visibility of the
 * plain view at index 2, a visibility flag drives the list, and an observable tab list with an
 * item binding fills the list's adapter. Page changes on the pager are forwarded to the view
 * model. The view model setter and the three observed-slot callbacks OR bits into mDirtyFlags, and
 * executeBindings takes and clears them under the lock, then reapplies only the parts whose mask
 * overlaps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NewsFragmentBindingImpl extends NewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The app bar and tab layout are found by id only, at indexes 4 and 5. They reach the
        // superclass but have no tag to clear.
        sViewsWithIds.put(com.pal.shopapp.R.id.app_bar_layout, 4);
        sViewsWithIds.put(com.pal.shopapp.R.id.news_tab_layout, 5);
    }

    // views
    @NonNull
    private final jp.draneno.app.presentation.common.widget.NestedCoordinatorLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    // variables
    @Nullable
    private TabSelectedListener mNewsTabListener;
    // Dirty flag
    private  long mDirtyFlags = -1;

    public NewsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indexes 0 to 3 come from tagged views, and 4 and 5 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observation slots, matching the localFieldIds 0, 1 and
        // 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (jp.draneno.app.presentation.common.widget.NestedCoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone meets every mask checked in executeBindings (0x19, 0x1a, 0x1c, 0x18),
                // so the whole screen is rebound.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is accepted; any other id returns false.
        if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.news.NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.draneno.app.presentation.news.NewsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every mask, so a new view model re-reads all of its sources and
            // re-registers all three slots.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isLoading (bit 0x1), slot 1 is isVisible (bit 0x2) and slot 2 is the tab list
        // (bit 0x4). These slots match the registration calls in executeBindings.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelTabs((androidx.databinding.ObservableList<brand.DisplayBrand>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabs(androidx.databinding.ObservableList<brand.DisplayBrand> ViewModelTabs, int fieldId) {
        // Only fieldId 0 marks the tabs dirty, which later rebuilds the adapter call for the list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVisible, int fieldId) {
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
            // Copying and zeroing together under the lock keeps changes that arrive mid-pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingViewsVISIBLEViewsGONE = 0;
        int viewModelIsVisibleViewsVISIBLEViewsGONE = 0;
        jp.draneno.app.presentation.news.NewsViewModel viewModel = this.viewModel;
        TabSelectedListener viewModelSelectTabListener = null;
        androidx.databinding.ObservableList<brand.DisplayBrand> viewModelTabs = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<brand.DisplayBrand> viewModelItemBinding = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVisible = null;
        boolean viewModelIsVisibleValue = false;
        boolean viewModelIsLoadingValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;

        // 0x1f is any of the five source bits, so this skips all reads when nothing relevant
        // changed.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Re-registers slot 0 on the current LiveData; with no view model the slot is
                    // registered with null and no loading source is observed.
                    updateLiveDataRegistration(0, viewModelIsLoading);

                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingValue = safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                // A missing view model, a null LiveData or a null value all unbox to false, which
                // makes the view at index 2 GONE.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsLoadingValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewsVISIBLEViewsGONE = ((viewModelIsLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.tabs
                        viewModelTabs = viewModel.getTabs();
                    }
                    // Observing the list in slot 2 means list changes set 0x4 and re-run the
                    // adapter binding.
                    updateRegistration(2, viewModelTabs);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisible
                        viewModelIsVisible = viewModel.isVisible();
                    }
                    // Slot 1 follows the visibility LiveData the same way slot 0 follows the
                    // loading one.
                    updateLiveDataRegistration(1, viewModelIsVisible);

                    // read viewModel.isVisible.getValue()
                    viewModelIsVisibleValue = safeUnbox(viewModelIsVisible != null ? viewModelIsVisible.getValue() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsVisibleValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewModel.isVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsVisibleViewsVISIBLEViewsGONE = ((viewModelIsVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The tab listener stub is re-pointed only when the view model changed or on full
        // invalidation; a null view model leaves the listener null.
        if ((dirtyFlags & 0x18L) != 0) {

            if (viewModel != null) {
                // read viewModel::selectTab
                viewModelSelectTabListener = (((mNewsTabListener == null) ? (mNewsTabListener = new TabSelectedListener()) : mNewsTabListener).setModel(viewModel));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.recyclerView.setVisibility(viewModelIsVisibleViewsVISIBLEViewsGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The four trailing nulls leave the remaining adapter options unset; the item binding
            // and list are both null when there is no view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelTabs, null, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(viewModelIsLoadingViewsVISIBLEViewsGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs only under mask 0x18, so the pager gets a listener on a view model change or
            // full invalidation, and not on data changes.
            app.binding.adapter.PagerListenersKt.addViewPagerListener(this.viewPager, viewModelSelectTabListener);
        }
    }
    // Listener Stub Implementations
    public static class TabSelectedListener implements app.binding.adapter.PageSelectedListener{
        private jp.draneno.app.presentation.news.NewsViewModel value;
        @Override
        public void onPageSelected(int arg0) {
            // Passes the selected page index straight to selectTab; value is set by setModel
            // before the stub is handed out.
            this.value.selectTab(arg0);
        }
        public TabSelectedListener setModel(jp.draneno.app.presentation.news.NewsViewModel viewModel) {
            this.value = viewModel;
            // A null model yields a null listener, so nothing that would call into null is handed
            // to the pager.
            return value == null ? null : this;
        }
    }
}
