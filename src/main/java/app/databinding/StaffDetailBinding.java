/*
 * Binds a staff member's profile screen to a StaffViewModel through Android data binding. It
 * watches two observable fields on the view model, the screen state and the staff data, and
 * records what changed as bits in mDirtyFlags. executeBindings later reads and clears those bits
 * under the lock and pushes only the affected values into the views and the four included info
 * rows. The constructor must finish with invalidateAll so the first pass runs with every group
 * marked dirty. Click handling goes through four cached listener objects that forward to the
 * current view model.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pal.shopapp.R;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.ImageScaleType;
import app.binding.adapter.ImageViewExtensionsKt;
import app.binding.adapter.WebViewLoaders;
import androidx.appcompat.content.res.AppCompatResources;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.timeline.detail.StaffViewModel;
import app.model.BrandData;
import app.model.ShopData;
import app.model.StaffData;

public class StaffDetailBinding extends StaffBinding  {

    /**
     * Describes the four copies of view_staff_detail_info included inside the container at slot 1;
     * they land in binding slots 8 to 11 of the 17-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, mapped to slots 12 to 16 so the superclass can
     * expose them as fields.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[]{"view_staff_detail_info", "view_staff_detail_info", "view_staff_detail_info", "view_staff_detail_info"}, new int[]{8, 9, 10, 11}, new int[]{R.layout.view_staff_detail_info, R.layout.view_staff_detail_info, R.layout.view_staff_detail_info, R.layout.view_staff_detail_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 12);
        sViewsWithIds.put(R.id.app_bar_layout, 13);
        sViewsWithIds.put(R.id.layout_header, 14);
        sViewsWithIds.put(R.id.tab_layout, 15);
        sViewsWithIds.put(R.id.view_pager, 16);
    }
    /**
     * Root FrameLayout from slot 0; it is only held so its binding tag can be cleared.
     */
    private final android.widget.FrameLayout mRoot;
    /**
     * LinearLayout from slot 1 that hosts the four included info rows.
     */
    private final android.widget.LinearLayout mContainer;
    /**
     * Child bindings for the included rows; each is registered with setContainedBinding and driven
     * from this binding's invalidate, pending check, lifecycle owner and execute passes.
     */
    private final ActionItemBinding mDetailInfoHeight;
    private final ActionItemBinding mDetailInfoBrand;
    private final ActionItemBinding mDetailInfoShop;
    private final ActionItemBinding mDetailInfoInstagram;
    // listeners
    private StaffDetailBinding.DetailClickListener mDetailClickListener;
    /**
     * Created lazily on the first bind that has a view model, then reused with setValue so a
     * rebind does not allocate new listeners.
     */
    private StaffDetailBinding.ShopClickListener mDetailClickListenerBindImpl1;
    private StaffDetailBinding.InstagramClickListener mDetailClickListenerBindImpl2;
    private StaffDetailBinding.BrandClickListener mDetailClickListenerBindImpl3;

    /**
     * Bit 0x1 means status changed, 0x2 staff data changed, 0x4 view model replaced, 0x8 full
     * invalidate; higher bits are set only inside executeBindings to record which branch was
     * taken. The -1 start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public StaffDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Lets the superclass walk the inflated tree and fill the 17-slot array from the include
        // and id tables before the private constructor casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, StaffDetailBinding.sIncludes, StaffDetailBinding.sViewsWithIds));
    }
    private StaffDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the superclass how many observable local fields may be registered, matching
        // ids 0 and 1 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.ToggleButton) bindings[5]
            , (android.webkit.WebView) bindings[6]
            , (jp.draneno.app.presentation.common.widget.InfoView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (jp.draneno.app.presentation.common.widget.OnlyVerticalSwipeRefreshLayout) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        // Bound views get their tag cleared so the tag used during mapBindings does not stay on
        // the view.
        this.followToggle.setTag(null);
        this.webView.setTag(null);
        this.infoView.setTag(null);
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mContainer = (android.widget.LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        this.mDetailInfoHeight = (ActionItemBinding) bindings[8];
        this.setContainedBinding(this.mDetailInfoHeight);
        this.mDetailInfoBrand = (ActionItemBinding) bindings[9];
        this.setContainedBinding(this.mDetailInfoBrand);
        this.mDetailInfoShop = (ActionItemBinding) bindings[10];
        this.setContainedBinding(this.mDetailInfoShop);
        this.mDetailInfoInstagram = (ActionItemBinding) bindings[11];
        this.setContainedBinding(this.mDetailInfoInstagram);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        // Marks the root so the superclass can find this binding from the view.
        setRootTag(root);
        // Schedules the first full bind; without it nothing would be shown until a view model or
        // field change arrived.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full rebind because every mask tested in
                // executeBindings (0xf, 0xe, 0xd, 0xc, 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        // Child rows are invalidated too, so their titles, icons and subtitles are all refreshed
        // in the same pass.
        mDetailInfoHeight.invalidateAll();
        mDetailInfoBrand.invalidateAll();
        mDetailInfoShop.invalidateAll();
        mDetailInfoInstagram.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mDetailInfoHeight.hasPendingBindings()) {
            return true;
        }
        if (mDetailInfoBrand.hasPendingBindings()) {
            return true;
        }
        if (mDetailInfoShop.hasPendingBindings()) {
            return true;
        }
        if (mDetailInfoInstagram.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 48 is accepted, and it is routed to setViewModel; any other id
            // returns false so the caller knows it was not handled.
            if (48 == variableId) {
                setViewModel((StaffViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(StaffViewModel viewModel) {
        // The field is written outside the lock; only the dirty bit update is synchronized.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both observables, re-register them and rebuild
            // the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Children get the same owner so lifecycle-aware values inside the included rows are
        // observed for the same lifetime.
        super.setLifecycleOwner(lifecycleOwner);
        mDetailInfoHeight.setLifecycleOwner(lifecycleOwner);
        mDetailInfoBrand.setLifecycleOwner(lifecycleOwner);
        mDetailInfoShop.setLifecycleOwner(lifecycleOwner);
        mDetailInfoInstagram.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the status field and id 1 the staff data field, matching the updateRegistration
        // calls in executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState>) object, fieldId);
            case 1 :
                return onChangeStaffData((androidx.databinding.ObservableField<app.model.StaffData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> ViewModelStatus, int fieldId) {
        // Only fieldId 0 marks the field dirty; notifications for any other property id return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStaffData(androidx.databinding.ObservableField<app.model.StaffData> StaffData, int fieldId) {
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
        // Bits are copied and cleared together under the lock, so a change that arrives while
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StaffViewModel viewModel = this.mViewModel;
        Integer viewModelStaffDataHeight = null;
        boolean heightIsNull = false;
        boolean viewModelStaffDataFollowing = false;
        ScreenState viewModelStatusGetValue = null;
        String heightText = null;
        InstagramClickListener viewModelOnInstagramClick = null;
        int brandVisibility = 0;
        String viewModelStaffDataIntroduction = null;
        String viewModelStaffDataImg = null;
        String viewModelStaffDataName = null;
        String viewModelStaffDataShopName = null;
        int shopVisibility = 0;
        int introductionVisibility = 0;
        String viewModelStaffDataNameKana = null;
        BrandClickListener viewModelOnBrandClick = null;
        int instagramVisibility = 0;
        ShopClickListener viewModelOnShopClick = null;
        String viewModelStaffDataBrandName = null;
        String viewModelStaffDataInstagram = null;
        DetailClickListener viewModelOnFollowClick = null;

        // 0xf covers the four source bits; the derived branch bits above them are only set below.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines status changed, view model replaced and full invalidate, so the state
            // is re-read only when one of those happened.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<ScreenState> viewModelStatus = null;
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getState();
                }
                // Points local field 0 at the current status observable, dropping the previous
                // one; a null view model removes the registration.
                updateRegistration(0, viewModelStatus);

                if (viewModelStatus != null) {
                    viewModelStatusGetValue = viewModelStatus.get();
                }
            }
            // 0xe combines staff data changed, view model replaced and full invalidate; a
            // status-only change (0x1) skips all staff fields.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<StaffData> viewModelStaffData = null;
                if (viewModel != null) {
                    // read viewModel.staffData
                    viewModelStaffData = viewModel.getStaffObservable();
                }
                // Registers local field 1 so a later set on the staff observable routes back
                // through onChangeStaffData.
                updateRegistration(1, viewModelStaffData);

                StaffData viewModelStaffDataGetValue = null;
                if (viewModelStaffData != null) {
                    viewModelStaffDataGetValue = viewModelStaffData.get();
                }

                ShopData viewModelStaffDataShop = null;
                BrandData viewModelStaffDataBrand = null;
                Boolean viewModelStaffDataFollowingValue = null;
                // With no staff data every field stays null, so each optional row below ends up
                // GONE and the toggle unchecked.
                if (viewModelStaffDataGetValue != null) {
                    viewModelStaffDataName = viewModelStaffDataGetValue.getName();
                    viewModelStaffDataNameKana = viewModelStaffDataGetValue.getNameKana();
                    viewModelStaffDataInstagram = viewModelStaffDataGetValue.getInstagram();
                    viewModelStaffDataShop = viewModelStaffDataGetValue.getShop();
                    viewModelStaffDataBrand = viewModelStaffDataGetValue.getBrand();
                    viewModelStaffDataIntroduction = viewModelStaffDataGetValue.getIntroduction();
                    viewModelStaffDataImg = viewModelStaffDataGetValue.getImg();
                    viewModelStaffDataHeight = viewModelStaffDataGetValue.getHeight();
                    viewModelStaffDataFollowingValue = viewModelStaffDataGetValue.getFollowing();
                }

                boolean instagramEmpty = TextUtils.isEmpty(viewModelStaffDataInstagram);
                boolean shopIsNull = viewModelStaffDataShop == null;
                boolean brandIsNull = viewModelStaffDataBrand == null;
                boolean introductionEmpty = TextUtils.isEmpty(viewModelStaffDataIntroduction);
                // The height is passed unformatted into the string resource; this text is built
                // even when the height is null, but that row is then hidden.
                heightText = getRoot().getResources().getString(R.string.height, viewModelStaffDataHeight);
                heightIsNull = viewModelStaffDataHeight == null;
                // A null following flag unboxes to false, so the toggle shows unchecked.
                viewModelStaffDataFollowing = ViewDataBinding.safeUnbox(viewModelStaffDataFollowingValue);
                if ((dirtyFlags & 0xeL) != 0) {
                    // Each pair of bits records which side of a condition was taken: 0x800
                    // Instagram empty or 0x400 present, 0x200 or 0x100 for the shop, 0x20 or 0x10
                    // for the brand, 0x80 or 0x40 for the introduction, 0x8000 or 0x4000 for the
                    // height.
                    dirtyFlags |= instagramEmpty ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= shopIsNull ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= brandIsNull ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= introductionEmpty ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= heightIsNull ? 0x8000L : 0x4000L;
                }

                if (viewModelStaffDataShop != null) {
                    viewModelStaffDataShopName = viewModelStaffDataShop.getShopName();
                }
                if (viewModelStaffDataBrand != null) {
                    viewModelStaffDataBrandName = viewModelStaffDataBrand.getName();
                }
                // An empty Instagram string counts like null, so a value of "" hides that row just
                // as a missing one does.
                instagramVisibility = instagramEmpty ? View.GONE : View.VISIBLE;
                shopVisibility = shopIsNull ? View.GONE : View.VISIBLE;
                brandVisibility = brandIsNull ? View.GONE : View.VISIBLE;
                introductionVisibility = introductionEmpty ? View.GONE : View.VISIBLE;
            }
            // 0xc means the view model was replaced or everything was invalidated; with a null
            // view model the locals stay null and the click listeners are cleared below.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                if (mDetailClickListener == null) {
                    mDetailClickListener = new DetailClickListener();
                }
                // setValue returns the listener itself for a non-null view model, which is what
                // gets attached to the views.
                viewModelOnFollowClick = mDetailClickListener.setValue(viewModel);
                if (mDetailClickListenerBindImpl1 == null) {
                    mDetailClickListenerBindImpl1 = new ShopClickListener();
                }
                viewModelOnShopClick = mDetailClickListenerBindImpl1.setValue(viewModel);
                if (mDetailClickListenerBindImpl2 == null) {
                    mDetailClickListenerBindImpl2 = new InstagramClickListener();
                }
                viewModelOnInstagramClick = mDetailClickListenerBindImpl2.setValue(viewModel);
                if (mDetailClickListenerBindImpl3 == null) {
                    mDetailClickListenerBindImpl3 = new BrandClickListener();
                }
                viewModelOnBrandClick = mDetailClickListenerBindImpl3.setValue(viewModel);
            }
        }

        // the height row is hidden when the height is missing or zero
        boolean heightHidden = (dirtyFlags & 0x4000L) != 0 && ViewDataBinding.safeUnbox(viewModelStaffDataHeight) == 0;
        // Worked cases: height 172 sets 0x4000 and is non-zero, so the row is VISIBLE; height 0
        // sets 0x4000 and unboxes to 0, so it is GONE; null sets 0x8000, skips the unboxing and is
        // forced GONE through heightIsNull.
        int heightVisibility = 0;
        if ((dirtyFlags & 0xeL) != 0) {
            if (heightIsNull) {
                heightHidden = true;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // 0x2000 records the hidden branch and 0x1000 the visible one.
                dirtyFlags |= heightHidden ? 0x2000L : 0x1000L;
            }
            heightVisibility = heightHidden ? View.GONE : View.VISIBLE;
        }

        // All staff-derived views are written together, including GONE rows, so stale values from
        // a previous staff record are overwritten.
        if ((dirtyFlags & 0xeL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.followToggle, viewModelStaffDataFollowing);
            this.webView.setVisibility(introductionVisibility);
            // The introduction text is handed to the web view loader even when it is empty and the
            // view is GONE.
            WebViewLoaders.loadStaffComment(this.webView, viewModelStaffDataIntroduction);
            this.mDetailInfoHeight.getRoot().setVisibility(heightVisibility);
            this.mDetailInfoHeight.setSubtitle(heightText);
            this.mDetailInfoBrand.getRoot().setVisibility(brandVisibility);
            this.mDetailInfoBrand.setSubtitle(viewModelStaffDataBrandName);
            this.mDetailInfoShop.getRoot().setVisibility(shopVisibility);
            this.mDetailInfoShop.setSubtitle(viewModelStaffDataShopName);
            this.mDetailInfoInstagram.getRoot().setVisibility(instagramVisibility);
            this.mDetailInfoInstagram.setSubtitle(viewModelStaffDataInstagram);
            {
                // A null or missing image URL leaves the loader with the staff placeholder
                // drawable; the avatar is cropped to a circle and the remaining options are left
                // null.
                ImageViewExtensionsKt.loadImage(this.avatarImage, viewModelStaffDataImg, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_icon_staff_placeholder), null, ImageScaleType.CIRCLE_CROP, null, null, null, null);
            }
            TextViewBindingAdapter.setText(this.nameText, viewModelStaffDataName);
            // The dateText view shows the name reading (nameKana), not a date.
            TextViewBindingAdapter.setText(this.dateText, viewModelStaffDataNameKana);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Brand, shop and Instagram clicks go to the child rows; the height row gets no
            // listener.
            this.followToggle.setOnClickListener(viewModelOnFollowClick);
            this.mDetailInfoBrand.setClickListener(viewModelOnBrandClick);
            this.mDetailInfoShop.setClickListener(viewModelOnShopClick);
            this.mDetailInfoInstagram.setClickListener(viewModelOnInstagramClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The info view receives the state whenever status or view model changes, including
            // null when there is no view model or state.
            this.infoView.showState(viewModelStatusGetValue);
        }
        // Titles and icons do not depend on data, so they are set only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
                this.mDetailInfoHeight.setTitle(getRoot().getResources().getString(R.string.staff_height));
                this.mDetailInfoBrand.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_right_black_24dp));
                this.mDetailInfoBrand.setTitle(getRoot().getResources().getString(R.string.staff_brand));
                this.mDetailInfoShop.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_right_black_24dp));
                this.mDetailInfoShop.setTitle(getRoot().getResources().getString(R.string.staff_shop));
                this.mDetailInfoInstagram.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.bg_icon_webview));
                this.mDetailInfoInstagram.setTitle(getRoot().getResources().getString(R.string.staff_instagram));
        }
        // Runs the child bindings now so the titles, subtitles and icons set above reach the
        // included views in this same pass.
        executeBindingsOn(mDetailInfoHeight);
        executeBindingsOn(mDetailInfoBrand);
        executeBindingsOn(mDetailInfoShop);
        executeBindingsOn(mDetailInfoInstagram);
    }
    // Listener Stub Implementations
    public static class DetailClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the view model to forward to; it is replaced on each bind rather than creating a
         * new listener.
         */
        private StaffViewModel value;
        public DetailClickListener setValue(StaffViewModel value) {
            this.value = value;
            // Returning null for a null view model means no listener gets attached, so onClick is
            // only reachable with a non-null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's follow handler.
            this.value.onFollowClick(arg0);
        }
    }
    public static class ShopClickListener implements android.view.View.OnClickListener{
        private StaffViewModel value;
        public ShopClickListener setValue(StaffViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards shop row clicks to onShopClick.
            this.value.onShopClick(arg0);
        }
    }
    public static class InstagramClickListener implements android.view.View.OnClickListener{
        private StaffViewModel value;
        public InstagramClickListener setValue(StaffViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Instagram row clicks are forwarded to onNameClick on the view model.
            this.value.onNameClick(arg0);
        }
    }
    public static class BrandClickListener implements android.view.View.OnClickListener{
        private StaffViewModel value;
        public BrandClickListener setValue(StaffViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards brand row clicks to onBrandClick.
            this.value.onBrandClick(arg0);
        }
    }
}
