/*
 * Abstract binding for a web view screen holding an InfoView result and a NestedScrollWebView. A
 * ProductPinViewModel is stored by the subclass's setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.NestedScrollWebView;
import search.ui.ProductPinViewModel;

public abstract class WebViewBinding3 extends ViewDataBinding {

    /**
     * getViewModel returns this field as is, so it is null before any set.
     */
    protected ProductPinViewModel mViewModel;

    public final InfoView result;
    public final NestedScrollWebView webView;

    protected WebViewBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , InfoView result
            , NestedScrollWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.result = result;
        this.webView = webView;
    }

    public abstract void setViewModel(ProductPinViewModel viewModel);

    public ProductPinViewModel getViewModel() {
        return mViewModel;
    }
}
