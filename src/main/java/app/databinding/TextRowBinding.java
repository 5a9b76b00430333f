/*
 * Holds the views of a text row (title, subtitle and count texts, an icon, a divider and a
 * LinearLayout container) plus two bindable variables, an Item and a Callback, that subclasses
 * read when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.model.cart.Item;

public abstract class TextRowBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout rowContainer;
    @NonNull
    public final TextView countText;
    // variables
    @Bindable
    protected Item viewModel;
    /**
     * Typed Callback; like viewModel, it has no setter or getter declared here.
     */
    @Bindable
    protected Callback colorModel;

    /**
     * Stores the six views in parameter order after the base records the root and observed field
     * count.
     */
    protected TextRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , AppCompatImageView iconView
        , TextView subtitleText
        , View dividerView
        , LinearLayout rowContainer
        , TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
        this.rowContainer = rowContainer;
        this.countText = countText;
    }
}
