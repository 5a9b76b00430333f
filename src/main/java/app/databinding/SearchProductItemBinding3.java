/*
 * Abstract binding for a row with a label and a CheckBox. It holds a SearchProductViewModel that
 * subclasses store in setViewModel and getViewModel returns; the value is null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.search.SearchProductViewModel;

public abstract class SearchProductItemBinding3 extends ViewDataBinding {
  public final TextView label;

  public final CheckBox checkBox;

  protected SearchProductViewModel viewModel;

  protected SearchProductItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.checkBox = checkBox;
  }

  public abstract void setViewModel(SearchProductViewModel viewModel);

    public SearchProductViewModel getViewModel() {
        return viewModel;
    }
}
