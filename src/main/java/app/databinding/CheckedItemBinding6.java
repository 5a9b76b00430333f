/*
 * Abstract binding for a checked row. It exposes a CheckedTextView and its ConstraintLayout
 * container, and it keeps a checked flag, a Callback presenter and a BrandData view model for a
 * subclass to bind. It declares no setters or getters of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.model.BrandData;

public abstract class CheckedItemBinding6 extends ViewDataBinding {

    public final CheckedTextView checkedText;
    public final ConstraintLayout container;

    protected Boolean checked;

    protected Callback presenter;

    protected BrandData viewModel;

    protected CheckedItemBinding6(Object _bindingComponent, View _root, int _localFieldCount, CheckedTextView checkedText, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedText = checkedText;
        this.container = container;
    }
}
