/*
 * Holds a cart line item: a nested RecyclerView, a divider, an icon, a name and a price, with a
 * CartInfo adapter model and a Callback as binding slots. Instances come from the static inflate
 * methods, which inflate R.layout.item_product_cart through ViewDataBinding.inflateInternal. The
 * three-argument form passes DataBindingUtil's default component to the four-argument one.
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

import app.callback.Callback;
import app.cart.CartInfo;

public abstract class ProductCartItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;
    protected Callback mItemModel;
    protected CartInfo mAdapterModel;

    protected ProductCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView list, View divider, AppCompatImageView icon, TextView name, TextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.divider = divider;
        this.icon = icon;
        this.name = name;
        this.price = price;
    }

    /**
     * Abstract; getAdapterModel returns mAdapterModel, which is null until a subclass stores a
     * model.
     */
    public abstract void setAdapterModel(@Nullable CartInfo adapterModel);

    public CartInfo getAdapterModel() {
        return mAdapterModel;
    }

    /**
     * parent supplies layout parameters for the inflated root even when attachToParent is false.
     * The root is added to parent only when attachToParent is true.
     */
    @NonNull
    public static ProductCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        // The result of inflateInternal is cast to this type, and component is passed through as
        // an untyped Object.
        return (ProductCartItemBinding)ViewDataBinding.<ProductCartItemBinding>inflateInternal(inflater, R.layout.item_product_cart, parent, attachToParent, component);
    }

}
