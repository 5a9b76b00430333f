/*
 * Holds a timeline screen, with a SwipeRefreshLayout, the RecyclerView of entries and an InfoView,
 * plus the timeline view model slot. setTimelineViewModel is abstract, and getTimelineViewModel
 * returns mTimelineViewModel, which is null until a subclass stores a model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.timeline.TimelineCoordinateNewViewModel;

public abstract class TimelineBinding2 extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final InfoView infoView;
    protected TimelineCoordinateNewViewModel mTimelineViewModel;

    /**
     * After a user swipe, the SwipeRefreshLayout keeps its spinner running until
     * setRefreshing(false) is called on it. This class never makes that call.
     */
    protected TimelineBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        SwipeRefreshLayout refresh, RecyclerView list, InfoView infoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.list = list;
        this.infoView = infoView;
    }

    public abstract void setTimelineViewModel(@Nullable TimelineCoordinateNewViewModel timelineViewModel);

    public TimelineCoordinateNewViewModel getTimelineViewModel() {
        return mTimelineViewModel;
    }

}
