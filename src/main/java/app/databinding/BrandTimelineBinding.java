package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.home.HomeViewModel;
import jp.draneno.app.presentation.timeline.detail.BrandViewModel;

/**
 * Base binding for the brand timeline screen. It holds three web views, two InfoView states, a
 * follow toggle, the list, the refresh layout and several included bindings.
 */
public abstract class BrandTimelineBinding extends ViewDataBinding {

    public final WebView contentView;
    public final InfoView errorInfo;
    public final ToggleButton followToggle;
    public final InfoView emptyInfo;
    public final RecyclerView timelineList;
    /**
     * The included layouts are exposed as their own bindings. Their variables are set through
     * these objects, not through this class.
     */
    public final AbstractHomeBinding homeHeaderBinding;
    public final BooleanTabBinding tabBinding;
    public final ListBinding listBinding;
    public final BooleanToggleBinding toggleBinding;
    public final VisibilityFlagBinding visibilityBinding;
    public final HomeBinding2 homeBlockBinding;
    public final HomeBinding3 homeCardBinding;
    public final HomeBinding4 homePanelBinding;
    public final HomeBinding6 homeSectionBinding;
    public final SwipeRefreshLayout refreshLayout;
    public final WebView webView;
    public final WebView htmlView;

    /**
     * This screen is driven by two view models. Each has its own setter and may be null.
     */
    protected BrandViewModel brandViewModel;
    protected HomeViewModel homeViewModel;

    protected BrandTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView contentView
        , InfoView errorInfo
        , ToggleButton followToggle
        , InfoView emptyInfo
        , RecyclerView timelineList
        , AbstractHomeBinding homeHeaderBinding
        , BooleanTabBinding tabBinding
        , ListBinding listBinding
        , BooleanToggleBinding toggleBinding
        , VisibilityFlagBinding visibilityBinding
        , HomeBinding2 homeBlockBinding
        , HomeBinding3 homeCardBinding
        , HomeBinding4 homePanelBinding
        , HomeBinding6 homeSectionBinding
        , SwipeRefreshLayout refreshLayout
        , WebView webView
        , WebView htmlView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.errorInfo = errorInfo;
        this.followToggle = followToggle;
        this.emptyInfo = emptyInfo;
        this.timelineList = timelineList;
        this.homeHeaderBinding = homeHeaderBinding;
        this.tabBinding = tabBinding;
        this.listBinding = listBinding;
        this.toggleBinding = toggleBinding;
        this.visibilityBinding = visibilityBinding;
        this.homeBlockBinding = homeBlockBinding;
        this.homeCardBinding = homeCardBinding;
        this.homePanelBinding = homePanelBinding;
        this.homeSectionBinding = homeSectionBinding;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
        this.htmlView = htmlView;
    }
    /**
     * Accepts null. The concrete binding decides how the views show a missing home model.
     */
    public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

    public HomeViewModel getHomeViewModel() {
        return homeViewModel;
    }

    /**
     * Accepts null, like setHomeViewModel. The two models are set independently of each other.
     */
    public abstract void setBrandViewModel(@Nullable BrandViewModel brandViewModel);

    public BrandViewModel getBrandViewModel() {
        return brandViewModel;
    }
}
