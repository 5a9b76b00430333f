/*
 * Abstract binding base with no views of its own that holds a CoordinateData item, two click
 * listeners and a Callback handler for subclasses to set and read.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.CoordinateData;
import app.callback.Callback;

public abstract class ItemClickBinding extends ViewDataBinding {
    protected CoordinateData mItem;
    protected View.OnClickListener mClickListener2;
    protected View.OnClickListener mClickListener;
    protected Callback mHandler;

    protected ItemClickBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
