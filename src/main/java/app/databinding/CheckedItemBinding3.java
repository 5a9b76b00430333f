/*
 * Abstract binding base that keeps final references to a layout's CheckedTextView and
 * ConstraintLayout, and holds a DisplayOption and a Callback as bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.filter.DisplayOption;
import app.callback.Callback;

public abstract class CheckedItemBinding3 extends ViewDataBinding {
    public final CheckedTextView checkedText;
    public final ConstraintLayout container;

    protected DisplayOption mItemState;
    protected Callback mHandler;

    protected CheckedItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            CheckedTextView checkedText, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view references are assigned once here and never change, while mItemState and
        // mHandler stay null until a subclass writes them.
        this.checkedText = checkedText;
        this.container = container;
    }
}
