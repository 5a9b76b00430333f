/*
 * Abstract data-binding base that holds two final view references, the nested ToolbarBinding fab
 * and the FrameLayout container, both fixed once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFabBinding extends ViewDataBinding
{
    public final ToolbarBinding fab;
    public final FrameLayout container;
    
    protected AbstractFabBinding(final Object o, final View view, final int n, final ToolbarBinding fab, final FrameLayout container) {
        super(o, view, n);
        this.fab = fab;
        this.container = container;
    }
}
