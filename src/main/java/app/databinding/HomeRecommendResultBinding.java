/*
 * Holds the views of a recommendation result screen (a favorite ToggleButton, an InfoView, a
 * RecyclerView and a WebView), a nested binding for an included result count header, and one
 * bindable HomeRecommendResultViewModel. Subclasses fill the fields in the constructor and
 * implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.home.HomeRecommendResultViewModel;

public abstract class HomeRecommendResultBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ToggleButton favoriteToggle;
    /**
     * A binding object rather than a View, so the included header's own views are reached through
     * it.
     */
    @NonNull
    public final ResultCountBinding includedHeader;
    @NonNull
    public final InfoView infoView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final WebView webView;
    // variables
    @Bindable
    protected HomeRecommendResultViewModel viewModel;

    /**
     * Stores the toggle, nested header binding, info view, list and web view after the base
     * records root and observed field count.
     */
    protected HomeRecommendResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToggleButton favoriteToggle
        , ResultCountBinding includedHeader
        , InfoView infoView
        , RecyclerView recyclerView
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteToggle = favoriteToggle;
        this.includedHeader = includedHeader;
        this.infoView = infoView;
        this.recyclerView = recyclerView;
        this.webView = webView;
    }
    /**
     * Abstract; the subclass decides how the model reaches these views.
     */
    public abstract void setViewModel(@Nullable HomeRecommendResultViewModel ViewModel);

    public HomeRecommendResultViewModel getViewModel() {
        return viewModel;
    }
}
