/*
 * Holds the views of a shop search screen: three SearchConditionLayout rows for general, brand and
 * price conditions, search and clear buttons, and a count text, plus a SearchShopViewModel slot.
 * The constructor forwards the binding component, root and observable slot count to
 * ViewDataBinding and stores each view. The view model is written only through the abstract
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.common.widget.SearchConditionLayout;
import jp.draneno.app.presentation.search.SearchShopViewModel;

public abstract class SearchShopBinding extends ViewDataBinding {
  public final SearchConditionLayout conditionLayout;

  public final Button searchButton;

  public final Button clearButton;

  public final SearchConditionLayout brandConditionLayout;

  public final SearchConditionLayout priceConditionLayout;

  public final TextView countText;

  protected SearchShopViewModel mViewModel;

  /**
   * Three parameters share the SearchConditionLayout type, and two share Button, so the caller's
   * argument order alone decides which field gets which view.
   */
  protected SearchShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchConditionLayout conditionLayout, Button searchButton, Button clearButton,
      SearchConditionLayout brandConditionLayout, SearchConditionLayout priceConditionLayout,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionLayout = conditionLayout;
    this.searchButton = searchButton;
    this.clearButton = clearButton;
    this.brandConditionLayout = brandConditionLayout;
    this.priceConditionLayout = priceConditionLayout;
    this.countText = countText;
  }

  public abstract void setViewModel(SearchShopViewModel vm);

    /**
     * Returns the field as stored; this class never assigns it.
     */
    public SearchShopViewModel getViewModel() {
        return mViewModel;
    }
}
