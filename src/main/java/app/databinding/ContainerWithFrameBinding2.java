/*
 * Stores a nested ToolbarBinding and a FrameLayout container, taken by the constructor in that
 * order and final once assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerWithFrameBinding2 extends ViewDataBinding {

    public final ToolbarBinding toolbar;
    public final android.widget.FrameLayout container;

    protected ContainerWithFrameBinding2(Object bindingComponent, View root, int localFieldCount,
                                         ToolbarBinding toolbar, android.widget.FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.container = container;
    }
}
