/*
 * Exposes an InfoView, a RecyclerView, a SwipeRefreshLayout and a WebView from one layout, and
 * holds a RecommendProductViewModel that concrete subclasses set through setViewModel and
 * getViewModel returns from the protected field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.draneno.app.presentation.common.widget.InfoView;
import search.ui.RecommendProductViewModel;

public abstract class WebContentBinding3 extends ViewDataBinding {

    public final InfoView infoView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final WebView webView;
    /**
     * Null right after construction and until a subclass assigns it, so getViewModel can return
     * null.
     */
    protected RecommendProductViewModel viewModel;

    protected WebContentBinding3(Object _bindingComponent, View _root, int _localFieldCount, InfoView infoView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoView = infoView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.webView = webView;
    }

    public abstract void setViewModel(RecommendProductViewModel viewModel);

    public RecommendProductViewModel getViewModel() {
        return viewModel;
    }
}
