/*
 * Abstract binding for a timeline list made of a SwipeRefreshLayout, a RecyclerView and an
 * InfoView, with one TimelineBlogNewViewModel that the subclass sets through setViewModel and
 * getViewModel returns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.timeline.TimelineBlogNewViewModel;

public abstract class TimelineBlogNewBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final InfoView infoView;

  /**
   * This field has no m prefix. getViewModel reads it, so an implementation of setViewModel must
   * store the model here for the getter to see it.
   */
  protected TimelineBlogNewViewModel viewModel;

  protected TimelineBlogNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, InfoView infoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.infoView = infoView;
  }

  public abstract void setViewModel(@Nullable TimelineBlogNewViewModel viewModel);

    public TimelineBlogNewViewModel getViewModel() {
        return viewModel;
    }
}
