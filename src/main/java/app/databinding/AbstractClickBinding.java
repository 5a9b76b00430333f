/*
 * Declares four @Bindable variables: two click listeners, a BlogData and a callback. It declares
 * no view fields and no accessors, so only subclasses or code in this package can read or set
 * them. The constructor only forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.BlogData;

public abstract class AbstractClickBinding extends ViewDataBinding {

    @Bindable
    protected android.view.View.OnClickListener primaryClickListener;

    @Bindable
    protected android.view.View.OnClickListener secondaryClickListener;

    @Bindable
    protected BlogData blogData;

    @Bindable
    protected app.callback.Callback callback;

    protected AbstractClickBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
