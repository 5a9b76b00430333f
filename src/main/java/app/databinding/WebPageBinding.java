/*
 * Exposes the views of a web page screen (three ConstraintLayouts, an InfoView, five icons and a
 * WebView) plus one bindable WebViewViewModel. Concrete subclasses pass the views to the
 * constructor and implement setViewModel. Callers reach each view through its public final field
 * and read the model through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.web.WebViewViewModel;

public abstract class WebPageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final InfoView infoView;
    @NonNull
    public final AppCompatImageView iconOne;
    @NonNull
    public final AppCompatImageView iconTwo;
    @NonNull
    public final AppCompatImageView iconThree;
    @NonNull
    public final AppCompatImageView iconFour;
    @NonNull
    public final AppCompatImageView iconFive;
    @NonNull
    public final WebView webView;
    // variables
    @Bindable
    protected WebViewViewModel viewModel;

    /**
     * Stores the ten views in parameter order after the base records the root and how many
     * observable fields may be registered.
     */
    protected WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ConstraintLayout contentLayout
        , ConstraintLayout footerLayout
        , InfoView infoView
        , AppCompatImageView iconOne
        , AppCompatImageView iconTwo
        , AppCompatImageView iconThree
        , AppCompatImageView iconFour
        , AppCompatImageView iconFive
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.infoView = infoView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.webView = webView;
    }
    /**
     * Abstract, leaving model storage, change notification and rebind scheduling to the subclass.
     */
    public abstract void setViewModel(@Nullable WebViewViewModel ViewModel);

    /**
     * Returns the stored model without scheduling a rebind; null before any assignment.
     */
    public WebViewViewModel getViewModel() {
        return viewModel;
    }
}
