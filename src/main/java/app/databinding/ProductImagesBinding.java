/*
 * Exposes a fling layout, a gallery layout and a web view, bound to a title, a PageCallbacks image
 * object and a ProductImagesViewModel. The title, image and view model each have an abstract
 * setter and a getter that returns the stored field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.PageCallbacks;
import jp.draneno.app.presentation.common.widget.FlingLayout;
import jp.draneno.app.presentation.product.detail.ProductImagesViewModel;

public abstract class ProductImagesBinding extends ViewDataBinding {

    public final FlingLayout flingLayout;
    public final LinearLayoutCompat galleryLayout;
    public final WebView webView;
    protected String title;
    /**
     * No setter is declared for url, so only a subclass or a class in this package can assign it.
     * Until then getUrl returns null, which its Nullable mark allows.
     */
    protected String url;
    protected PageCallbacks image;
    protected ProductImagesViewModel viewModel;
    protected ProductImagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlingLayout flingLayout
        , LinearLayoutCompat galleryLayout
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flingLayout = flingLayout;
        this.galleryLayout = galleryLayout;
        this.webView = webView;
    }

    @Nullable
    public String getUrl() {
        return url;
    }
    public abstract void setTitle(@Nullable String title);

    public String getTitle() {
        return title;
    }
    public abstract void setImage(@Nullable PageCallbacks image);

    public PageCallbacks getImage() {
        return image;
    }
    public abstract void setViewModel(@Nullable ProductImagesViewModel viewModel);

    public ProductImagesViewModel getViewModel() {
        return viewModel;
    }
}
