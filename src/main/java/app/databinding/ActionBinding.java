/*
 * Base for a layout binding that keeps a coordinate, a callback and two click listeners as
 * protected state, for subclasses to set. The constructor passes the root view through to
 * ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.model.CoordinateData;

public abstract class ActionBinding extends ViewDataBinding {

    protected CoordinateData coordinate;
    protected Callback callback;
    protected View.OnClickListener firstClickListener;
    protected View.OnClickListener secondClickListener;

    protected ActionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
