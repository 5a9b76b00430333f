/*
 * Holds references to the views of a product detail screen and one bindable ProductViewModel. The
 * views are three images, two dividers, seven section views, an expandable block, a flexbox, a
 * linear size row, a review list, a run of TextViews and a WebView. Every view field is final and
 * set once in the constructor, so the set of views cannot change after the binding exists.
 * setViewModel is abstract for a subclass, and getViewModel returns the stored field, which is
 * null until a model is set.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import jp.draneno.app.presentation.product.detail.ProductViewModel;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ProductDetailBinding18 extends ViewDataBinding {

    /**
     * The three images share one type, so only constructor argument order tells them apart.
     */
    @NonNull
    public final AppCompatImageView imageFirst;

    @NonNull
    public final AppCompatImageView imageSecond;

    @NonNull
    public final AppCompatImageView imageThird;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    /**
     * The seven sections are typed as plain View, so only View methods such as setVisibility are
     * available on them without a cast.
     */
    @NonNull
    public final View sectionFirst;

    @NonNull
    public final View sectionSecond;

    @NonNull
    public final View sectionThird;

    @NonNull
    public final View sectionFourth;

    @NonNull
    public final View sectionFifth;

    @NonNull
    public final View sectionSixth;

    @NonNull
    public final View sectionSeventh;

    /**
     * Any expanded or collapsed state is held by the view itself; this binding keeps no copy of
     * it.
     */
    @NonNull
    public final ExpandableLayout expandableDetails;

    /**
     * A FlexboxLayout wraps its children onto further lines when a line runs out of space.
     */
    @NonNull
    public final FlexboxLayout tagsLayout;

    @NonNull
    public final LinearLayout sizeLayout;

    /**
     * This class assigns neither an adapter nor a layout manager, and a RecyclerView shows no
     * items without both.
     */
    @NonNull
    public final RecyclerView reviewList;

    /**
     * The TextViews from priceText to noteText all share one type; a wrong argument order in the
     * constructor would compile yet put each text in the wrong field.
     */
    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView brandText;

    @NonNull
    public final TextView colorText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView stockText;

    @NonNull
    public final TextView shippingText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView materialText;

    @NonNull
    public final TextView careText;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView reviewCountText;

    @NonNull
    public final TextView pointText;

    @NonNull
    public final TextView sellerText;

    @NonNull
    public final TextView deliveryText;

    @NonNull
    public final TextView returnText;

    @NonNull
    public final TextView couponText;

    @NonNull
    public final TextView wishText;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView originalPriceText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView noteText;

    /**
     * The binding only holds the WebView reference; nothing here loads content into it.
     */
    @NonNull
    public final WebView webView;

    /**
     * Protected so the subclass setter can assign it; callers of getViewModel must handle null
     * before the first set.
     */
    @Bindable
    protected ProductViewModel mViewModel;

    /**
     * Parameters follow the order in which the fields are declared, and each is stored unchanged;
     * the first three go straight to ViewDataBinding.
     */
    protected ProductDetailBinding18(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView imageFirst, AppCompatImageView imageSecond,
        AppCompatImageView imageThird, View dividerTop, View dividerBottom, View sectionFirst,
        View sectionSecond, View sectionThird, View sectionFourth, View sectionFifth,
        View sectionSixth, View sectionSeventh, ExpandableLayout expandableDetails,
        FlexboxLayout tagsLayout, LinearLayout sizeLayout, RecyclerView reviewList,
        TextView priceText, TextView nameText, TextView brandText, TextView colorText,
        TextView sizeText, TextView stockText, TextView shippingText, TextView descriptionText,
        TextView materialText, TextView careText, TextView ratingText, TextView reviewCountText,
        TextView pointText, TextView sellerText, TextView deliveryText, TextView returnText,
        TextView couponText, TextView wishText, TextView shareText, TextView discountText,
        TextView originalPriceText, TextView labelText, TextView headerText, TextView footerText,
        TextView noteText, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.sectionFirst = sectionFirst;
        this.sectionSecond = sectionSecond;
        this.sectionThird = sectionThird;
        this.sectionFourth = sectionFourth;
        this.sectionFifth = sectionFifth;
        this.sectionSixth = sectionSixth;
        this.sectionSeventh = sectionSeventh;
        this.expandableDetails = expandableDetails;
        this.tagsLayout = tagsLayout;
        this.sizeLayout = sizeLayout;
        this.reviewList = reviewList;
        this.priceText = priceText;
        this.nameText = nameText;
        this.brandText = brandText;
        this.colorText = colorText;
        this.sizeText = sizeText;
        this.stockText = stockText;
        this.shippingText = shippingText;
        this.descriptionText = descriptionText;
        this.materialText = materialText;
        this.careText = careText;
        this.ratingText = ratingText;
        this.reviewCountText = reviewCountText;
        this.pointText = pointText;
        this.sellerText = sellerText;
        this.deliveryText = deliveryText;
        this.returnText = returnText;
        this.couponText = couponText;
        this.wishText = wishText;
        this.shareText = shareText;
        this.discountText = discountText;
        this.originalPriceText = originalPriceText;
        this.labelText = labelText;
        this.headerText = headerText;
        this.footerText = footerText;
        this.noteText = noteText;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable ProductViewModel viewModel);

    public ProductViewModel getViewModel() {
        return mViewModel;
    }
}
