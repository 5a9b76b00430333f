/*
 * Binds an image and a text view to a DisplayBrand, a callback, and two Boolean flags for enabled
 * and selected state. Each variable has an abstract setter for a concrete subclass and a getter
 * that returns the protected field as stored. The two views are fixed once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import brand.DisplayBrand;

public abstract class AbstractImageTextBinding extends ViewDataBinding {

    @Bindable
    protected DisplayBrand displayBrand;

    @Bindable
    protected app.callback.Callback callback;

    /**
     * A boxed Boolean, so it can be null as well as true or false. Code that unboxes it must
     * handle null; the same applies to selected.
     */
    @Bindable
    protected Boolean enabled;

    @Bindable
    protected Boolean selected;

    public final AppCompatImageView imageView;

    public final TextView textView;

    protected AbstractImageTextBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setDisplayBrand(@Nullable DisplayBrand displayBrand);

    public DisplayBrand getDisplayBrand() {
        return displayBrand;
    }

    public abstract void setCallback(@Nullable Callback callback);

    public app.callback.Callback getCallback() {
        return callback;
    }

    public abstract void setEnabled(@Nullable Boolean enabled);

    public Boolean getEnabled() {
        return enabled;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    public Boolean getSelected() {
        return selected;
    }

}
