/*
 * Base for a layout with no view references, only three nullable variables: blog data, a callback
 * and a click listener. There are no setters or getters here, so only subclasses can assign or
 * read them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.model.BlogData;

public abstract class ClickBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected BlogData mViewModel;
    @Nullable
    protected Callback mMemberViewModel;
    @Nullable
    protected android.view.View.OnClickListener mClickListener;

    protected ClickBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
