/*
 * Binds a checkable text row inside a ConstraintLayout to a Prefecture and a callback. Both bound
 * values are protected and have no accessors here, so only subclasses or classes in this package
 * can read or set them.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.filter.Prefecture;

public abstract class CheckedItemBinding extends ViewDataBinding {

    public final CheckedTextView checkedText;
    public final ConstraintLayout container;

    protected Prefecture prefecture;
    protected Callback callback;

    protected CheckedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckedTextView checkedText
        , ConstraintLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedText = checkedText;
        this.container = container;
    }
}
