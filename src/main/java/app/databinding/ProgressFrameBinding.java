/*
 * Wraps a layout whose only referenced view is a FrameLayout named progressFrame. No variables are
 * bound, so the constructor just stores it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressFrameBinding extends ViewDataBinding {

    public final FrameLayout progressFrame;

    protected ProgressFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout progressFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressFrame = progressFrame;
    }
}
