/*
 * Holds the product detail screen's image, price text, action bar, content layout and stock
 * RecyclerView. It binds the same product-detail view model type as ProductActionBinding3. The
 * abstract setter is the entry point for the model, and the getter mirrors the stored field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailBinding14 extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat actionBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView stockRecycler;
    // variables
    @Nullable
    protected jp.draneno.app.presentation.product.detail.ProductViewModel mProductViewModel;

    /**
     * priceText is the last parameter but the second field. Every parameter has a distinct type,
     * so passing one in the wrong slot fails to compile.
     */
    protected ProductDetailBinding14(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.LinearLayoutCompat actionBar
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.recyclerview.widget.RecyclerView stockRecycler
        , android.widget.TextView priceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.priceText = priceText;
        this.actionBar = actionBar;
        this.contentLayout = contentLayout;
        this.stockRecycler = stockRecycler;
    }
    public abstract void setProductViewModel(@Nullable jp.draneno.app.presentation.product.detail.ProductViewModel ProductViewModel);

    public jp.draneno.app.presentation.product.detail.ProductViewModel getProductViewModel() {
        return mProductViewModel;
    }

}
