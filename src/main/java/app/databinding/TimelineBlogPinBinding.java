/*
 * Base binding for a refreshable list made of an InfoView, a RecyclerView and a
 * SwipeRefreshLayout. A TimelineBlogPinViewModel is set through the abstract setViewModel and read
 * with getViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.timeline.TimelineBlogPinViewModel;

public abstract class TimelineBlogPinBinding extends ViewDataBinding {
    // variables
    protected TimelineBlogPinViewModel viewModel;

    protected TimelineBlogPinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.draneno.app.presentation.common.widget.InfoView infoView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        ) {
        // The views are assigned in parameter order, so a subclass must pass them in that order.
        super(_bindingComponent, _root, _localFieldCount);
        this.infoView = infoView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public final jp.draneno.app.presentation.common.widget.InfoView infoView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    public abstract void setViewModel(jp.draneno.app.presentation.timeline.TimelineBlogPinViewModel viewModel);

    public TimelineBlogPinViewModel getViewModel() {
        // Null until a view model has been stored.
        return viewModel;
    }
}
