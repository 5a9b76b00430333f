/*
 * Holds an image, a container layout and a label for a list item, with a callback and a title
 * String as @Bindable variables. Unlike most bindings in this package it declares no setters or
 * getters. The variables are therefore reached only through subclasses or this package.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemBinding extends ViewDataBinding {

    @Bindable
    protected app.callback.Callback callback;

    @Bindable
    protected String title;

    public final ImageView imageView;

    public final ConstraintLayout container;

    public final TextView label;

    protected AbstractItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageView, ConstraintLayout container, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.label = label;
    }

}
