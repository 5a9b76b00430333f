/*
 * Base binding combining an InfoView, a RecyclerView, a SwipeRefreshLayout and a WebView, with a
 * RecommendViewModel set through the abstract setViewModel and read back with getViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import search.ui.RecommendViewModel;

public abstract class TimelineBlogWebBinding extends ViewDataBinding {
    // variables
    protected RecommendViewModel viewModel;

    protected TimelineBlogWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.draneno.app.presentation.common.widget.InfoView infoView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.webkit.WebView webView
        ) {
        // Every view is assigned once after the superclass stores the root, so these fields never
        // change for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.infoView = infoView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }
    public final jp.draneno.app.presentation.common.widget.InfoView infoView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final android.webkit.WebView webView;

    public abstract void setViewModel(RecommendViewModel viewModel);

    public RecommendViewModel getViewModel() {
        // Null until a view model has been stored.
        return viewModel;
    }
}
