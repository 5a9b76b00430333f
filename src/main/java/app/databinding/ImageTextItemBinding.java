/*
 * Abstract data-binding holder for a row with two image views and a caption TextView, kept as
 * final fields, plus two bindable fields: a ShopData and a Callback. It declares no setters or
 * getters, so a concrete subclass must supply the code that writes these fields into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.model.ShopData;

public abstract class ImageTextItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final TextView caption;

    @Bindable
    protected ShopData mSelectableItem;

    @Bindable
    protected Callback mState;

    protected ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
                                   , AppCompatImageView leftIcon
                                   , AppCompatImageView rightIcon
                                   , TextView caption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.caption = caption;
    }
}
