/*
 * Abstract data binding that keeps a BlogHeaderItem model and a click listener as protected fields
 * for subclasses, with no views or accessors of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import item.BlogHeaderItem;

public abstract class HandlerBinding extends ViewDataBinding {
    protected BlogHeaderItem viewModel;
    protected View.OnClickListener clickHandler;

    protected HandlerBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
