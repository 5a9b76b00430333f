/*
 * Holds the views of a combined brand and home timeline screen: web views, info views, a follow
 * toggle, a pickup list, a swipe-refresh container, and nested bindings for several sections. Two
 * view models, one for brand and one for home, are kept as protected state. Each has an abstract
 * setter for a subclass and a getter that returns the stored field. The constructor only assigns
 * every reference in the order given.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.home.HomeViewModel;
import jp.draneno.app.presentation.timeline.detail.BrandViewModel;

public abstract class BrandTimelineBinding extends ViewDataBinding {

    public final ConstraintLayout brandContents;
    /**
     * Four fields share the WebView type and two share InfoView. Constructor argument order alone
     * decides which field gets which view, and a swapped pair would still type-check.
     */
    public final WebView brandHeadlineBanner;
    public final WebView headlineBannerWebView;
    public final InfoView brandInfoView;
    public final ToggleButton followToggle;
    public final InfoView homeInfoView;
    public final RecyclerView pickupList;
    /**
     * Fields typed as bindings hold nested layouts, and their views are reached through those
     * objects rather than directly on this one.
     */
    public final AbstractHomeBinding historyItems;
    public final BooleanTabBinding headlineBanner;
    public final ListBinding categoryGrid;
    public final BooleanToggleBinding mediumBanner;
    public final VisibilityFlagBinding newsList;
    public final HomeBinding2 homeRanking;
    public final HomeBinding3 homeRecommendBlog;
    public final HomeBinding4 homeRecommendCoordinate;
    public final HomeBinding6 homeRecommendProducts;
    public final SwipeRefreshLayout refreshLayout;
    public final WebView pickupWebView;
    public final WebView cookieWebView;

    /**
     * The two view models are independent, and either getter returns null until its own setter has
     * run in a subclass.
     */
    protected BrandViewModel brandViewModel;
    protected HomeViewModel homeViewModel;

    protected BrandTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout brandContents
        , WebView brandHeadlineBanner
        , WebView headlineBannerWebView
        , InfoView brandInfoView
        , ToggleButton followToggle
        , InfoView homeInfoView
        , RecyclerView pickupList
        , AbstractHomeBinding historyItems
        , BooleanTabBinding headlineBanner
        , ListBinding categoryGrid
        , BooleanToggleBinding mediumBanner
        , VisibilityFlagBinding newsList
        , HomeBinding2 homeRanking
        , HomeBinding3 homeRecommendBlog
        , HomeBinding4 homeRecommendCoordinate
        , HomeBinding6 homeRecommendProducts
        , SwipeRefreshLayout refreshLayout
        , WebView pickupWebView
        , WebView cookieWebView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandContents = brandContents;
        this.brandHeadlineBanner = brandHeadlineBanner;
        this.headlineBannerWebView = headlineBannerWebView;
        this.brandInfoView = brandInfoView;
        this.followToggle = followToggle;
        this.homeInfoView = homeInfoView;
        this.pickupList = pickupList;
        this.historyItems = historyItems;
        this.headlineBanner = headlineBanner;
        this.categoryGrid = categoryGrid;
        this.mediumBanner = mediumBanner;
        this.newsList = newsList;
        this.homeRanking = homeRanking;
        this.homeRecommendBlog = homeRecommendBlog;
        this.homeRecommendCoordinate = homeRecommendCoordinate;
        this.homeRecommendProducts = homeRecommendProducts;
        this.refreshLayout = refreshLayout;
        this.pickupWebView = pickupWebView;
        this.cookieWebView = cookieWebView;
    }
    public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

    public HomeViewModel getHomeViewModel() {
        return homeViewModel;
    }

    public abstract void setBrandViewModel(@Nullable BrandViewModel brandViewModel);

    public BrandViewModel getBrandViewModel() {
        return brandViewModel;
    }
}
