/*
 * Holds an InfoView, a RecyclerView, a SwipeRefreshLayout and a WebView for a recommended
 * coordinate timeline, plus a TimelineCoordinateRecommendViewModel slot. The constructor forwards
 * the binding component, root and slot count to ViewDataBinding and stores each view. The view
 * model is written only through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.timeline.TimelineCoordinateRecommendViewModel;

public abstract class TimelineCoordinateRecommendBinding extends ViewDataBinding {
  public final InfoView infoView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final WebView webView;

  protected TimelineCoordinateRecommendViewModel mViewModel;

  protected TimelineCoordinateRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InfoView infoView, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoView = infoView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.webView = webView;
  }

  public abstract void setViewModel(TimelineCoordinateRecommendViewModel vm);

    /**
     * Returns the field as stored; this class never assigns it, so the subclass's setViewModel
     * decides its value.
     */
    public TimelineCoordinateRecommendViewModel getViewModel() {
        return mViewModel;
    }
}
