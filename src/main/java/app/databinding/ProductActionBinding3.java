/*
 * Holds a product action bar's views and one product-detail view model. The views are a divider,
 * favorite and share icons, buy and add-to-cart buttons, and a Guideline. The model reaches the
 * binding only through the abstract setter, and the getter returns the protected field, which is
 * null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProductActionBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView favoriteIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shareIcon;
    @NonNull
    public final android.widget.Button buyButton;
    @NonNull
    public final android.widget.Button addToCartButton;
    /**
     * A Guideline is a layout helper that is never drawn; holding it here lets code reach it by
     * reference.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    // variables
    @Nullable
    protected jp.draneno.app.presentation.product.detail.ProductViewModel mProductViewModel;

    /**
     * The two Buttons and the two AppCompatImageViews are each same-typed pairs, and the
     * parameters run in a different order from the fields. Only the argument names carry the
     * mapping.
     */
    protected ProductActionBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button addToCartButton
        , android.widget.Button buyButton
        , androidx.appcompat.widget.AppCompatImageView favoriteIcon
        , android.view.View divider
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.appcompat.widget.AppCompatImageView shareIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.favoriteIcon = favoriteIcon;
        this.shareIcon = shareIcon;
        this.buyButton = buyButton;
        this.addToCartButton = addToCartButton;
        this.guideline = guideline;
    }
    public abstract void setProductViewModel(@Nullable jp.draneno.app.presentation.product.detail.ProductViewModel ProductViewModel);

    public jp.draneno.app.presentation.product.detail.ProductViewModel getProductViewModel() {
        return mProductViewModel;
    }

}
