/*
 * Holds the views of a product detail layout: header and footer views, three image views, a
 * content layout, a ViewPager2, thumbnail and review lists, a price text and a wish icon. The
 * ProductViewModel is the one bound variable, set through an abstract method that a subclass
 * implements. getViewModel returns the stored field, which is null until then. The constructor
 * only assigns views in the order given. Several of them share a type, so argument order alone
 * decides which field gets which view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import jp.draneno.app.presentation.product.detail.ProductViewModel;

public abstract class ProductBinding extends ViewDataBinding {

    public final View imageHeader;
    public final View imageFooter;
    public final AppCompatImageView imageLeft;
    public final AppCompatImageView imageCenter;
    public final AppCompatImageView imageRight;
    public final ConstraintLayout contentLayout;
    /**
     * This class sets no adapter on the pager or on either RecyclerView; it only keeps references
     * to them.
     */
    public final ViewPager2 viewPager;
    public final RecyclerView thumbnailList;
    public final RecyclerView reviewList;
    public final TextView priceText;
    public final AppCompatImageView wishIcon;

    protected ProductViewModel viewModel;

    protected ProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View imageHeader
        , View imageFooter
        , AppCompatImageView imageLeft
        , AppCompatImageView imageCenter
        , AppCompatImageView imageRight
        , ConstraintLayout contentLayout
        , ViewPager2 viewPager
        , RecyclerView thumbnailList
        , RecyclerView reviewList
        , TextView priceText
        , AppCompatImageView wishIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageHeader = imageHeader;
        this.imageFooter = imageFooter;
        this.imageLeft = imageLeft;
        this.imageCenter = imageCenter;
        this.imageRight = imageRight;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
        this.thumbnailList = thumbnailList;
        this.reviewList = reviewList;
        this.priceText = priceText;
        this.wishIcon = wishIcon;
    }
    public abstract void setViewModel(@Nullable ProductViewModel viewModel);

    public ProductViewModel getViewModel() {
        return viewModel;
    }
}
