/*
 * Exposes the views of a cart-result panel and one cart-result view model. The views are a product
 * image, name, size, price and quantity text, cancel and confirm buttons, a title, a divider, a
 * root ConstraintLayout and a nested toolbar binding. The model is set through the abstract setter
 * and read back by the getter, while the views are final and never change after construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProductCartResultBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView productImage;
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView sizeText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView quantityText;
    /**
     * A whole nested binding rather than a View, passed first to the constructor. Its toolbar
     * widgets are reached through it.
     */
    @NonNull
    public final ToolbarBinding includedHeader;
    // variables
    @Nullable
    protected jp.draneno.app.presentation.product.detail.ProductCartResultViewModel mCartResultViewModel;

    /**
     * Five TextViews (title, name, size, price and quantity) and two side-by-side Buttons are
     * matched only by name. A swap among them compiles, so keep the names aligned when editing.
     */
    protected ProductCartResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding includedHeader
        , android.widget.Button cancelButton
        , android.widget.Button confirmButton
        , android.widget.TextView titleText
        , View divider
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageView productImage
        , android.widget.TextView nameText
        , android.widget.TextView sizeText
        , android.widget.TextView priceText
        , android.widget.TextView quantityText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.divider = divider;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.includedHeader = includedHeader;
    }
    public abstract void setCartResultViewModel(@Nullable jp.draneno.app.presentation.product.detail.ProductCartResultViewModel CartResultViewModel);

    public jp.draneno.app.presentation.product.detail.ProductCartResultViewModel getCartResultViewModel() {
        return mCartResultViewModel;
    }

}
