/*
 * Keeps a nested toolbar binding and a FrameLayout named panelFrame and declares no bound
 * variables. The constructor's only work is storing those two references.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PanelFrameBinding extends ViewDataBinding {

    public final ToolbarBinding toolbar;
    public final FrameLayout panelFrame;

    protected PanelFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding toolbar
        , FrameLayout panelFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.panelFrame = panelFrame;
    }
}
