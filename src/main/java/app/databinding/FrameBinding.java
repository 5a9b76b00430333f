/*
 * Abstract binding holding a FrameLayout root and an included ToolbarBinding, both set once by the
 * subclass constructor. It declares no data variables and no inflate helpers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    public final ToolbarBinding includedFrame;
    public final android.widget.FrameLayout mboundView0;

    protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ToolbarBinding includedFrame
            , android.widget.FrameLayout mboundView0
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedFrame = includedFrame;
        this.mboundView0 = mboundView0;
    }
}
