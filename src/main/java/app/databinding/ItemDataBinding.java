/*
 * Abstract binding base holding a BodyItem as mItemState and a PageCallbacks as mItem, both null
 * until a subclass sets them; it declares no views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import newsbody.BodyItem;
import app.binding.adapter.PageCallbacks;

public abstract class ItemDataBinding extends ViewDataBinding {
    protected BodyItem mItemState;
    protected PageCallbacks mItem;

    protected ItemDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
