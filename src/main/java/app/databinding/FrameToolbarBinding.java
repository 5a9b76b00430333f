/*
 * Base binding pairing an included toolbar, exposed as its own ToolbarBinding, with a FrameLayout;
 * it holds no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameToolbarBinding extends ViewDataBinding {

    protected FrameToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding includedToolbar
        , android.widget.FrameLayout frameLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        this.frameLayout = frameLayout;
    }
    /**
     * The toolbar is a nested binding, so its views are reached through this object rather than
     * through fields here.
     */
    public final ToolbarBinding includedToolbar;
    public final android.widget.FrameLayout frameLayout;
}
