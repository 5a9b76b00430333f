/*
 * Abstract data binding for a product detail page that composes ten nested bindings for its
 * sections with a custom nested scroll view, a swipe refresh layout and three WebViews. The
 * constructor hands every one of them in once and keeps them as public final fields. The
 * ProductViewModel is the one variable, set through an abstract setter and read back through
 * getViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.draneno.app.presentation.common.widget.SmoothHorizontalScrollableNestedScrollView;
import jp.draneno.app.presentation.product.detail.ProductViewModel;

public abstract class ProductDetailBinding15 extends ViewDataBinding {
    public final ProductActionBinding3 bottomButtons;
    public final ProductDetailBinding16 layoutProductHeader;
    public final ProductDetailBinding18 layoutProductExplanation;
    public final ProductBinding layoutProductImages;
    public final ProductDetailBinding6 relatedCoordinatesBinding;
    public final ProductListBinding relatedProductsBinding;
    public final ProductDetailBinding7 layoutProductSize;
    public final ProductDetailBinding5 recommendBinding;
    public final ProductBinding2 layoutStaffReview;
    public final ProductDetailBinding11 layoutUserReview;
    public final SmoothHorizontalScrollableNestedScrollView scrollView;
    /**
     * The refresh container is exposed directly, so callers can switch its refreshing state
     * through the SwipeRefreshLayout API.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final WebView brandWebView;
    public final WebView unisizeWebView;
    public final WebView silverEggWebView;
    protected ProductViewModel viewModel;

    /**
     * Fifteen positional parameters follow localFieldCount; the three WebViews share a type, so
     * the caller's argument order alone decides which one becomes brand, unisize or silverEgg.
     */
    protected ProductDetailBinding15(final Object bindingComponent, final View root, final int localFieldCount, final ProductActionBinding3 bottomButtons, final ProductDetailBinding16 layoutProductHeader, final ProductDetailBinding18 layoutProductExplanation, final ProductBinding layoutProductImages, final ProductDetailBinding6 relatedCoordinatesBinding, final ProductListBinding relatedProductsBinding, final ProductDetailBinding7 layoutProductSize, final ProductDetailBinding5 recommendBinding, final ProductBinding2 layoutStaffReview, final ProductDetailBinding11 layoutUserReview, final SmoothHorizontalScrollableNestedScrollView scrollView, final SwipeRefreshLayout swipeRefreshLayout, final WebView brandWebView, final WebView unisizeWebView, final WebView silverEggWebView) {
        super(bindingComponent, root, localFieldCount);
        this.bottomButtons = bottomButtons;
        this.layoutProductHeader = layoutProductHeader;
        this.layoutProductExplanation = layoutProductExplanation;
        this.layoutProductImages = layoutProductImages;
        this.relatedCoordinatesBinding = relatedCoordinatesBinding;
        this.relatedProductsBinding = relatedProductsBinding;
        this.layoutProductSize = layoutProductSize;
        this.recommendBinding = recommendBinding;
        this.layoutStaffReview = layoutStaffReview;
        this.layoutUserReview = layoutUserReview;
        this.scrollView = scrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.brandWebView = brandWebView;
        this.unisizeWebView = unisizeWebView;
        this.silverEggWebView = silverEggWebView;
    }

    /**
     * A subclass decides how the model is stored and rebound; getViewModel only returns the
     * protected field.
     */
    public abstract void setViewModel(ProductViewModel viewModel);

    public ProductViewModel getViewModel() {
        return viewModel;
    }
}
