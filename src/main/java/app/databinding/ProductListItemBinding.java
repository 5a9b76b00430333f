/*
 * Holds references to a product list row's views: name, price and brand texts, an image inside a
 * FrameLayout, a divider and an info LinearLayout. The constructor forwards the binding basics to
 * ViewDataBinding and stores each view once. Three protected slots, a Callback, a cart Item and a
 * price, have no accessors in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.model.cart.Item;

public abstract class ProductListItemBinding extends ViewDataBinding {
  public final TextView nameText;

  public final AppCompatImageView imageView;

  public final TextView priceText;

  public final FrameLayout imageFrame;

  public final View divider;

  public final LinearLayout infoLayout;

  public final TextView brandText;

  protected Callback mFavoriteListener;

  protected Item mProduct;

  /**
   * Boxed Integer, so null is a possible value distinct from 0.
   */
  protected Integer mPrice;

  protected ProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, AppCompatImageView imageView, TextView priceText, FrameLayout imageFrame,
      View divider, LinearLayout infoLayout, TextView brandText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.imageView = imageView;
    this.priceText = priceText;
    this.imageFrame = imageFrame;
    this.divider = divider;
    this.infoLayout = infoLayout;
    this.brandText = brandText;
  }
}
