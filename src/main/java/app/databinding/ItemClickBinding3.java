/*
 * Base binding for a list item that wraps an included ItemActionBinding and carries a NewsData
 * item, a Callback and a click listener as protected variables for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.model.NewsData;

public abstract class ItemClickBinding3 extends ViewDataBinding {

    public final ItemActionBinding itemLayout;
    protected NewsData item;
    protected Callback itemHolder;
    protected android.view.View.OnClickListener clickListener;

    protected ItemClickBinding3(Object _bindingComponent, View _root, int _localFieldCount, ItemActionBinding itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
    }
}
