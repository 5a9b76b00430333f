/*
 * Binds a news detail screen that keeps only a SwipeRefreshLayout as a field, with a @Bindable
 * NewsDetailBrandViewModel. A concrete subclass implements setViewModel. getViewModel returns the
 * stored field, which is null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.draneno.app.presentation.news.detail.NewsDetailBrandViewModel;

public abstract class AbstractNewsDetailBinding extends ViewDataBinding {

    @Bindable
    protected NewsDetailBrandViewModel newsDetailViewModel;

    /**
     * The only view this class references, set once in the constructor.
     */
    public final SwipeRefreshLayout refreshLayout;

    protected AbstractNewsDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable NewsDetailBrandViewModel viewModel);

    public NewsDetailBrandViewModel getViewModel() {
        return newsDetailViewModel;
    }

}
