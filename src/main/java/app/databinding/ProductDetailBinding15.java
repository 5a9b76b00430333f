package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.draneno.app.presentation.common.widget.SmoothHorizontalScrollableNestedScrollView;
import jp.draneno.app.presentation.product.detail.ProductViewModel;

/**
 * Base binding for a detail screen. The first ten fields are child bindings of included layouts,
 * not views; the rest are a scroll view, a refresh layout and three WebViews.
 */
public abstract class ProductDetailBinding15 extends ViewDataBinding {
    /**
     * Child bindings are exposed as binding objects, so their own views are reached through each
     * one.
     */
    public final ProductActionBinding3 actionBinding;
    public final ProductDetailBinding16 infoBinding;
    public final ProductDetailBinding18 detailBinding;
    public final ProductBinding productBinding;
    public final ProductDetailBinding6 sizeBinding;
    public final ProductListBinding listBinding;
    public final ProductDetailBinding7 buttonBinding;
    public final ProductDetailBinding5 headerBinding;
    public final ProductBinding2 addBinding;
    public final ProductDetailBinding11 expandableBinding;
    public final SmoothHorizontalScrollableNestedScrollView scrollView;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Three separate WebView instances are exposed; nothing here loads content into them.
     */
    public final WebView firstWebView;
    public final WebView secondWebView;
    public final WebView thirdWebView;
    protected ProductViewModel viewModel;

    protected ProductDetailBinding15(final Object bindingComponent, final View root, final int localFieldCount, final ProductActionBinding3 actionBinding, final ProductDetailBinding16 infoBinding, final ProductDetailBinding18 detailBinding, final ProductBinding productBinding, final ProductDetailBinding6 sizeBinding, final ProductListBinding listBinding, final ProductDetailBinding7 buttonBinding, final ProductDetailBinding5 headerBinding, final ProductBinding2 addBinding, final ProductDetailBinding11 expandableBinding, final SmoothHorizontalScrollableNestedScrollView scrollView, final SwipeRefreshLayout swipeRefresh, final WebView firstWebView, final WebView secondWebView, final WebView thirdWebView) {
        super(bindingComponent, root, localFieldCount);
        this.actionBinding = actionBinding;
        this.infoBinding = infoBinding;
        this.detailBinding = detailBinding;
        this.productBinding = productBinding;
        this.sizeBinding = sizeBinding;
        this.listBinding = listBinding;
        this.buttonBinding = buttonBinding;
        this.headerBinding = headerBinding;
        this.addBinding = addBinding;
        this.expandableBinding = expandableBinding;
        this.scrollView = scrollView;
        this.swipeRefresh = swipeRefresh;
        this.firstWebView = firstWebView;
        this.secondWebView = secondWebView;
        this.thirdWebView = thirdWebView;
    }

    public abstract void setViewModel(ProductViewModel viewModel);

    public ProductViewModel getViewModel() {
        return viewModel;
    }
}
