/*
 * Holds confirm and cancel buttons, an InfoView and a RecyclerView for a multi-select brand
 * condition screen, plus a SearchConditionBrandMultiViewModel slot. The constructor forwards the
 * binding basics to ViewDataBinding and stores each view. The view model enters only through the
 * abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.search.SearchConditionBrandMultiViewModel;

public abstract class SearchConditionBrandMultiBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final Button cancelButton;

  public final InfoView infoView;

  public final RecyclerView recyclerView;

  protected SearchConditionBrandMultiViewModel mViewModel;

  /**
   * The two Button parameters come first and are easy to swap by mistake, since both share a type
   * and the compiler would not object.
   */
  protected SearchConditionBrandMultiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, Button cancelButton, InfoView infoView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.infoView = infoView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(SearchConditionBrandMultiViewModel vm);

    /**
     * Returns the field directly; nothing in this class assigns it.
     */
    public SearchConditionBrandMultiViewModel getViewModel() {
        return mViewModel;
    }
}
