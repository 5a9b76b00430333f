/*
 * Abstract binding for a checked-text row that exposes the CheckedTextView and the root
 * ConstraintLayout. It declares item, selected and state variables for a subclass to fill, and it
 * has no accessors for them, so only subclasses read or write them.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.model.cart.SubItemCategory;

public abstract class CheckedItemBinding5 extends ViewDataBinding {

    protected SubItemCategory item;
    protected Boolean selected;
    protected Callback state;

    public final CheckedTextView checkedText;
    public final ConstraintLayout mboundView0;

    protected CheckedItemBinding5(Object _bindingComponent, View _root, int _localFieldCount
            , CheckedTextView checkedText
            , androidx.constraintlayout.widget.ConstraintLayout mboundView0
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedText = checkedText;
        this.mboundView0 = mboundView0;
    }
}
