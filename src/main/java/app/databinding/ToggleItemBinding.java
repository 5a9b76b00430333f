/*
 * Exposes title, count, caption and footer TextViews, a favorite ToggleButton and a status icon
 * from one item layout, and declares StaffData and two Callback variables as protected fields with
 * no accessors here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.model.StaffData;

public abstract class ToggleItemBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ToggleButton favoriteToggle;
    public final TextView countText;
    public final AppCompatImageView statusIcon;
    public final TextView captionText;
    public final TextView footerText;
    protected StaffData status;
    protected Callback leftHolder;
    protected Callback rightHolder;

    /**
     * Each view parameter is stored unchanged in the field of the same name, so subclasses must
     * pass views in this parameter order.
     */
    protected ToggleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ToggleButton favoriteToggle, TextView countText, AppCompatImageView statusIcon, TextView captionText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.favoriteToggle = favoriteToggle;
        this.countText = countText;
        this.statusIcon = statusIcon;
        this.captionText = captionText;
        this.footerText = footerText;
    }
}
