/*
 * Exposes a layout's included ToolbarBinding and its FrameLayout container as public final fields,
 * stored once by the constructor after the root and local field count pass to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding4 extends ViewDataBinding {

    public final ToolbarBinding toolbar;
    public final FrameLayout container;

    protected ContainerBinding4(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbar, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.container = container;
    }
}
