/*
 * Binds the product pager screen to a ProductPagerViewModel: eight observed sources (six LiveData,
 * the filter ObservableList and the included brand condition binding) plus the view model itself
 * drive view visibility, the filter RecyclerView, checked states and FAB visibility. Each source
 * has a local field id 0 to 7 whose change handler sets the matching bit 1 to 128 in mDirtyFlags;
 * setViewModel sets 256 and invalidateAll 512. executeBindings copies and clears the flags, reads
 * each value only when its mask (the source bit plus 768) is set, and applies each view update
 * under that same mask. Input flows back through ClickHandler, CheckedListenerImpl and
 * PageChangeHandler objects carrying numeric ids, and the three callback methods switch on those
 * ids to call the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.pal.shopapp.R;

import app.binding.adapter.FabExtensionsKt;
import app.binding.adapter.PageSelectedListener;
import app.binding.adapter.PagerListenersKt;
import app.extension.AppBarKt;
import brand.DisplayBrand;
import jp.draneno.app.presentation.product.ProductPagerViewModel;
import app.launch.SingleLiveEvent;

public class ProductPagerBindingImpl extends ProductPagerBinding implements CheckedListenerImpl.CheckedChangeListener, ClickHandler.ClickListener, PageChangeHandler.PageChangeListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The item_brand_condition include belongs to the content layout at slot 2, and its
        // binding lands at slot 15.
        sIncludes.setIncludes(2, new String[] {"item_brand_condition"}, new int[] {15}, new int[] {R.layout.item_brand_condition});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_layout, 16);
        sViewsWithIds.put(R.id.search_edit_frame, 17);
        sViewsWithIds.put(R.id.tab_layout, 18);
        // Four id'd views take slots 16 to 19, so mapBindings fills a 20-slot array.
        sViewsWithIds.put(R.id.layout_fab, 19);
    }

    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final View dividerView;
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final LinearLayout filterLayout;
    @NonNull
    private final LinearLayout fabContainer;
    /**
     * Carries callback id 3 and is attached to toggleButton, so its checked changes end in
     * toggleHistoryOnly.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener checkBoxListener;
    // listeners
    @NonNull
    private final View.OnClickListener filterClickListener;
    /**
     * Carries callback id 2 and is attached to checkBox, so its checked changes end in
     * toggleFavoriteOnly.
     */
    @NonNull
    private final CompoundButton.OnCheckedChangeListener toggleListener;
    /**
     * Callback id 5, set on fabSecondary, leading to notifyReload.
     */
    @NonNull
    private final View.OnClickListener nextClickListener;
    /**
     * Callback id 1, set on searchInput, leading to submitSearch.
     */
    @NonNull
    private final View.OnClickListener backClickListener;
    /**
     * Callback id 4, set on the ViewPager, leading to selectTab with the selected position.
     */
    @Nullable
    private final PageSelectedListener pageChangeListener;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 512.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public ProductPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ProductPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight is the count of observed local fields, ids 0 to 7 in onFieldChange; slot 15 is the
        // included brand condition binding, stored as toolbar.
        super(bindingComponent, root, 8
                , (AbstractImageTextBinding) bindings[15]
                , (AppBarLayout) bindings[1]
                , (CheckBox) bindings[7]
                , (ToggleButton) bindings[9]
                , (View) bindings[5]
                , (View) bindings[4]
                , (AppCompatEditText) bindings[3]
                , (FloatingActionButton) bindings[14]
                , (FloatingActionButton) bindings[13]
                , (RecyclerView) bindings[10]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[17]
                , (ConstraintLayout) bindings[16]
                , (TabLayout) bindings[18]
                , (ViewPager) bindings[12]
        );
        // Makes this binding the parent of the included one.
        setContainedBinding(this.toolbar);
        this.appBar.setTag(null);
        this.checkBox.setTag(null);
        this.toggleButton.setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.searchInput.setTag(null);
        this.fabPrimary.setTag(null);
        this.fabSecondary.setTag(null);
        this.recyclerView.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.dividerView = (View) bindings[11];
        this.dividerView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.filterLayout = (LinearLayout) bindings[6];
        this.filterLayout.setTag(null);
        this.fabContainer = (LinearLayout) bindings[8];
        this.fabContainer.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // The ids given here are what the callback methods switch on: 1 searchInput click, 2
        // checkBox checked, 3 toggleButton checked, 4 page selected, 5 fabSecondary click, 6
        // fabPrimary click.
        this.checkBoxListener = new CheckedListenerImpl(this, 3);
        this.filterClickListener = new ClickHandler(this, 6);
        this.toggleListener = new CheckedListenerImpl(this, 2);
        this.nextClickListener = new ClickHandler(this, 5);
        this.backClickListener = new ClickHandler(this, 1);
        this.pageChangeListener = new PageChangeHandler(this, 4);
        // Sets 512 so the first pass reads every value and attaches every listener.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once so the whole pass works on the same view model.
        ProductPagerViewModel vm = this.mViewModel;
        int selectionVisibility;
        boolean vmPrevEnabled;
        int checkBoxVisibility;
        boolean vmNextEnabled;
        int tabVisibility;
        LiveData vmLoading;
        Boolean vmLoadingValue;
        boolean vmIsLoading;
        int fabContainerVisibility;
        boolean vmRefreshing;
        ObservableList<DisplayBrand> vmFilterItems;
        me.tatarka.bindingcollectionadapter2.ItemBinding vmFilterItemsItemBinding;
        boolean vmIsFavoriteOnly;
        boolean vmIsHistoryOnly;
        // 991 is every bit from 1 to 512 except 32, so a change reported only by the included
        // binding reads no view model values here.
        if ((991 & dirtyFlags) != 0) {
            // Mask 769 (bit 1 plus 768) covers the getLoading value, whose visibility is shared by
            // the toolbar root, firstView, secondView and recyclerView.
            if ((dirtyFlags & 769) != 0) {
                LiveData vmSelectionVisible;
                if (vm != null) {
                    vmSelectionVisible = vm.getLoading();
                } else {
                    vmSelectionVisible = null;
                }
                // Moves the id 0 observer to this LiveData, or drops it when the view model is
                // null.
                updateLiveDataRegistration(0, vmSelectionVisible);
                // safeUnbox turns a null LiveData value into false, so these views stay GONE until
                // a true value is posted.
                boolean selectionVisible = safeUnbox(vmSelectionVisible != null ? (Boolean) vmSelectionVisible.getValue() : null);
                if ((dirtyFlags & 769) != 0) {
                    if (selectionVisible) {
                        // Bits from 1024 upward record which branch a value took; the only one
                        // read later is 16384, in the step after this block.
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                if (selectionVisible) {
                    selectionVisibility = View.VISIBLE;
                } else {
                    selectionVisibility = View.GONE;
                }
            } else {
                selectionVisibility = 0;
            }
            // Mask 834 covers popularTabVisible (bit 2) and pinTabVisible (bit 64) because
            // filterLayout depends on both; the inner 770 test narrows to what checkBox visibility
            // needs.
            if ((dirtyFlags & 834) != 0) {
                LiveData vmPrevEnabledData;
                if (vm != null) {
                    vmPrevEnabledData = vm.getPopularTabVisible();
                } else {
                    vmPrevEnabledData = null;
                }
                updateLiveDataRegistration(1, vmPrevEnabledData);
                vmPrevEnabled = safeUnbox(vmPrevEnabledData != null ? (Boolean) vmPrevEnabledData.getValue() : null);
                if ((dirtyFlags & 834) != 0) {
                    if (vmPrevEnabled) {
                        // 16384 marks popularTabVisible as false, which makes the step after this
                        // block read pinTabVisible for the filter layout.
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
                if ((dirtyFlags & 770) != 0) {
                    if (vmPrevEnabled) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
                // Example: popularTabVisible false with bit 2 set gives GONE; when only bit 64
                // caused this pass the result is VISIBLE but is not applied, since checkBox
                // visibility is set only under 770.
                checkBoxVisibility = (dirtyFlags & 770) != 0 && !vmPrevEnabled ? View.GONE : View.VISIBLE;
            } else {
                checkBoxVisibility = 0;
                vmPrevEnabled = false;
            }
            // isFavoriteOnly and isHistoryOnly are plain reads, not observed, so they are
            // refreshed only on a new view model or invalidateAll (768).
            if ((dirtyFlags & 768) != 0) {
                if (vm != null) {
                    vmIsFavoriteOnly = vm.isFavoriteOnly();
                    vmIsHistoryOnly = vm.isHistoryOnly();
                } else {
                    vmIsFavoriteOnly = false;
                    vmIsHistoryOnly = false;
                }
                if ((768 & dirtyFlags) != 0) {
                    if (vmIsFavoriteOnly) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                if ((dirtyFlags & 768) != 0) {
                    if (vmIsHistoryOnly) {
                        dirtyFlags |= 2097152;
                    } else {
                        dirtyFlags |= 1048576;
                    }
                }
            } else {
                vmIsFavoriteOnly = false;
                vmIsHistoryOnly = false;
            }

            if ((dirtyFlags & 772) != 0) {
                LiveData vmNextEnabledData;
                if (vm != null) {
                    vmNextEnabledData = vm.getRecommendTabVisible();
                } else {
                    vmNextEnabledData = null;
                }
                // recommendTabVisible, observed under id 2, decides fabPrimary through
                // FabExtensionsKt.setVisible.
                updateLiveDataRegistration(2, vmNextEnabledData);
                vmNextEnabled = safeUnbox(vmNextEnabledData != null ? (Boolean) vmNextEnabledData.getValue() : null);
            } else {
                vmNextEnabled = false;
            }
            // getBusy, observed under id 3, decides dividerView's visibility.
            if ((dirtyFlags & 776) != 0) {
                LiveData vmTabVisibility;
                if (vm != null) {
                    vmTabVisibility = vm.getBusy();
                } else {
                    vmTabVisibility = null;
                }
                updateLiveDataRegistration(3, vmTabVisibility);
                boolean tabVisible = safeUnbox(vmTabVisibility != null ? (Boolean) vmTabVisibility.getValue() : null);
                if ((dirtyFlags & 776) != 0) {
                    if (tabVisible) {
                        dirtyFlags |= 33554432;
                    } else {
                        dirtyFlags |= 16777216;
                    }
                }
                if (tabVisible) {
                    tabVisibility = View.VISIBLE;
                } else {
                    tabVisibility = View.GONE;
                }
            } else {
                tabVisibility = 0;
            }
            // The list and its item binding are read together for the RecyclerView adapter; only
            // the list is observed (id 4), so a new item binding is picked up only with a new view
            // model or invalidateAll.
            if ((dirtyFlags & 784) != 0) {
                if (vm != null) {
                    vmFilterItems = vm.getItems();
                    vmFilterItemsItemBinding = vm.getItemBinding();
                } else {
                    vmFilterItems = null;
                    vmFilterItemsItemBinding = null;
                }
                updateRegistration(4, vmFilterItems);
            } else {
                vmFilterItems = null;
                vmFilterItemsItemBinding = null;
            }
            // pinTabVisible, observed under id 6, decides fabContainer and, together with
            // popularTabVisible, filterLayout; its raw value is kept in vmLoadingValue for the
            // step below.
            if ((832 & dirtyFlags) != 0) {
                if (vm != null) {
                    vmLoading = vm.getPinTabVisible();
                } else {
                    vmLoading = null;
                }
                updateLiveDataRegistration(6, vmLoading);
                if (vmLoading != null) {
                    vmLoadingValue = (Boolean) vmLoading.getValue();
                } else {
                    vmLoadingValue = null;
                }
                vmIsLoading = safeUnbox(vmLoadingValue);
                if ((dirtyFlags & 832) != 0) {
                    if (vmIsLoading) {
                        dirtyFlags |= 8388608;
                    } else {
                        dirtyFlags |= 4194304;
                    }
                }
                fabContainerVisibility = vmIsLoading ? View.VISIBLE : View.GONE;
            } else {
                // When 832 is clear the pin values stay null or false here; the 16384 step may
                // still fill them in.
                fabContainerVisibility = 0;
                vmLoading = null;
                vmLoadingValue = null;
                vmIsLoading = false;
            }
            // historyTabVisible, observed under id 7, decides fabSecondary.
            if ((dirtyFlags & 896) != 0) {
                LiveData vmRefreshingData;
                if (vm != null) {
                    vmRefreshingData = vm.getHistoryTabVisible();
                } else {
                    vmRefreshingData = null;
                }
                updateLiveDataRegistration(7, vmRefreshingData);
                vmRefreshing = safeUnbox(vmRefreshingData != null ? (Boolean) vmRefreshingData.getValue() : null);
            } else {
                vmRefreshing = false;
            }
        } else {
            // Defaults for a pass with no bit of 991 set; every view update below uses a mask
            // inside 991, so none of these is applied.
            vmRefreshing = false;
            vmIsFavoriteOnly = false;
            selectionVisibility = 0;
            vmNextEnabled = false;
            vmIsHistoryOnly = false;
            fabContainerVisibility = 0;
            vmLoading = null;
            tabVisibility = 0;
            checkBoxVisibility = 0;
            vmPrevEnabled = false;
            vmLoadingValue = null;
            vmIsLoading = false;
            vmFilterItemsItemBinding = null;
            vmFilterItems = null;
        }
        // Runs when popularTabVisible was false, because the filter decision then needs
        // pinTabVisible even if bits 64 and 768 were clear; it re-reads and re-registers id 6.
        // With a null view model vmLoading keeps its earlier value, and vmLoadingValue is the
        // fallback.
        if ((16384 & dirtyFlags) != 0) {
            if (vm != null) {
                vmLoading = vm.getPinTabVisible();
            }
            updateLiveDataRegistration(6, vmLoading);
            vmIsLoading = safeUnbox(vmLoading != null ? (Boolean) vmLoading.getValue() : vmLoadingValue);
            if ((832 & dirtyFlags) != 0) {
                if (vmIsLoading) {
                    dirtyFlags |= 8388608;
                } else {
                    dirtyFlags |= 4194304;
                }
            }
        }
        int filterLayoutVisibility;
        // Example: popular false and pin true gives VISIBLE; both false gives GONE; popular true
        // shows the layout whatever pin holds.
        if ((dirtyFlags & 834) != 0) {
            // the filter layout is shown when either value is true
            if (vmPrevEnabled) {
                // Reuses vmIsLoading as the combined result; fabContainerVisibility was computed
                // earlier, so this does not affect the FAB container.
                vmIsLoading = true ;
            }
            if ((dirtyFlags & 834) != 0) {
                if (vmIsLoading) {
                    dirtyFlags |= 524288;
                } else {
                    dirtyFlags |= 262144;
                }
            }
            filterLayoutVisibility = vmIsLoading ? View.VISIBLE : View.GONE;
        } else {
            filterLayoutVisibility = 0;
        }
        if ((dirtyFlags & 769) != 0) {
            // toolbar here is the included brand condition binding, whose root view is shown or
            // hidden.
            this.toolbar.getRoot().setVisibility(selectionVisibility);
            this.firstView.setVisibility(selectionVisibility);
            this.secondView.setVisibility(selectionVisibility);
            this.recyclerView.setVisibility(selectionVisibility);
        }
        // Bit 512 only, so the app bar setup and every listener are attached once per
        // invalidateAll, not on each view model change.
        if ((dirtyFlags & 512) != 0) {
            AppBarKt.setupAppBar(this.appBar, this.viewPager, this.fabPrimary, this.fabSecondary);
            // checkBox receives the id 2 listener (toggleFavoriteOnly) and toggleButton the id 3
            // listener (toggleHistoryOnly); their checked states come from isFavoriteOnly and
            // isHistoryOnly below.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, this.toggleListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleButton, this.checkBoxListener, null);
            // searchInput click is id 1 (submitSearch), fabPrimary id 6 (selectBrand),
            // fabSecondary id 5 (notifyReload).
            this.searchInput.setOnClickListener(this.backClickListener);
            this.fabPrimary.setOnClickListener(this.filterClickListener);
            this.fabSecondary.setOnClickListener(this.nextClickListener);
            PagerListenersKt.setOnPageSelectedListener(this.viewPager, this.pageChangeListener);
        }
        if ((dirtyFlags & 770) != 0) {
            this.checkBox.setVisibility(checkBoxVisibility);
        }
        if ((dirtyFlags & 768) != 0) {
            // setChecked only touches a button whose state differs, so an unchanged value does not
            // re-enter the checked listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, vmIsFavoriteOnly);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleButton, vmIsHistoryOnly);
        }
        if ((dirtyFlags & 772) != 0) {
            FabExtensionsKt.setVisible(this.fabPrimary, vmNextEnabled);
        }
        if ((dirtyFlags & 896) != 0) {
            FabExtensionsKt.setVisible(this.fabSecondary, vmRefreshing);
        }
        if ((dirtyFlags & 784) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, vmFilterItemsItemBinding, vmFilterItems, null, null, null, null);
        }
        if ((dirtyFlags & 776) != 0) {
            this.dividerView.setVisibility(tabVisibility);
        }
        if ((dirtyFlags & 834) != 0) {
            this.filterLayout.setVisibility(filterLayoutVisibility);
        }
        if ((dirtyFlags & 832) != 0) {
            this.fabContainer.setVisibility(fabContainerVisibility);
        }
        // Runs the included binding's pending bindings last, in the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 alone is enough because every mask executeBindings tests includes it; pending
            // bits are replaced.
            this.mDirtyFlags = 512;
        }
        // The included binding is invalidated with this one; hasPendingBindings and
        // setLifecycleOwner cover it as well.
        this.toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the registration ids used in executeBindings; case 5 is the included
        // binding, and each handler accepts only field id 0.
        switch (localFieldId) {
            case 0 :{
                return onSelectionVisibleChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 1 :{
                return onPrevEnabledChanged((SingleLiveEvent) object, fieldId);
            }
            case 2 :{
                return onNextEnabledChanged((SingleLiveEvent) object, fieldId);
            }
            case 3 :{
                return onTabVisibilityChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 4 :{
                return onFilterItemsChanged((ObservableList) object, fieldId);
            }
            case 5 :{
                return onBrandConditionChanged((AbstractImageTextBinding) object, fieldId);
            }
            case 6 :{
                return onLoadingChanged((SingleLiveEvent) object, fieldId);
            }
            case 7 :{
                return onRefreshingChanged((SingleLiveEvent) object, fieldId);
            }
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override // CheckedListenerImpl.CheckedChangeListener
    public final void _internalCallbackOnCheckedChanged(int num, @Nullable CompoundButton checkBox, boolean yes) {
        // Id 2 comes from checkBox and id 3 from toggleButton, with the new checked state passed
        // on; with no view model the change is dropped, and other ids are ignored.
        switch (num) {
            case 2: {
                ProductPagerViewModel vm1 = this.mViewModel;
                boolean z = vm1 != null;
                if (z) {
                    vm1.toggleFavoriteOnly(yes);
                }
                return;
            }
            case 3: {
                ProductPagerViewModel vm2 = this.mViewModel;
                boolean z2 = vm2 != null;
                if (z2) {
                    vm2.toggleHistoryOnly(yes);
                }
                return;
            }

        }
    }
    @Override // ClickHandler.ClickListener
    public final void onClick(int num, @Nullable View view) {
        // Id 1 is searchInput, 5 fabSecondary and 6 fabPrimary; clicks while no view model is set
        // do nothing.
        switch (num) {
            case 1: {
                ProductPagerViewModel vm1 = this.mViewModel;
                boolean z = vm1 != null;
                if (z) {
                    vm1.submitSearch();
                }
                return;
            }
            case 5: {
                ProductPagerViewModel vm2 = this.mViewModel;
                boolean z2 = vm2 != null;
                if (z2) {
                    vm2.notifyReload();
                }
                return;
            }
            case 6: {
                ProductPagerViewModel vm3 = this.mViewModel;
                boolean z3 = vm3 != null;
                if (z3) {
                    vm3.selectBrand();
                }
                return;
            }
        }
    }
    @Override // PageChangeHandler.PageChangeListener
    public final void _internalCallbackOnPageSelected(int num, int num2) {
        // Only one page listener exists, so num is not checked. num2 is forwarded to
        // selectTab.
        ProductPagerViewModel vm = this.mViewModel;
        boolean z = vm != null;
        if (z) {
            vm.selectTab(num2);
        }
    }
    /**
     * Bit 8 feeds mask 776, so a busy change only updates dividerView.
     */
    private boolean onTabVisibilityChanged(androidx.lifecycle.MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }
    /**
     * Bit 32 lies outside every mask executeBindings tests; the included binding applies its own
     * updates through executeBindingsOn.
     */
    private boolean onBrandConditionChanged(AbstractImageTextBinding abstractImageTextBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }
    /**
     * Bit 64 feeds masks 832 and 834: fabContainer and filterLayout.
     */
    private boolean onLoadingChanged(SingleLiveEvent<Boolean> singleLiveEvent, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }
    /**
     * Bit 128 feeds mask 896, fabSecondary only.
     */
    private boolean onRefreshingChanged(SingleLiveEvent<Boolean> singleLiveEvent, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }
    /**
     * Bit 1 feeds mask 769, the four views sharing the getLoading visibility.
     */
    private boolean onSelectionVisibleChanged(androidx.lifecycle.MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
    /**
     * Bit 2 feeds masks 770 and 834: checkBox visibility and filterLayout.
     */
    private boolean onPrevEnabledChanged(SingleLiveEvent<Boolean> singleLiveEvent, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
    /**
     * Bit 4 feeds mask 772, fabPrimary only.
     */
    private boolean onNextEnabledChanged(SingleLiveEvent<Boolean> singleLiveEvent, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }
    /**
     * Bit 16 feeds mask 784, the RecyclerView adapter.
     */
    private boolean onFilterItemsChanged(ObservableList<DisplayBrand> observableList, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }
    @Override
    public boolean setVariable(int localFieldId, @Nullable Object object) {
        boolean z = true;
        // Only id 48, the id setViewModel notifies, is handled.
        if (48 != localFieldId) {
            z = false;
        } else {
            setViewModel((ProductPagerViewModel) object);
        }
        return z;
    }
    @Override
    public void setViewModel(@Nullable ProductPagerViewModel productPagerViewModel) {
        this.mViewModel = productPagerViewModel;
        synchronized (this) {
            // 256 is in every mask except the 512-only one, so a new view model rereads all values
            // while the listeners stay as attached.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
