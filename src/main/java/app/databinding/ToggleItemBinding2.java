/*
 * Abstract binding for a row with title, subtitle and price texts, an icon, a toggle button and a
 * divider. It also holds separate click listeners for the item and the toggle and a CoordinateData
 * view model. No accessors are declared, so subclasses bind these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model.CoordinateData;

public abstract class ToggleItemBinding2 extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    public final AppCompatImageView icon;

    public final ToggleButton toggle;

    public final View divider;

    protected View.OnClickListener onItemClick;

    protected View.OnClickListener onToggleClick;

    protected CoordinateData viewModel;

    /**
     * Here the divider argument comes before icon and toggle, unlike the field order, so callers
     * must follow the parameter list and not the field list.
     */
    protected ToggleItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, TextView priceText, View divider, AppCompatImageView icon, ToggleButton toggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.divider = divider;
        this.icon = icon;
        this.toggle = toggle;
    }
}
