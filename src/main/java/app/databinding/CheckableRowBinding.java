/*
 * Holds the views of a row made of a CheckedTextView inside a ConstraintLayout, plus two bindable
 * variables, a FilterOption and a Callback, that subclasses read when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.filter.FilterOption;

public abstract class CheckableRowBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CheckedTextView checkedText;
    @NonNull
    public final ConstraintLayout rowContainer;
    // variables
    @Bindable
    protected FilterOption viewModel;
    @Bindable
    protected Callback callback;

    /**
     * Passes the binding component, root view and count of observed fields to ViewDataBinding,
     * then keeps both views in their final fields.
     */
    protected CheckableRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckedTextView checkedText
        , ConstraintLayout rowContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedText = checkedText;
        this.rowContainer = rowContainer;
    }
}
