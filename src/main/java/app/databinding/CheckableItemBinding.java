/*
 * Abstract data-binding holder for a row built around one CheckedTextView, with a bindable
 * FilterOption and Callback; it declares no setters or getters, so a concrete subclass must write
 * those fields into the view.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.filter.FilterOption;

public abstract class CheckableItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckedTextView checkedText;

    @Bindable
    protected FilterOption mCheckableModel;

    @Bindable
    protected Callback mState;

    protected CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
                                   , CheckedTextView checkedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedText = checkedText;
    }
}
