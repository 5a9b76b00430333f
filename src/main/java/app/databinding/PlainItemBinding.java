/*
 * Abstract binding with no view fields: it keeps only a click listener, a Callback presenter and a
 * CoordinateData view model for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.model.CoordinateData;

public abstract class PlainItemBinding extends ViewDataBinding {

    protected View.OnClickListener onClick;

    protected Callback presenter;

    protected CoordinateData viewModel;

    protected PlainItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
