/*
 * Base binding with no views of its own, holding two protected variables, a PageCallbacks and a
 * SharedViewModel, for subclasses to use.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.blog.SharedViewModel;

public abstract class SharedBaseBinding extends ViewDataBinding {
    // variables
    protected app.binding.adapter.PageCallbacks commonAdapter;
    protected SharedViewModel sharedViewModel;

    protected SharedBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
