/*
 * Abstract data-binding holder whose only view is an included ItemActionBinding, exposed as
 * handler, alongside bindable NewsData and View.OnClickListener fields that a concrete subclass
 * must bind; no accessors are declared.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.NewsData;

public abstract class ItemClickBinding2 extends ViewDataBinding {
    @NonNull
    public final ItemActionBinding handler;

    @Bindable
    protected NewsData mItemModel;

    @Bindable
    protected View.OnClickListener mClickListener;

    protected ItemClickBinding2(Object _bindingComponent, View _root, int _localFieldCount
                                , ItemActionBinding handler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.handler = handler;
    }
}
