/*
 * Holds every view reference for the home screen layout and the HomeViewModel it binds to. Views
 * and included-layout bindings arrive through the single constructor and stay fixed for the
 * binding's life. Five WebViews, two RecyclerViews and nine section bindings sit side by side, so
 * code that drives the screen picks the one it needs straight from these fields. setHomeViewModel
 * is abstract, and the getter returns the protected field the subclass fills.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.home.HomeViewModel;

public abstract class HomeBinding8 extends ViewDataBinding {
    /**
     * This is the binding of an included header layout, not a View, so its views and variables are
     * reached through this object.
     */
    @NonNull
    public final AbstractImageTextBinding header;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final WebView webView;
    /**
     * A bare View with no specific widget type, so only generic View properties can be set through
     * it.
     */
    @NonNull
    public final View spacer;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ToggleButton toggle;
    @NonNull
    public final WebView secondWebView;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final InfoView infoView;
    /**
     * section1 through section9 are each the binding of an included layout, with their own views
     * and setters.
     */
    @NonNull
    public final AbstractHomeBinding section1;
    @NonNull
    public final BooleanTabBinding section2;
    @NonNull
    public final ListBinding section3;
    @NonNull
    public final BooleanToggleBinding section4;
    @NonNull
    public final VisibilityFlagBinding section5;
    @NonNull
    public final HomeBinding2 section6;
    @NonNull
    public final HomeBinding3 section7;
    @NonNull
    public final HomeBinding4 section8;
    @NonNull
    public final HomeBinding6 section9;
    @NonNull
    public final WebView thirdWebView;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    @NonNull
    public final TextView label4;
    @NonNull
    public final TextView label5;
    @NonNull
    public final FlexboxLayout flexLayout;
    @NonNull
    public final WebView fourthWebView;
    @NonNull
    public final WebView fifthWebView;
    /**
     * Null until a subclass's setHomeViewModel stores a model; getHomeViewModel returns it
     * unchanged.
     */
    protected HomeViewModel mHomeViewModel;

    /**
     * Arguments are taken purely by position, and many share a type (five WebViews, five
     * TextViews), so swapping two of them compiles but wires the wrong view to a field.
     */
    protected HomeBinding8(Object _bindingComponent, View _root, int _localFieldCount,
        AbstractImageTextBinding header, AppBarLayout appBar, WebView webView, View spacer,
        RecyclerView list, ToggleButton toggle, WebView secondWebView, RecyclerView secondList,
        InfoView infoView, AbstractHomeBinding section1, BooleanTabBinding section2,
        ListBinding section3, BooleanToggleBinding section4, VisibilityFlagBinding section5,
        HomeBinding2 section6, HomeBinding3 section7, HomeBinding4 section8, HomeBinding6 section9,
        WebView thirdWebView, TextView label1, TextView label2, TextView label3, TextView label4,
        TextView label5, FlexboxLayout flexLayout, WebView fourthWebView, WebView fifthWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.appBar = appBar;
        this.webView = webView;
        this.spacer = spacer;
        this.list = list;
        this.toggle = toggle;
        this.secondWebView = secondWebView;
        this.secondList = secondList;
        this.infoView = infoView;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.section4 = section4;
        this.section5 = section5;
        this.section6 = section6;
        this.section7 = section7;
        this.section8 = section8;
        this.section9 = section9;
        this.thirdWebView = thirdWebView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.flexLayout = flexLayout;
        this.fourthWebView = fourthWebView;
        this.fifthWebView = fifthWebView;
    }

    public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

    public HomeViewModel getHomeViewModel() {
        return mHomeViewModel;
    }

}
