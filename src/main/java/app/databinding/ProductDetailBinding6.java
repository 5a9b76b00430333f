/*
 * Abstract binding for a product detail layout. Its views are three ConstraintLayout sections, an
 * image, a name, a RecyclerView and a price, all final fields assigned once in the constructor. It
 * holds a ProductViewModel that subclasses store through setViewModel and callers read with
 * getViewModel, which returns null until a model is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.product.detail.ProductViewModel;

public abstract class ProductDetailBinding6 extends ViewDataBinding {
  public final ConstraintLayout topLayout;

  public final ConstraintLayout middleLayout;

  public final ConstraintLayout bottomLayout;

  public final AppCompatImageView imageView;

  public final TextView name;

  public final RecyclerView recycler;

  public final TextView price;

  protected ProductViewModel viewModel;

  protected ProductDetailBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topLayout, ConstraintLayout middleLayout, ConstraintLayout bottomLayout,
      AppCompatImageView imageView, TextView name, RecyclerView recycler, TextView price) {
    // Passes the observed-field count to ViewDataBinding before any view field is assigned,
    // because Java requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.imageView = imageView;
    this.name = name;
    this.recycler = recycler;
    this.price = price;
  }

  public abstract void setViewModel(ProductViewModel viewModel);

    public ProductViewModel getViewModel() {
        return viewModel;
    }
}
