/*
 * Abstract data binding for a single TextView row, keeping a text string and a Callback handler as
 * protected fields that subclasses fill and bind; no setters are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.Callback;

public abstract class ItemTextBinding extends ViewDataBinding {
    public final TextView textView;
    protected String text;
    protected Callback handler;

    protected ItemTextBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
