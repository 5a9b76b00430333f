/*
 * Holds the follow toggle and swipe-refresh container of a brand blog news detail layout, together
 * with its view model. setViewModel is left abstract for a subclass. getViewModel returns the
 * stored field, which is null until that setter assigns it. The constructor only stores the two
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.draneno.app.presentation.news.detail.NewsDetailBrandBlogViewModel;

public abstract class NewsDetailBrandBlogBinding extends ViewDataBinding {

    public final ToggleButton followToggle;
    public final SwipeRefreshLayout refreshLayout;

    protected NewsDetailBrandBlogViewModel viewModel;

    protected NewsDetailBrandBlogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToggleButton followToggle
        , SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followToggle = followToggle;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable NewsDetailBrandBlogViewModel viewModel);

    public NewsDetailBrandBlogViewModel getViewModel() {
        return viewModel;
    }
}
