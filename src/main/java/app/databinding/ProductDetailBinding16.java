/*
 * Abstract binding for a product detail layout. It exposes two RecyclerViews for images and sizes;
 * text views for price, title, brand, description, shipping, stock and review; two dividers; an
 * info container; and a banner widget. A single ProductViewModel is the bindable variable.
 * Subclasses implement setProductViewModel and must store the value in productViewModel, because
 * the getter returns that field as it is.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.daldeto.unisizesdk.UnisizeBanner;
import jp.draneno.app.presentation.product.detail.ProductViewModel;

public abstract class ProductDetailBinding16 extends ViewDataBinding {

    public final RecyclerView imageList;

    public final RecyclerView sizeList;

    public final View firstDivider;

    public final View secondDivider;

    public final TextView priceText;

    public final ConstraintLayout infoContainer;

    public final TextView titleText;

    public final TextView brandText;

    public final TextView descriptionText;

    public final TextView shippingText;

    public final TextView stockText;

    public final TextView reviewText;

    public final UnisizeBanner unisizeBanner;

    protected ProductViewModel productViewModel;

    /**
     * The thirteen view arguments are assigned by parameter name. The seven TextViews and the two
     * RecyclerViews share types, so they must be passed in exactly this order; a swap compiles but
     * binds the wrong view.
     */
    protected ProductDetailBinding16(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView imageList, RecyclerView sizeList, View firstDivider, View secondDivider, TextView priceText, ConstraintLayout infoContainer, TextView titleText, TextView brandText, TextView descriptionText, TextView shippingText, TextView stockText, TextView reviewText, UnisizeBanner unisizeBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageList = imageList;
        this.sizeList = sizeList;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.priceText = priceText;
        this.infoContainer = infoContainer;
        this.titleText = titleText;
        this.brandText = brandText;
        this.descriptionText = descriptionText;
        this.shippingText = shippingText;
        this.stockText = stockText;
        this.reviewText = reviewText;
        this.unisizeBanner = unisizeBanner;
    }

    public abstract void setProductViewModel(ProductViewModel productViewModel);

    public ProductViewModel getProductViewModel() {
        return productViewModel;
    }
}
