/*
 * Abstract binding for a web page screen with an app bar, an InfoView result and a
 * NestedScrollWebView. It carries a PinViewModel that a subclass sets and getViewModel returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.NestedScrollWebView;
import pin.PinViewModel;

public abstract class WebPageBinding3 extends ViewDataBinding {

    /**
     * Null until the subclass's setViewModel stores a value, and it is returned unchanged.
     */
    protected PinViewModel mViewModel;

    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final InfoView result;
    public final NestedScrollWebView webView;

    protected WebPageBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBar
            , InfoView result
            , NestedScrollWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.result = result;
        this.webView = webView;
    }

    public abstract void setViewModel(PinViewModel viewModel);

    public PinViewModel getViewModel() {
        return mViewModel;
    }
}
