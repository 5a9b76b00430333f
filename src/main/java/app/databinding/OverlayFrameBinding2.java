/*
 * Exposes an included ToolbarBinding and a FrameLayout, both set once in the constructor. No
 * bindable variable is declared, so callers drive the toolbar and frame directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OverlayFrameBinding2 extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final FrameLayout frame;

    protected OverlayFrameBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ToolbarBinding toolbar, FrameLayout frame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.frame = frame;
    }

}
