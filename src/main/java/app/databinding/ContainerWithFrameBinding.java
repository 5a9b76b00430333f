/*
 * Keeps a nested ToolbarBinding and a FrameLayout container, both passed by a subclass in that
 * order and fixed after construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerWithFrameBinding extends ViewDataBinding {

    public final ToolbarBinding toolbar;
    public final android.widget.FrameLayout container;

    protected ContainerWithFrameBinding(Object bindingComponent, View root, int localFieldCount,
                                        ToolbarBinding toolbar, android.widget.FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.container = container;
    }
}
