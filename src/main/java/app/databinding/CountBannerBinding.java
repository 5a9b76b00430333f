/*
 * Keeps references to a banner's title and count text and its left and right icons, plus two
 * nullable variables, a product and a callback. Neither variable has an accessor, so only
 * subclasses can reach them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.model.CoordinateProduct;

public abstract class CountBannerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView leftIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rightIcon;
    // variables
    @Nullable
    protected CoordinateProduct mBannerViewModel;
    @Nullable
    protected Callback mBannerItemViewModel;

    /**
     * titleText and countText share a type, and so do the two icons. Swapping either pair at the
     * call site still compiles but binds the wrong view.
     */
    protected CountBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView countText
        , androidx.appcompat.widget.AppCompatImageView leftIcon
        , androidx.appcompat.widget.AppCompatImageView rightIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.countText = countText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

}
