/*
 * Abstract binding for a shop stock item with a RecyclerView, an empty-state view, an icon and a
 * status text. It binds a CartInfo through setItems and keeps a Callback for subclasses. getItems
 * returns the stored CartInfo, or null until one is set. Instances come from the
 * item_product_shop_stock layout through the static inflate methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pal.shopapp.R;

import app.cart.CartInfo;
import app.callback.Callback;

public abstract class ProductShopStockBinding extends ViewDataBinding {
  public final RecyclerView recycler;

  public final View emptyView;

  public final AppCompatImageView icon;

  public final TextView statusText;

  protected CartInfo items;

  protected Callback viewModel;

  protected ProductShopStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, View emptyView, AppCompatImageView icon, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.emptyView = emptyView;
    this.icon = icon;
    this.statusText = statusText;
  }

  public static ProductShopStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductShopStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When a parent is given, it supplies the root's layout params even if attachToParent is
    // false.
    return (ProductShopStockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_shop_stock, parent, attachToParent, component);
  }

  public abstract void setItems(CartInfo items);

    public CartInfo getItems() {
        return items;
    }
}
