/*
 * Pairs a nested ItemActionBinding with a news item, a callback and a click listener, all held as
 * protected state for a subclass to bind. The constructor only stores the nested binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.model.NewsData;

public abstract class ClickActionBinding extends ViewDataBinding {

    public final ItemActionBinding actionBinding;

    protected NewsData news;
    protected Callback callback;
    protected View.OnClickListener clickListener;

    protected ClickActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemActionBinding actionBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBinding = actionBinding;
    }
}
