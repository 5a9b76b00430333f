/*
 * Exposes the views of a favorite row (title, count and price text, a divider, an icon and a
 * ToggleButton) as final public fields set once in the constructor. The blog data and the favorite
 * and share click listeners are protected and nullable, with no setter or getter in this class.
 * Any assignment to them therefore has to happen in a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.BlogData;

public abstract class FavoriteToggleBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView favoriteIcon;
    @NonNull
    public final android.widget.ToggleButton favoriteToggle;
    // variables
    @Nullable
    protected BlogData mFavoriteViewModel;
    @Nullable
    protected android.view.View.OnClickListener mOnFavoriteClick;
    @Nullable
    protected android.view.View.OnClickListener mOnShareClick;

    /**
     * Three TextView parameters come in a row. Only the argument names, not their types, keep
     * titleText, countText and priceText pointed at the right views, so a swap still compiles.
     */
    protected FavoriteToggleBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView countText
        , android.widget.TextView priceText
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatImageView favoriteIcon
        , android.widget.ToggleButton favoriteToggle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.countText = countText;
        this.priceText = priceText;
        this.divider = divider;
        this.favoriteIcon = favoriteIcon;
        this.favoriteToggle = favoriteToggle;
    }

}
