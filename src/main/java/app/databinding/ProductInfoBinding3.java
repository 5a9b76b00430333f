/*
 * Abstract binding for a recommended-product row with name, price and stock texts, an image, a
 * divider and a LinearLayout container, all exposed as final fields. It keeps a RecommendedItem
 * and a Callback for subclasses to bind; this class declares no setter or getter for them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.account.RecommendedItem;
import app.callback.Callback;

public abstract class ProductInfoBinding3 extends ViewDataBinding {
  public final TextView nameText;

  public final AppCompatImageView imageView;

  public final TextView priceText;

  /**
   * Typed as a plain View, so any view class in the layout can act as the divider.
   */
  public final View divider;

  public final LinearLayout container;

  public final TextView stockText;

  protected RecommendedItem item;

  protected Callback viewModel;

  protected ProductInfoBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, AppCompatImageView imageView, TextView priceText, View divider,
      LinearLayout container, TextView stockText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.imageView = imageView;
    this.priceText = priceText;
    this.divider = divider;
    this.container = container;
    this.stockText = stockText;
  }
}
