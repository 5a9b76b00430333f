/*
 * Pairs a nested toolbar binding with a FrameLayout named contentFrame. There are no bound
 * variables, so the constructor only stores both references.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutFrameBinding extends ViewDataBinding {

    public final ToolbarBinding toolbar;
    public final FrameLayout contentFrame;

    protected LayoutFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding toolbar
        , FrameLayout contentFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.contentFrame = contentFrame;
    }
}
