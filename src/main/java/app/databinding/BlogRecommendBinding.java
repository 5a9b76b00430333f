/*
 * Binds a recommended-blog screen's four views (a list, a pull-to-refresh container, a web view
 * and an info view) and one timeline view model slot. The model enters only through the abstract
 * setter, which a concrete subclass must provide. The getter just reads back the protected field,
 * which is null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BlogRecommendBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView blogList;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.webkit.WebView webView;
    @NonNull
    public final jp.draneno.app.presentation.common.widget.InfoView infoView;
    // variables
    @Nullable
    protected jp.draneno.app.presentation.timeline.TimelineBlogRecommendViewModel mBlogRecommendViewModel;

    /**
     * The parameters arrive in a different order from the field declarations, with infoView first.
     * Each one is matched to its field by name, so any change to the argument order at a call site
     * must keep the names aligned.
     */
    protected BlogRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.draneno.app.presentation.common.widget.InfoView infoView
        , androidx.recyclerview.widget.RecyclerView blogList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blogList = blogList;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
        this.infoView = infoView;
    }
    public abstract void setBlogRecommendViewModel(@Nullable jp.draneno.app.presentation.timeline.TimelineBlogRecommendViewModel BlogRecommendViewModel);

    public jp.draneno.app.presentation.timeline.TimelineBlogRecommendViewModel getBlogRecommendViewModel() {
        return mBlogRecommendViewModel;
    }

}
