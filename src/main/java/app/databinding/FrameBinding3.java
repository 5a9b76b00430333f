/*
 * Abstract base for a layout that holds a FrameLayout container and an included ToolbarBinding.
 * The constructor passes the component, root and observable slot count to ViewDataBinding and
 * keeps both views as final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding3 extends ViewDataBinding {

    @NonNull
    public final FrameLayout mContainer;

    @NonNull
    public final ToolbarBinding mIncludedView;

    protected FrameBinding3(Object bindingComponent, View root, int localFieldCount, ToolbarBinding includedView
        , FrameLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mIncludedView = includedView;
        this.mContainer = container;
    }

}
