/*
 * Base binding that keeps a title string and a Callback for a layout, with no public view fields
 * and no accessors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callback.Callback;

public abstract class HeaderBinding extends ViewDataBinding {

    protected String title;
    protected Callback holder;

    protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
