/*
 * Binds a coordinate tile (an image, a favorite ToggleButton and an overlay view) with a
 * CoordinateData, a callback and a click listener as @Bindable variables. Each variable has an
 * abstract setter for a concrete subclass and a getter returning the protected field as stored.
 * The three views are fixed once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.model.CoordinateData;

public abstract class AbstractToggleBinding extends ViewDataBinding {

    @Bindable
    protected CoordinateData coordinateData;

    @Bindable
    protected app.callback.Callback callback;

    @Bindable
    protected View.OnClickListener clickListener;

    public final AppCompatImageView imageView;

    public final ToggleButton favoriteToggle;

    /**
     * Typed as a plain View, so only generic View methods apply without a cast.
     */
    public final View overlay;

    protected AbstractToggleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView imageView, ToggleButton favoriteToggle,
        View overlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.favoriteToggle = favoriteToggle;
        this.overlay = overlay;
    }

    public abstract void setCoordinateData(@Nullable CoordinateData coordinateData);

    public CoordinateData getCoordinateData() {
        return coordinateData;
    }

    public abstract void setCallback(@Nullable Callback callback);

    public app.callback.Callback getCallback() {
        return callback;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

}
