/*
 * Holds the views of a product header (a divider, name and price texts and an icon) along with a
 * NewsData field that subclasses can fill.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model.NewsData;

public abstract class ProductHeaderBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final AppCompatImageView iconView;

    /**
     * Stores the four views in parameter order after the base records root and field count.
     */
    protected ProductHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerView
        , TextView nameText
        , TextView priceText
        , AppCompatImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.nameText = nameText;
        this.priceText = priceText;
        this.iconView = iconView;
    }
    /**
     * No accessor is declared here, so only subclasses and classes in this package can read or
     * write it.
     */
    @Nullable
    protected NewsData viewModel;
}
