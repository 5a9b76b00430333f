/*
 * Abstract binding for a header that wraps an included ItemActionBinding layout. It declares a
 * NewsData item and a click listener as protected variables that subclasses set and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.NewsData;

public abstract class ClickableHeaderBinding extends ViewDataBinding {

    protected NewsData item;
    protected View.OnClickListener clickListener;

    public final ItemActionBinding includedLayout;

    protected ClickableHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ItemActionBinding includedLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
    }
}
