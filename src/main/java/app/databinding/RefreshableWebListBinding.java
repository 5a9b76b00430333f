/*
 * Holds an InfoView, a RecyclerView, a SwipeRefreshLayout and a WebView, plus a
 * ProductRecommendViewModel that subclasses set through setViewModel and callers read through
 * getViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.draneno.app.presentation.common.widget.InfoView;
import search.ui.ProductRecommendViewModel;

public abstract class RefreshableWebListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final InfoView infoView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final WebView webView;

    /**
     * Stores the four views in parameter order after the base records the root and how many
     * observable fields may be registered.
     */
    protected RefreshableWebListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , InfoView infoView
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoView = infoView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }
    /**
     * Abstract; the concrete subclass stores the model and decides how it feeds the list, refresh
     * layout and web view.
     */
    public abstract void setViewModel(@Nullable ProductRecommendViewModel ViewModel);

    public ProductRecommendViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Not marked Bindable; stays null unless a subclass assigns it.
     */
    @Nullable
    protected ProductRecommendViewModel viewModel;
}
