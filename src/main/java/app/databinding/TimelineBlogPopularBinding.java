/*
 * Exposes a SwipeRefreshLayout, a RecyclerView and an InfoView from one layout, and holds a
 * TimelineBlogPopularViewModel set by concrete subclasses through setViewModel and read back by
 * getViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.timeline.TimelineBlogPopularViewModel;

public abstract class TimelineBlogPopularBinding extends ViewDataBinding {

    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final InfoView infoView;
    /**
     * getViewModel returns null until a subclass assigns this field, so callers should check
     * before use.
     */
    protected TimelineBlogPopularViewModel viewModel;

    protected TimelineBlogPopularBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, InfoView infoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.infoView = infoView;
    }

    public abstract void setViewModel(TimelineBlogPopularViewModel viewModel);

    public TimelineBlogPopularViewModel getViewModel() {
        return viewModel;
    }
}
