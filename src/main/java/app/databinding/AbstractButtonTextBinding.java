/*
 * Pairs an action button with title and subtitle text views and a @Bindable
 * ProductDetailViewModel. The views are fixed at construction. Setting the model is left to a
 * concrete subclass, while getViewModel reads the protected field directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.coordinate.ProductDetailViewModel;

public abstract class AbstractButtonTextBinding extends ViewDataBinding {

    /**
     * Null until assigned; getViewModel returns it unchanged.
     */
    @Bindable
    protected ProductDetailViewModel productDetailViewModel;

    public final Button actionButton;

    public final TextView titleText;

    public final TextView subtitleText;

    protected AbstractButtonTextBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button actionButton, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

    public ProductDetailViewModel getViewModel() {
        return productDetailViewModel;
    }

}
