/*
 * Holds a SwipeRefreshLayout reference and a NewsDetailShopViewModel slot. The constructor
 * forwards the binding basics to ViewDataBinding and stores the layout. The view model enters only
 * through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.draneno.app.presentation.news.detail.NewsDetailShopViewModel;

public abstract class NewsDetailShopBinding extends ViewDataBinding {
  public final SwipeRefreshLayout refreshLayout;

  protected NewsDetailShopViewModel mViewModel;

  protected NewsDetailShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(NewsDetailShopViewModel vm);

    /**
     * Returns the field as stored; this class never assigns it.
     */
    public NewsDetailShopViewModel getViewModel() {
        return mViewModel;
    }
}
