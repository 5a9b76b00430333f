/*
 * Base binding for a list row with title, subtitle and badge texts, an icon, a divider view and a
 * LinearLayout container, each a public final field. It also holds a Callback and a
 * RecommendedItem. Both are protected, so only subclasses and this package set or read them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.account.RecommendedItem;
import app.callback.Callback;

public abstract class ListItemBinding extends ViewDataBinding {
    // variables
    protected Callback itemCallback;
    protected RecommendedItem itemViewModel;

    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , android.widget.TextView subtitleText
        , android.view.View divider
        , android.widget.LinearLayout container
        , android.widget.TextView badgeText
        ) {
        // Views are stored once after the superclass takes the root and field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.container = container;
        this.badgeText = badgeText;
    }
    public final android.widget.TextView titleText;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final android.widget.TextView subtitleText;
    public final android.view.View divider;
    public final android.widget.LinearLayout container;
    public final android.widget.TextView badgeText;
}
