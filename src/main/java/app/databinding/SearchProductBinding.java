/*
 * Holds an icon, a LinearLayout container and a title text, bound to a SearchProductViewModel. The
 * setter is abstract and left to a subclass. getViewModel returns the stored field, which is null
 * until that setter assigns it. The constructor stores the three views in parameter order and does
 * nothing else.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.search.SearchProductViewModel;

public abstract class SearchProductBinding extends ViewDataBinding {

    public final ImageView icon;
    public final LinearLayout container;
    public final TextView titleText;

    protected SearchProductViewModel viewModel;

    protected SearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , LinearLayout container
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
    }
    public abstract void setViewModel(@Nullable SearchProductViewModel viewModel);

    public SearchProductViewModel getViewModel() {
        return viewModel;
    }
}
