/*
 * Holds references to an InfoView and a RecyclerView, plus a BrowsingHistoryViewModel slot. The
 * constructor forwards the binding component, root and slot count to ViewDataBinding and keeps
 * both views in final fields. The view model enters only through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.common.widget.InfoView;
import search.ui.BrowsingHistoryViewModel;

public abstract class InfoRecyclerBinding extends ViewDataBinding {
  public final InfoView infoView;

  public final RecyclerView recyclerView;

  protected BrowsingHistoryViewModel mViewModel;

  protected InfoRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfoView infoView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoView = infoView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(BrowsingHistoryViewModel vm);

    /**
     * Returns the protected field directly; nothing in this class assigns it, so it reflects
     * whatever the subclass's setter stored.
     */
    public BrowsingHistoryViewModel getViewModel() {
        return mViewModel;
    }
}
