/*
 * Abstract data binding for a layout that nests a ToolbarBinding for its OK button area beside a
 * FrameLayout, both fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameOkBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a plain view, so the toolbar's views are reached through its
     * own fields.
     */
    public final ToolbarBinding okButtonView;
    public final FrameLayout frame;

    protected FrameOkBinding(final Object bindingComponent, final View root, final int localFieldCount, final ToolbarBinding okButtonView, final FrameLayout frame) {
        super(bindingComponent, root, localFieldCount);
        this.okButtonView = okButtonView;
        this.frame = frame;
    }
}
