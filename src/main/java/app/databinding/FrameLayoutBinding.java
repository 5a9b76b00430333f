/*
 * Wraps a single FrameLayout named container, passed by a subclass along with the root and field
 * count, and kept final.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {

    public final android.widget.FrameLayout container;

    protected FrameLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                 android.widget.FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
