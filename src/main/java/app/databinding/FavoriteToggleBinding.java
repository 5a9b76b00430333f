/*
 * Abstract binding base for an item view with title, name and count text, an icon, a favorite
 * ToggleButton, a divider and an overlay. It is bound to a CoordinateData item, a click listener
 * and a Callback handler. Each of the three variables pairs an abstract setter for the concrete
 * binding with a getter that returns the protected field as last written.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model.CoordinateData;
import app.callback.Callback;

public abstract class FavoriteToggleBinding extends ViewDataBinding {
    public final TextView titleText;
    public final View divider;
    public final AppCompatImageView iconImage;
    public final ToggleButton favoriteToggle;
    public final View overlay;
    public final TextView nameText;
    public final TextView countText;

    protected CoordinateData mItem;
    protected View.OnClickListener mClickListener;
    protected Callback mHandler;

    protected FavoriteToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, View divider, AppCompatImageView iconImage, ToggleButton favoriteToggle,
            View overlay, TextView nameText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
        this.iconImage = iconImage;
        this.favoriteToggle = favoriteToggle;
        this.overlay = overlay;
        this.nameText = nameText;
        this.countText = countText;
    }

    /**
     * Implemented by the subclass, which writes mItem; until then getItem returns null.
     */
    public abstract void setItem(CoordinateData item);

    public CoordinateData getItem() {
        return mItem;
    }

    /**
     * Like setItem, this must store into mClickListener for getClickListener to see it.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * The handler travels the same way: the subclass writes mHandler and getHandler reads it back
     * unchanged.
     */
    public abstract void setHandler(Callback handler);

    public Callback getHandler() {
        return mHandler;
    }
}
