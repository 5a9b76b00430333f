/*
 * Abstract binding base for a list screen with a SwipeRefreshLayout, a RecyclerView and an
 * InfoView, bound to a TimelineCoordinatePopularViewModel that subclasses store through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.timeline.TimelineCoordinatePopularViewModel;

public abstract class TimelineCoordinatePopularBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final InfoView infoView;

    protected TimelineCoordinatePopularViewModel mViewModel;

    protected TimelineCoordinatePopularBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, InfoView infoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.infoView = infoView;
    }

    /**
     * The concrete binding decides how the model drives the refresh layout, list and InfoView.
     */
    public abstract void setViewModel(TimelineCoordinatePopularViewModel viewModel);

    /**
     * Returns the stored model, null until setViewModel has run.
     */
    public TimelineCoordinatePopularViewModel getViewModel() {
        return mViewModel;
    }
}
