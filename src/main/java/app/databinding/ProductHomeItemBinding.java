/*
 * Abstract binding for the item_c21product_home layout. inflate builds the concrete subclass,
 * setItem and setItemState hand it an Item and a Callback, and the getters read these back from
 * mItemViewModel and mAdapterModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.model.cart.Item;
import com.pal.shopapp.R;

import jp.draneno.app.presentation.product.detail.ProductViewModel;

public abstract class ProductHomeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View badgeView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView badgeText;

  protected Item mItemViewModel;

  protected Callback mAdapterModel;

  /**
   * No setter or getter exposes this field here, so only subclasses or package code touch it.
   */
  protected ProductViewModel mProductViewModel;

  protected ProductHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppCompatImageView imageView, TextView priceText, View badgeView,
      LinearLayout container, TextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.imageView = imageView;
    this.priceText = priceText;
    this.badgeView = badgeView;
    this.container = container;
    this.badgeText = badgeText;
  }

  public static ProductHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on the layout being bound to a subclass of this type. With attachToRoot
    // false, the view takes root's layout params but is not added.
    return (ProductHomeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_c21product_home, root, attachToRoot, bindingComponent);
  }

  public abstract void setItem(@Nullable Item item);

    public Item getItem() {
        return mItemViewModel;
    }

  public abstract void setItemState(@Nullable Callback itemState);

    /**
     * Reads mAdapterModel, so an implementation of setItemState must store the Callback there for
     * this getter to see it.
     */
    public Callback getItemState() {
        return mAdapterModel;
    }
}
