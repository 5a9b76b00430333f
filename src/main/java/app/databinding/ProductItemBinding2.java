/*
 * Binds a product row: title and price text, thumbnail, favorite toggle and divider views, plus
 * three variables, a BlogData product and left and right Callback values. A subclass's setter
 * stores each variable and its getter reads it back.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.model.BlogData;

public abstract class ProductItemBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final AppCompatImageView thumbImage;

  @NonNull
  public final ToggleButton favoriteToggle;

  @NonNull
  public final View divider;

  /**
   * All three variables stay null until set, and their setters accept null, so any getter may
   * return null.
   */
  protected Callback leftItem;

  protected Callback rightItem;

  protected BlogData product;

  /**
   * Views are assigned in parameter order, which here matches the field declarations.
   */
  protected ProductItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView priceText, AppCompatImageView thumbImage,
      ToggleButton favoriteToggle, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.priceText = priceText;
    this.thumbImage = thumbImage;
    this.favoriteToggle = favoriteToggle;
    this.divider = divider;
  }

  public abstract void setLeftItem(@Nullable Callback leftItem);

    public Callback getLeftItem() {
        return leftItem;
    }

  public abstract void setRightItem(@Nullable Callback rightItem);

    public Callback getRightItem() {
        return rightItem;
    }

  public abstract void setProduct(@Nullable BlogData product);

    public BlogData getProduct() {
        return product;
    }
}
