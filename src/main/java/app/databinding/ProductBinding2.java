/*
 * Exposes a product detail screen's add button, divider, expandable section with its inner
 * LinearLayout and review list, plus a ProductViewModel that subclasses assign via setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.product.detail.ProductViewModel;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ProductBinding2 extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ExpandableLayout detailExpandable;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final RecyclerView reviewList;

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel returns whatever is stored.
   */
  protected ProductViewModel viewModel;

  @NonNull
  public final Button addButton;

  /**
   * addButton comes first in the parameters but is declared last among the fields, so subclasses
   * must follow this signature's order.
   */
  protected ProductBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button addButton, View divider, ExpandableLayout detailExpandable, LinearLayout detailLayout,
      RecyclerView reviewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.divider = divider;
    this.detailExpandable = detailExpandable;
    this.detailLayout = detailLayout;
    this.reviewList = reviewList;
  }

  public abstract void setViewModel(ProductViewModel viewModel);

    public ProductViewModel getViewModel() {
        return viewModel;
    }
}
