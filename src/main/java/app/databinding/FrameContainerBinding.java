/*
 * Stores a FrameLayout container and a nested ToolbarBinding; the constructor takes the toolbar
 * first, even though the container field is declared and assigned first.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {

    public final android.widget.FrameLayout container;
    public final ToolbarBinding toolbar;

    protected FrameContainerBinding(Object bindingComponent, View root, int localFieldCount,
                                    ToolbarBinding toolbar, android.widget.FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }
}
