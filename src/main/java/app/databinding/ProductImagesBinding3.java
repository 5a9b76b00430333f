/*
 * Holds a product image gallery: an icon, a zoomable ViewPager, a container layout and three texts
 * for caption, sub-caption and price, plus the ProductImagesViewModel slot. setImagesViewModel is
 * abstract, and getImagesViewModel returns the protected field, which is null until a subclass
 * assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.common.widget.HackyZoomOutViewPager;
import jp.draneno.app.presentation.product.detail.ProductImagesViewModel;

public abstract class ProductImagesBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final HackyZoomOutViewPager pager;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final TextView caption;
    @NonNull
    public final TextView subCaption;
    @NonNull
    public final TextView priceText;
    protected ProductImagesViewModel mImagesViewModel;

    /**
     * caption, subCaption and priceText are all TextViews, so their order in this list alone
     * decides which view each field gets.
     */
    protected ProductImagesBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView icon, HackyZoomOutViewPager pager, ConstraintLayout layout,
        TextView caption, TextView subCaption, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.pager = pager;
        this.layout = layout;
        this.caption = caption;
        this.subCaption = subCaption;
        this.priceText = priceText;
    }

    public abstract void setImagesViewModel(@Nullable ProductImagesViewModel imagesViewModel);

    public ProductImagesViewModel getImagesViewModel() {
        return mImagesViewModel;
    }

}
