/*
 * Wraps a checkable list row. The CheckedTextView and its ConstraintLayout container are fixed at
 * construction, while the category, checked state and Callback are protected slots for a subclass
 * to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.model.cart.MainItemCategory;

public abstract class CheckableItemBinding9 extends ViewDataBinding {
    @NonNull
    public final CheckedTextView checkbox;
    @NonNull
    public final ConstraintLayout layout;
    protected MainItemCategory mCheckModel;
    /**
     * Boxed Boolean, so besides true and false it can also be null.
     */
    protected Boolean mChecked;
    protected Callback mItemModel;

    protected CheckableItemBinding9(Object _bindingComponent, View _root, int _localFieldCount,
        CheckedTextView checkbox, ConstraintLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.layout = layout;
    }

}
