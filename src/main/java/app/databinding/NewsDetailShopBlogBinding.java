/*
 * Holds a follow ToggleButton and a SwipeRefreshLayout, plus a NewsDetailShopBlogViewModel slot. A
 * subclass fills the slot in setViewModel, and getViewModel returns it, or null until then.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.news.detail.NewsDetailShopBlogViewModel;

public abstract class NewsDetailShopBlogBinding extends ViewDataBinding {

    public final android.widget.ToggleButton follow;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    protected NewsDetailShopBlogViewModel mViewModel;

    protected NewsDetailShopBlogBinding(Object bindingComponent, View root, int localFieldCount,
                                        android.widget.ToggleButton follow, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.follow = follow;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setViewModel(jp.draneno.app.presentation.news.detail.NewsDetailShopBlogViewModel viewModel);

    public NewsDetailShopBlogViewModel getViewModel() {
        return mViewModel;
    }
}
