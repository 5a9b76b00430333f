/*
 * Binds a home screen layout to a HomeTabViewModel. Three radio tabs show and change the selected
 * HomeTab, an icon shows or hides with the view model's progress state, and a click on the search
 * input calls triggerClose. executeBindings reads the view model's observable tab selection and
 * its progress LiveData, and registers observers on both so that their changes set bits 0x1 and
 * 0x2. It then writes only the view properties whose mask overlaps the dirty bits. The tab click
 * listeners are created once per binding and re-pointed at the current view model on later passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;

import app.launch.SingleLiveEvent;
import jp.draneno.app.presentation.home.HomeTab;
import jp.draneno.app.presentation.home.HomeTabViewModel;

/**
 * Binds the home tabs, badge and search field to a HomeTabViewModel. The bits are 0x1 tab selection
 * field, 0x2 progress state, 0x4 view model set and 0x8 full rebind. Bit 8 lies inside every mask
 * used below.
 */
public class HomeBinding5 extends HomeTabBinding implements ClickHandler.ClickListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor with this binding as listener and id 1. It is attached to
     * searchInput only on a full rebind.
     */
    private final View.OnClickListener mCallback17;
    private long mDirtyFlags;
    /**
     * The three tab listeners start null. Each is created the first time executeBindings has a
     * non-null view model and is reused on later passes.
     */
    private PinClickListener mViewModelOnPinClickAndroidViewViewOnClickListener;
    private HomeClickListener mViewModelOnHomeClickAndroidViewViewOnClickListener;
    private NewsClickListener mViewModelOnNewsClickAndroidViewViewOnClickListener;
    private final CoordinatorLayout mboundView0;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(com.pal.shopapp.R.id.app_bar_layout, 6);
        HomeBinding5.sViewsWithIds.put(com.pal.shopapp.R.id.search_layout, 7);
        HomeBinding5.sViewsWithIds.put(com.pal.shopapp.R.id.search_edit_frame, 8);
        HomeBinding5.sViewsWithIds.put(com.pal.shopapp.R.id.radioGroup, 9);
        HomeBinding5.sViewsWithIds.put(com.pal.shopapp.R.id.guideline_badge_horizontal, 10);
        HomeBinding5.sViewsWithIds.put(com.pal.shopapp.R.id.guideline_badge_vertical, 11);
        HomeBinding5.sViewsWithIds.put(com.pal.shopapp.R.id.content, 12);
    }
    
    public HomeBinding5(final DataBindingComponent bindingComponent, final View view) {
        // Thirteen view slots: the root is in slot 0, slots 1 to 5 are the tagged views (search
        // input, icon and tabs), and slots 6 to 12 come from the ids registered in the static
        // block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, HomeBinding5.sIncludes, HomeBinding5.sViewsWithIds));
    }
    
    private HomeBinding5(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 2, (AppBarLayout)array[6], (AppCompatImageView)array[5], (RadioButton)array[3], (FrameLayout)array[12], (AppCompatEditText)array[1], (Guideline)array[10], (Guideline)array[11], (RadioButton)array[2], (RadioGroup)array[9], (RadioButton)array[4], (LinearLayout)array[8], (ConstraintLayout)array[7]);
        this.mDirtyFlags = -1L;
        this.icon.setTag((Object)null);
        this.tabOne.setTag((Object)null);
        this.searchInput.setTag((Object)null);
        this.tabTwo.setTag((Object)null);
        (this.mboundView0 = (CoordinatorLayout)array[0]).setTag((Object)null);
        this.tabThree.setTag((Object)null);
        this.setRootTag(view);
        this.mCallback17 = new ClickHandler(this, 1);
        // invalidateAll sets 0x8, so the first pass wires the listeners and sets the checked
        // states and the badge visibility.
        this.invalidateAll();
    }
    
    /**
     * Reached through onFieldChange for local field 0, the tab selection field registered in
     * executeBindings. Setting 0x1 makes the next pass recompute only the checked states, because
     * of the masks used there, only 0xD contains 0x1.
     */
    private boolean onChangeHomeItems(final ObservableField<HomeTab> homeItems, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Reached for local field 1, the progress LiveData. Of the masks used in executeBindings, only
     * 0xE contains 0x2, so the next pass updates just the icon visibility.
     */
    private boolean onChangeFlag(final SingleLiveEvent<Boolean> singleLiveEvent, final int n) {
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
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final HomeTabViewModel mViewModel = this.mViewModel;
        PinClickListener pinClickListener;
        NewsClickListener newsClickListener;
        HomeClickListener homeClickListener;
        boolean pinChecked;
        boolean newsChecked;
        boolean homeChecked;
        int badgeVisibility;
        // When no bit is set, nothing is computed. The defaults in the final else are never
        // written, because every later mask test also fails.
        if ((mDirtyFlags & 0xFL) != 0x0L) {
            // Listeners are rebuilt only when the view model is set or a full rebind is pending.
            // With a null view model all three stay null, so the tabs end up with no click
            // listener.
            if ((mDirtyFlags & 0xCL) != 0x0L && mViewModel != null) {
                PinClickListener mViewModelOnPinClickAndroidViewViewOnClickListener;
                if ((mViewModelOnPinClickAndroidViewViewOnClickListener = this.mViewModelOnPinClickAndroidViewViewOnClickListener) == null) {
                    mViewModelOnPinClickAndroidViewViewOnClickListener = new PinClickListener();
                    this.mViewModelOnPinClickAndroidViewViewOnClickListener = mViewModelOnPinClickAndroidViewViewOnClickListener;
                }
                // bind stores the view model and returns the same cached listener, or null when
                // the view model is null.
                pinClickListener = mViewModelOnPinClickAndroidViewViewOnClickListener.bind(mViewModel);
                NewsClickListener mViewModelOnNewsClickAndroidViewViewOnClickListener;
                if ((mViewModelOnNewsClickAndroidViewViewOnClickListener = this.mViewModelOnNewsClickAndroidViewViewOnClickListener) == null) {
                    mViewModelOnNewsClickAndroidViewViewOnClickListener = new NewsClickListener();
                    this.mViewModelOnNewsClickAndroidViewViewOnClickListener = mViewModelOnNewsClickAndroidViewViewOnClickListener;
                }
                newsClickListener = mViewModelOnNewsClickAndroidViewViewOnClickListener.bind(mViewModel);
                HomeClickListener mViewModelOnHomeClickAndroidViewViewOnClickListener;
                if ((mViewModelOnHomeClickAndroidViewViewOnClickListener = this.mViewModelOnHomeClickAndroidViewViewOnClickListener) == null) {
                    mViewModelOnHomeClickAndroidViewViewOnClickListener = new HomeClickListener();
                    this.mViewModelOnHomeClickAndroidViewViewOnClickListener = mViewModelOnHomeClickAndroidViewViewOnClickListener;
                }
                homeClickListener = mViewModelOnHomeClickAndroidViewViewOnClickListener.bind(mViewModel);
            }
            else {
                pinClickListener = null;
                homeClickListener = null;
                newsClickListener = null;
            }
            // Only the selection bit, a new view model or a full rebind triggers a re-read.
            // Example: with HomeTab.NEWS selected, homeChecked and pinChecked are false and
            // newsChecked is true, so only tabTwo gets checked below. A null view model, field or
            // value leaves all three tabs unchecked.
            if ((mDirtyFlags & 0xDL) != 0x0L) {
                ObservableField<HomeTab> homeItems;
                if (mViewModel != null) {
                    homeItems = mViewModel.getTabSelection();
                }
                else {
                    homeItems = null;
                }
                // Registering under local field 0 sends later set calls on this field to
                // onChangeHomeItems. Passing null drops any earlier registration.
                this.updateRegistration(0, homeItems);
                HomeTab selectedTab;
                if (homeItems != null) {
                    selectedTab = homeItems.get();
                }
                else {
                    selectedTab = null;
                }
                if (selectedTab != null) {
                    pinChecked = selectedTab.equals(HomeTab.PIN);
                    homeChecked = selectedTab.equals(HomeTab.HOME);
                    newsChecked = selectedTab.equals(HomeTab.NEWS);
                }
                else {
                    newsChecked = false;
                    pinChecked = false;
                    homeChecked = false;
                }
            }
            else {
                newsChecked = false;
                pinChecked = false;
                homeChecked = false;
            }
            final long n = mDirtyFlags & 0xEL;
            if (n != 0x0L) {
                LiveData<Boolean> progressState;
                if (mViewModel != null) {
                    progressState = mViewModel.getProgressState();
                }
                else {
                    progressState = null;
                }
                // Observes the LiveData as local field 1. Its updates reach onChangeFlag only
                // while a lifecycle owner is set on the binding.
                this.updateLiveDataRegistration(1, progressState);
                // safeUnbox turns a missing LiveData or a null value into false, which hides the
                // icon.
                final boolean progressVisible = ViewDataBinding.safeUnbox(progressState != null ? progressState.getValue() : null);
                if (n != 0L) {
                    mDirtyFlags |= progressVisible ? 32L : 16L;
                }
                // The badge shows only while the progress state is true.
                badgeVisibility = progressVisible ? View.VISIBLE : View.GONE;
            }
            else {
                // This value is never applied, because the setVisibility call below uses the same
                // 0xE test.
                badgeVisibility = 0;
            }
        }
        else {
            homeChecked = false;
            pinClickListener = null;
            newsChecked = false;
            pinChecked = false;
            badgeVisibility = 0;
            homeClickListener = null;
            newsClickListener = null;
        }
        // Worked example: for flags 0x1, 0x1 & 0xE = 0, so a selection change leaves the icon
        // alone, while 0x1 & 0xD = 0x1 refreshes the tabs.
        if ((mDirtyFlags & 0xEL) != 0x0L) {
            this.icon.setVisibility(badgeVisibility);
        }
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            // tabOne follows HOME, tabTwo NEWS and tabThree PIN. The click listeners below use the
            // same order.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tabOne, homeChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tabTwo, newsChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tabThree, pinChecked);
        }
        if ((mDirtyFlags & 0xCL) != 0x0L) {
            this.tabOne.setOnClickListener(homeClickListener);
            this.tabTwo.setOnClickListener(newsClickListener);
            this.tabThree.setOnClickListener(pinClickListener);
        }
        // mCallback17 never changes, so it is attached only on a full rebind.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            this.searchInput.setOnClickListener(this.mCallback17);
        }
    }
    
    @Override
    public void setViewModel(final HomeTabViewModel mViewModel) {
        // The field is written before the bit is set and the rebind requested, so the next
        // executeBindings reads the new view model.
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }
    
    /**
     * The id argument is ignored. A click calls triggerClose only when a view model is set;
     * otherwise it does nothing.
     */
    @Override
    public final void onClick(final int n, final View view) {
        final HomeTabViewModel mViewModel = this.mViewModel;
        if ((mViewModel != null ? true : false)) {
            mViewModel.triggerClose();
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings here, so only this binding's own bits decide.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local field 0 is the tab selection and field 1 the progress state, matching the ids
        // passed to updateRegistration and updateLiveDataRegistration.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeFlag((SingleLiveEvent<Boolean>)o, n2);
            }
            case 0: {
                return this.onChangeHomeItems((ObservableField<HomeTab>)o, n2);
            }
        }
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Only variable id 48 is accepted. Any other id returns false and leaves the view model
        // untouched.
        if (48 != n) {
            return false;
        }

        this.setViewModel((HomeTabViewModel)o);
        return true;
    }
    
    /**
     * Adapts View.OnClickListener to HomeTabViewModel.onHomeClick. One instance is cached per
     * binding and re-bound on each pass that rebuilds listeners.
     */
    public static class HomeClickListener implements View.OnClickListener
    {
        private HomeTabViewModel viewModel;

        public HomeClickListener bind(final HomeTabViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(final View view) {
            // Uses the view model stored by the last bind. executeBindings attaches this listener
            // only when that bind received a non-null view model.
            this.viewModel.onHomeClick(view);
        }
    }
    
    /**
     * Follows the same pattern as HomeClickListener, forwarding clicks to onNewsClick.
     */
    public static class NewsClickListener implements View.OnClickListener
    {
        private HomeTabViewModel viewModel;

        public NewsClickListener bind(final HomeTabViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(final View view) {
            this.viewModel.onNewsClick(view);
        }
    }
    
    /**
     * Follows the same cached, re-bound pattern, forwarding clicks to onPinClick.
     */
    public static class PinClickListener implements View.OnClickListener
    {
        private HomeTabViewModel viewModel;

        public PinClickListener bind(final HomeTabViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(final View view) {
            this.viewModel.onPinClick(view);
        }
    }
}
