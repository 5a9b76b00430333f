/*
 * Binds one cart line: decrease, increase and delete buttons, plus price, image, name and option
 * views. A ProductViewModel, a CartSkuInfo and a callback are its bindable variables. The static
 * inflate methods are the entry point. The three-argument one supplies the default binding
 * component and defers to the four-argument one, which inflates item_product_cart_detail through
 * ViewDataBinding.inflateInternal. Subclasses implement the two abstract setters, and the getters
 * read the fields back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cart.CartSkuInfo;
import jp.draneno.app.presentation.product.detail.ProductViewModel;

public abstract class AbstractCartDetailBinding extends ViewDataBinding {

    @Bindable
    protected ProductViewModel productViewModel;

    @Bindable
    protected CartSkuInfo cartSkuInfo;

    /**
     * No setter or getter is declared for this variable in this class.
     */
    @Bindable
    protected app.callback.Callback callback;

    public final Button decreaseButton;

    public final Button increaseButton;

    public final Button deleteButton;

    public final TextView priceText;

    public final AppCompatImageView image;

    public final TextView nameText;

    public final TextView optionText;

    protected AbstractCartDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button decreaseButton, Button increaseButton, Button deleteButton,
        TextView priceText, AppCompatImageView image, TextView nameText, TextView optionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.decreaseButton = decreaseButton;
        this.increaseButton = increaseButton;
        this.deleteButton = deleteButton;
        this.priceText = priceText;
        this.image = image;
        this.nameText = nameText;
        this.optionText = optionText;
    }

    public abstract void setViewModel(@Nullable ProductViewModel productViewModel);

    public ProductViewModel getViewModel() {
        return productViewModel;
    }

    public abstract void setCartSkuInfo(@Nullable CartSkuInfo cartSkuInfo);

    public CartSkuInfo getCartSkuInfo() {
        return cartSkuInfo;
    }

    @NonNull
    public static AbstractCartDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() returns null when no default component has been
        // set, and that null is passed straight on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractCartDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic, so the cast to this type happens at the return. A layout
        // whose binding is of another type would throw ClassCastException here.
        return ViewDataBinding.inflateInternal(inflater, com.pal.shopapp.R.layout.item_product_cart_detail, root, attachToRoot, component);
    }
}
