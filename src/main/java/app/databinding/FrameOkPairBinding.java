/*
 * Abstract data binding with the same shape as FrameOkBinding: a nested ToolbarBinding for the OK
 * button area and a FrameLayout, both fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameOkPairBinding extends ViewDataBinding {
    /**
     * A nested binding object, so callers reach the toolbar's views through that binding's own
     * fields.
     */
    public final ToolbarBinding okButtonView;
    public final FrameLayout frame;

    protected FrameOkPairBinding(final Object bindingComponent, final View root, final int localFieldCount, final ToolbarBinding okButtonView, final FrameLayout frame) {
        super(bindingComponent, root, localFieldCount);
        this.okButtonView = okButtonView;
        this.frame = frame;
    }
}
