/*
 * Abstract data binding that exposes a single FrameLayout from its layout and declares no bound
 * variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding4 extends ViewDataBinding {
    public final FrameLayout frame;

    protected FrameBinding4(final Object bindingComponent, final View root, final int localFieldCount, final FrameLayout frame) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
    }
}
