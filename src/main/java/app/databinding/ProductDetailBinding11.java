package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.product.detail.ProductViewModel;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Abstract binding for a product detail layout with a button, a divider, an expandable section, a
 * container, two recycler views and three text views. All nine views are fixed at construction and
 * exposed as public final fields. The view model is held in mViewModel, set through the abstract
 * setter and read back by the getter.
 */
public abstract class ProductDetailBinding11 extends ViewDataBinding {
  public final Button button;

  public final View divider;

  public final ExpandableLayout expandableSection;

  public final LinearLayout container;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  protected ProductViewModel mViewModel;

  /**
   * The constructor only stores the view references it is given; it binds nothing.
   */
  protected ProductDetailBinding11(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, View divider, ExpandableLayout expandableSection, LinearLayout container,
      RecyclerView firstList, RecyclerView secondList, TextView titleText, TextView subtitleText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.divider = divider;
    this.expandableSection = expandableSection;
    this.container = container;
    this.firstList = firstList;
    this.secondList = secondList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  public abstract void setViewModel(ProductViewModel viewModel);

    /**
     * Returns the model stored by setViewModel, or null before it is set.
     */
    public ProductViewModel getViewModel() {
        return mViewModel;
    }

}
