/*
 * Combines a nested toolbar binding with a FrameLayout named overlayFrame. With no bound
 * variables, the constructor just keeps both references for callers to use directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class OverlayFrameBinding extends ViewDataBinding {

    public final ToolbarBinding toolbar;
    public final FrameLayout overlayFrame;

    protected OverlayFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding toolbar
        , FrameLayout overlayFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.overlayFrame = overlayFrame;
    }
}
