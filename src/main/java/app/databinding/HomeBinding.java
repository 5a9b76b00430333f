/*
 * Binds the home screen layout, with nine included section bindings and a brand header, to a
 * HomeViewModel and a BrandViewModel. Setters and observable callbacks each OR a bit into
 * dirtyFlags and request a rebind. executeBindings then snapshots and clears those bits, rereads
 * only the view-model values whose bits are set, re-registers the observed LiveData and
 * ObservableField objects, and pushes the results into views and child bindings before running
 * each child's pending bindings. Every method that touches dirtyFlags does so under the instance
 * lock, and invalidateAll and setLifecycleOwner are passed on to each child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pal.shopapp.R;

import java.util.List;

import app.binding.adapter.ActionCallback;
import app.binding.adapter.UriCallback;
import app.binding.adapter.WebViewLoaders;
import app.model.Banner;
import app.model.BannerInfo;
import app.model.BrandData;
import app.model.MediumBannerInfo;
import app.model.NewsInfo;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.NestedCoordinatorLayout;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.home.HomeViewModel;
import jp.draneno.app.presentation.timeline.detail.BrandViewModel;

/**
 * Dirty bits 0x1 through 0x4000 are one per observable local field id 0 to 14 (bit 1 shifted left
 * by the id). 0x8000 marks a new HomeViewModel, 0x10000 a new BrandViewModel, and 0x20000 is set
 * by invalidateAll. Every mask tested in executeBindings contains 0x20000, so a full invalidate
 * reruns all blocks.
 */
public class HomeBinding extends BrandTimelineBinding {

    /**
     * There are 20 slots. 0 is the root and 1 the ConstraintLayout, 2–7 are tagged views, 8–16 the
     * included layouts, and 17–19 views found only by id.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(20);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every include hangs under slot 1, the ConstraintLayout, and the three parallel arrays
        // must stay aligned: the nth layout name goes to slot 8 plus n and is inflated from the
        // nth layout resource.
        sIncludes.setIncludes(1, new String[]{
                        "layout_home_banner", "layout_home_news", "layout_home_medium_banner",
                        "layout_home_category", "layout_home_recommend_products", "layout_home_history",
                        "layout_home_recommend_coordinate", "layout_home_recommend_blog", "layout_home_ranking"},
                new int[]{8, 9, 10, 11, 12, 13, 14, 15, 16},
                new int[]{R.layout.layout_home_banner, R.layout.layout_home_news, R.layout.layout_home_medium_banner,
                        R.layout.layout_home_category, R.layout.layout_home_recommend_products, R.layout.layout_home_history,
                        R.layout.layout_home_recommend_coordinate, R.layout.layout_home_recommend_blog, R.layout.layout_home_ranking});
        sViewsWithIds = new SparseIntArray();
        // These three views carry ids but no binding tags, so they are mapped by id into slots 17
        // to 19.
        sViewsWithIds.put(R.id.swipe_refresh, 17);
        sViewsWithIds.put(R.id.home_pickup_recycler, 18);
        sViewsWithIds.put(R.id.brand_headline_banner, 19);
    }

    // views
    @NonNull
    private final NestedCoordinatorLayout boundView0;
    // listeners
    @Nullable
    private BrandClickListener brandClickListener;
    // values
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills the slot array, which the private constructor
     * then unpacks into typed fields.
     */
    public HomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The slot count 20 must match the size given to sIncludes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    private HomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // 15 is the number of observable local fields, matching ids 0 to 14 in onFieldChange. Each
        // slot is cast to the type the superclass expects, so moving a view to another slot or
        // changing its type in the layout fails here with a ClassCastException.
        super(bindingComponent, view, 15,
                (ConstraintLayout) bindings[1],
                (WebView) bindings[19],
                (WebView) bindings[2],
                (InfoView) bindings[6],
                (ToggleButton) bindings[3],
                (InfoView) bindings[5],
                (RecyclerView) bindings[18],
                // includes
                (AbstractHomeBinding) bindings[13],
                (BooleanTabBinding) bindings[8],
                (ListBinding) bindings[11],
                (BooleanToggleBinding) bindings[10],
                (VisibilityFlagBinding) bindings[9],
                (HomeBinding2) bindings[16],
                (HomeBinding3) bindings[15],
                (HomeBinding4) bindings[14],
                (HomeBinding6) bindings[12],
                (SwipeRefreshLayout) bindings[17],
                (WebView) bindings[4],
                (WebView) bindings[7]);
        // Clearing the tags drops the markers mapBindings used to locate each view, so they do not
        // stay on the views afterwards.
        headlineBannerWebView.setTag(null);
        brandInfoView.setTag(null);
        followToggle.setTag(null);
        homeInfoView.setTag(null);
        // includes
        setContainedBinding(historyItems);
        // Like historyItems above, each include is registered as contained, so a rebind it
        // requests goes through this binding and schedules a pass of the whole screen.
        setContainedBinding(headlineBanner);
        setContainedBinding(categoryGrid);
        setContainedBinding(mediumBanner);
        setContainedBinding(newsList);
        setContainedBinding(homeRanking);
        setContainedBinding(homeRecommendBlog);
        setContainedBinding(homeRecommendCoordinate);
        setContainedBinding(homeRecommendProducts);
        boundView0 = (NestedCoordinatorLayout) bindings[0];
        boundView0.setTag(null);
        brandContents.setTag(null);
        // views
        pickupWebView.setTag(null);
        cookieWebView.setTag(null);
        setRootTag(view);
        // Marks everything dirty, so the first pass binds every view even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x20000 bit is set; because every mask includes it, this alone reruns each
            // block, and each child is invalidated so its own next pass is also complete.
            dirtyFlags = 0x20000L;
        }
        headlineBanner.invalidateAll();
        newsList.invalidateAll();
        mediumBanner.invalidateAll();
        categoryGrid.invalidateAll();
        homeRecommendProducts.invalidateAll();
        historyItems.invalidateAll();
        homeRecommendCoordinate.invalidateAll();
        homeRecommendBlog.invalidateAll();
        homeRanking.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // 子孫すべてのobservable（要は全）のライフサイクルオーナーを明示的に設定する
        headlineBanner.setLifecycleOwner(lifecycleOwner);
        newsList.setLifecycleOwner(lifecycleOwner);
        mediumBanner.setLifecycleOwner(lifecycleOwner);
        categoryGrid.setLifecycleOwner(lifecycleOwner);
        homeRecommendProducts.setLifecycleOwner(lifecycleOwner);
        historyItems.setLifecycleOwner(lifecycleOwner);
        homeRecommendCoordinate.setLifecycleOwner(lifecycleOwner);
        homeRecommendBlog.setLifecycleOwner(lifecycleOwner);
        homeRanking.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true only for the two ids this layout declares: 18 goes to setHomeViewModel and 48
     * to setBrandViewModel, the same ids those setters notify. A value of the wrong type fails the
     * cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        switch (variableId) {
            case 18:
                setHomeViewModel((HomeViewModel) value);
                return true;
            case 48:
                setBrandViewModel((BrandViewModel) value);
                return true;
        }
        return false;
    }

    /**
     * Called with the local id under which an observable was registered. Each handler marks one
     * dirty bit, and a true return makes the base class schedule a rebind. executeBindings
     * registers id 1 as HomeViewModel.getBannerEvent(), id 4 as getPickupVisibility(), id 7 as
     * getCategoryVisibility(), id 10 as getScreenState(), id 0 as BrandViewModel.getState() and id
     * 11 as getBrandState().
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 1:
                return onChangeHomeSections(
                        (MutableLiveData<Banner>) object, fieldId);
            case 2:
                return onChangeHomeCategory(
                        (ListBinding) object, fieldId);
            case 3:
                return onChangeHomeBanner(
                        (BooleanTabBinding) object, fieldId);
            case 4:
                return onChangeHomeVisibility(
                        (MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onChangeHomeHistory(
                        (AbstractHomeBinding) object, fieldId);
            case 6:
                return onChangeHomeMediumBanner(
                        (BooleanToggleBinding) object, fieldId);
            case 7:
                return onChangeHomeCount(
                        (MutableLiveData<Integer>) object, fieldId);
            case 8:
                return onChangeHomeRecommendCoordinate(
                        (HomeBinding4) object, fieldId);
            case 9:
                return onChangeHomeNews(
                        (VisibilityFlagBinding) object, fieldId);
            case 10:
                return onChangeBrandBanner(
                        (ObservableField<ScreenState>) object, fieldId);
            case 11:
                return onChangeBrandProducts(
                        (ObservableField<BrandData>) object, fieldId);
            case 12:
                return onChangeHomeRecommendProducts(
                        (HomeBinding6) object, fieldId);
            case 13:
                return onChangeHomeRanking(
                        (HomeBinding2) object, fieldId);
            case 14:
                return onChangeHomeRecommendBlog(
                        (HomeBinding3) object, fieldId);
            case 0:
                return onChangeBrandTitle(
                        (ObservableField<ScreenState>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, the id sent when the observed value as a whole changes, counts; any other
     * id returns false and schedules nothing. Bit 0x2 reruns the banner block, which recomputes
     * all three section flags together.
     */
    private boolean onChangeHomeSections(MutableLiveData<Banner> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x00002L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeHomeBanner(BooleanTabBinding data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x00008L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeHomeCategory(ListBinding data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x00004L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x10 reruns only the pickup visibility block.
     */
    private boolean onChangeHomeVisibility(MutableLiveData<Integer> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x00010L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeHomeMediumBanner(BooleanToggleBinding data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x00040L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x80 reruns only the category visibility block.
     */
    private boolean onChangeHomeCount(MutableLiveData<Integer> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x00080L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeHomeRecommendCoordinate(HomeBinding4 data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x00100L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeHomeHistory(AbstractHomeBinding data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x00020L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeHomeNews(VisibilityFlagBinding data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x00200L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x400 rereads HomeViewModel.getScreenState() and refreshes homeInfoView.
     */
    private boolean onChangeBrandBanner(ObservableField<ScreenState> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x00400L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x800 rereads the brand data and the follow toggle's checked state.
     */
    private boolean onChangeBrandProducts(ObservableField<BrandData> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x00800L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeHomeRecommendProducts(HomeBinding6 data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x01000L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeHomeRanking(HomeBinding2 data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x02000L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeHomeRecommendBlog(HomeBinding3 data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x04000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x1 refreshes brandInfoView from BrandViewModel.getState().
     */
    private boolean onChangeBrandTitle(ObservableField<ScreenState> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x00001L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;

        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The whole pass works from one read of each view model, so a setter that runs midway
        // affects only the next pass.
        HomeViewModel homeViewModel = this.homeViewModel;
        BrandViewModel brandViewModel = this.brandViewModel;

        // Each value below is computed and later applied under the same mask, so an apply step
        // never sees a value whose computing step was skipped.
        UriCallback uriCallback = null;
        ActionCallback actionCallback = null;
        boolean isBannerVisible = false;
        boolean isNewsVisible = false;
        boolean isMediumVisible = false;
        LiveData<Integer> observableSectionVisibility = null;
        int sectionVisibilityValue = 0;
        LiveData<Integer> observablePickupVisibility = null;
        int pickupVisibilityValue = 0;
        LiveData<Banner> observableBannerData = null;
        List<BannerInfo> bannerInfo = null;
        List<NewsInfo> newsInfo = null;
        List<MediumBannerInfo> mediumBannerInfo = null;
        ObservableField<ScreenState> observableBrand = null;
        ScreenState brandScreenState = null;
        ObservableField<BrandData> brandData = null;
        boolean isBrandFollowing = false;
        ObservableField<ScreenState> observableHome = null;
        ScreenState homeScreenState = null;
        BrandClickListener brandClickListener = null;

        // setter: home
        if ((dirtyFlags & 0x28492L) != 0) {
            // The enclosing 0x28492 mask is the union of every home-side inner mask, so the home
            // getters are skipped entirely when only brand bits are set. For example, a pickup
            // visibility change sets 0x10 alone: only the 0x28010 block passes, and later only
            // pickupWebView.setVisibility runs.
            if ((dirtyFlags & 0x28002L) != 0) {
                if (homeViewModel != null) {
                    observableBannerData = homeViewModel.getBannerEvent();
                }
                // Registers the current LiveData under local id 1, or with null drops the previous
                // registration, so later banner events arrive in onFieldChange as id 1 and set bit
                // 0x2.
                updateLiveDataRegistration(1, observableBannerData);
                Banner bannerDataGet = null;
                if (observableBannerData != null) {
                    bannerDataGet = observableBannerData.getValue();
                }
                if (bannerDataGet != null) {
                    bannerInfo = bannerDataGet.getBannerInfo();
                    newsInfo = bannerDataGet.getNewsInfo();
                    mediumBannerInfo = bannerDataGet.getMediumBannerInfo();
                }

                // A null list counts as non-empty, so a section stays visible until data says
                // otherwise; only a present but empty list hides it. For example, bannerInfo null
                // gives isBannerVisible true, and an empty list gives false.
                boolean bannerIsEmpty = bannerInfo != null && bannerInfo.isEmpty();
                boolean newsIsEmpty = newsInfo != null && newsInfo.isEmpty();
                boolean mediumIsEmpty = mediumBannerInfo != null && mediumBannerInfo.isEmpty();

                isBannerVisible = !bannerIsEmpty;
                isNewsVisible = !newsIsEmpty;
                isMediumVisible = !mediumIsEmpty;
            }
            // Callbacks depend only on which HomeViewModel is bound, so they are fetched again
            // only for a new view model or a full invalidate.
            if ((dirtyFlags & 0x28000L) != 0) {
                if (homeViewModel != null) {
                    uriCallback = homeViewModel.getUriCallback();
                    actionCallback = homeViewModel.getActionCallback();
                }
            }
            if ((dirtyFlags & 0x28010L) != 0) {
                if (homeViewModel != null) {
                    observablePickupVisibility = homeViewModel.getPickupVisibility();
                }
                updateLiveDataRegistration(4, observablePickupVisibility);
                if (observablePickupVisibility != null) {
                    Integer pickupVisibilityGet = observablePickupVisibility.getValue();
                    // A missing value falls back to 0, which equals View.VISIBLE.
                    pickupVisibilityValue = pickupVisibilityGet == null ? 0 : pickupVisibilityGet;
                }
            }
            if ((dirtyFlags & 0x28080L) != 0) {
                if (homeViewModel != null) {
                    observableSectionVisibility = homeViewModel.getCategoryVisibility();
                }
                updateLiveDataRegistration(7, observableSectionVisibility);
                if (observableSectionVisibility != null) {
                    Integer sectionVisibilityGet = observableSectionVisibility.getValue();
                    sectionVisibilityValue = sectionVisibilityGet == null ? 0 : sectionVisibilityGet;
                }
            }
            if ((dirtyFlags & 0x28400L) != 0) {
                if (homeViewModel != null) {
                    observableHome = homeViewModel.getScreenState();
                }
                // This is an ObservableField rather than LiveData, so it uses updateRegistration,
                // under id 10.
                updateRegistration(10, observableHome);
                if (observableHome != null) {
                    homeScreenState = observableHome.get();
                }
            }
        }
        // setter: brand
        if ((dirtyFlags & 0x30801L) != 0) {
            // Example: a new BrandViewModel sets 0x10000, which is in all three brand masks, so
            // state, listener and follow state are all refreshed.
            if ((dirtyFlags & 0x30001L) != 0) {
                if (brandViewModel != null) {
                    observableBrand = brandViewModel.getState();
                }
                updateRegistration(0, observableBrand);
                if (observableBrand != null) {
                    brandScreenState = observableBrand.get();
                }
            }
            if ((dirtyFlags & 0x30000L) != 0) {
                if (brandViewModel != null) {
                    // the listener instance is reused across rebinds
                    if (this.brandClickListener == null) {
                        this.brandClickListener = new BrandClickListener();
                    }
                    // withBrandViewModel rebinds the kept listener to the new model. When
                    // brandViewModel is null this block leaves the local null, and the toggle's
                    // click listener is cleared below.
                    brandClickListener = this.brandClickListener
                            .withBrandViewModel(brandViewModel);
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                if (brandViewModel != null) {
                    brandData = brandViewModel.getBrandState();
                }
                updateRegistration(11, brandData);

                BrandData brandDataGet = null;
                if (brandData != null) {
                    brandDataGet = brandData.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing BrandData or following
                // value leaves the toggle unchecked.
                isBrandFollowing = ViewDataBinding.safeUnbox(
                        brandDataGet != null ? brandDataGet.getFollowing() : null);
            }
        }
        // Runs only for a new HomeViewModel or a full invalidate. Both WebViews are reloaded with
        // the current callbacks, and five children receive the view model, null included.
        if ((dirtyFlags & 0x28000L) != 0) {
            WebViewLoaders.loadCampaignPage(headlineBannerWebView, "headline_banner", "app_brand_detail", uriCallback);

            historyItems.setViewModel(homeViewModel);
            homeRanking.setViewModel(homeViewModel);
            homeRecommendBlog.setViewModel(homeViewModel);
            homeRecommendCoordinate.setViewModel(homeViewModel);
            homeRecommendProducts.setViewModel(homeViewModel);
            WebViewLoaders.loadSilverEggCookiePage(cookieWebView, actionCallback);
        }
        // 個別バインディング
        if ((dirtyFlags & 0x30001L) != 0) {
            brandInfoView.showState(
                    brandScreenState
            );
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(
                    followToggle,
                    isBrandFollowing
            );

        }
        if ((dirtyFlags & 0x30000L) != 0) {
            // Passing a null listener removes any earlier one.
            followToggle.setOnClickListener(brandClickListener);
        }
        if ((dirtyFlags & 0x28400L) != 0) {
            homeInfoView.showState(
                    homeScreenState
            );

        }
        // All three flags come from one banner value, so they are applied together: headlineBanner
        // and mediumBanner through setFlag, and newsList through setVisibilityFlag.
        if ((dirtyFlags & 0x28002L) != 0) {
            headlineBanner.setFlag(
                    isBannerVisible);
            mediumBanner.setFlag(
                    isMediumVisible);
            newsList.setVisibilityFlag(
                    isNewsVisible);
        }
        // The category section is shown or hidden through the include's root view; the int read
        // from LiveData is passed straight through as the visibility constant.
        if ((dirtyFlags & 0x28080L) != 0) {
            // apply bindings
            categoryGrid.getRoot().setVisibility(
                    sectionVisibilityValue
            );
        }
        if ((dirtyFlags & 0x28010L) != 0) {
            // apply bindings
            pickupWebView.setVisibility(
                    pickupVisibilityValue
            );

        }
        // 子孫のバインディング
        executeBindingsOn(headlineBanner);
        // Children run after this binding has handed them new view models and flags, so each child
        // executes with values from the same pass.
        executeBindingsOn(newsList);
        executeBindingsOn(mediumBanner);
        executeBindingsOn(categoryGrid);
        executeBindingsOn(homeRecommendProducts);
        executeBindingsOn(historyItems);
        executeBindingsOn(homeRecommendCoordinate);
        executeBindingsOn(homeRecommendBlog);
        executeBindingsOn(homeRanking);
    }

    /**
     * Stores the model and marks 0x8000, which selects every home-side block. It then notifies
     * variable 18 and schedules a pass instead of binding at once.
     */
    @Override
    public void setHomeViewModel(@Nullable HomeViewModel viewModel) {
        this.homeViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x08000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Same pattern with bit 0x10000, which selects every brand-side block, and variable id 48.
     */
    @Override
    public void setBrandViewModel(@Nullable BrandViewModel brandViewModel) {
        this.brandViewModel = brandViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Checks its own flags first, then each child in the order they are executed, and returns at
     * the first one with work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headlineBanner.hasPendingBindings()) {
            return true;
        }
        if (newsList.hasPendingBindings()) {
            return true;
        }
        if (mediumBanner.hasPendingBindings()) {
            return true;
        }
        if (categoryGrid.hasPendingBindings()) {
            return true;
        }
        if (homeRecommendProducts.hasPendingBindings()) {
            return true;
        }
        if (historyItems.hasPendingBindings()) {
            return true;
        }
        if (homeRecommendCoordinate.hasPendingBindings()) {
            return true;
        }
        if (homeRecommendBlog.hasPendingBindings()) {
            return true;
        }
        if (homeRanking.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards clicks on the follow toggle to the BrandViewModel it was last given. The binding
     * keeps one instance and rebinds it on each pass.
     */
    public static class BrandClickListener implements View.OnClickListener {
        private BrandViewModel brandViewModel;

        /**
         * Returning null for a null model lets the caller hand the result straight to
         * setOnClickListener, which clears the listener.
         */
        public HomeBinding.BrandClickListener withBrandViewModel(BrandViewModel brandViewModel) {
            this.brandViewModel = brandViewModel;
            return (brandViewModel == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            brandViewModel.onFollowClick(view);
        }
    }
}
