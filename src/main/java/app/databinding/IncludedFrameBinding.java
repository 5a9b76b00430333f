/*
 * Pairs a nested ToolbarBinding for an included toolbar layout with a FrameLayout container; it
 * declares no variables, so there is no model to set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedFrameBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ToolbarBinding includedLayout;
    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Stores the nested toolbar binding and the container after the base class records root and
     * field count.
     */
    protected IncludedFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding includedLayout
        , FrameLayout frameContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        this.frameContainer = frameContainer;
    }
}
