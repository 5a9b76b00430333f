/*
 * Holds a RecyclerView of pins inside a swipe-refresh container, alongside an InfoView named
 * errorInfo, for a TimelineCoordinatePinViewModel. The constructor only assigns the three views.
 * setViewModel is abstract for a subclass to implement. getViewModel returns the stored field,
 * which is null before that setter runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.timeline.TimelineCoordinatePinViewModel;

public abstract class TimelineCoordinatePinBinding extends ViewDataBinding {

    public final InfoView errorInfo;
    public final RecyclerView pinList;
    public final SwipeRefreshLayout refreshLayout;

    protected TimelineCoordinatePinViewModel viewModel;

    protected TimelineCoordinatePinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , InfoView errorInfo
        , RecyclerView pinList
        , SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorInfo = errorInfo;
        this.pinList = pinList;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable TimelineCoordinatePinViewModel viewModel);

    public TimelineCoordinatePinViewModel getViewModel() {
        return viewModel;
    }
}
