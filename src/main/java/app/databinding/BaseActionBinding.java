/*
 * Base binding for an action layout with no view fields, only four protected slots: a Callback,
 * two click listeners and a BlogData. No setters or getters are declared, so subclasses fill and
 * read the slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.model.BlogData;

public abstract class BaseActionBinding extends ViewDataBinding {
    protected Callback mItemModel;
    protected View.OnClickListener mSecondaryClick;
    protected View.OnClickListener mPrimaryClick;
    protected BlogData mModel;

    protected BaseActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
