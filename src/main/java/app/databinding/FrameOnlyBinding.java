/*
 * Offers a FrameLayout and a nested ToolbarBinding as final fields and declares no data variables,
 * so it serves for view lookup only.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameOnlyBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final ToolbarBinding includedHeader;

    /**
     * The arguments come header first, then frame, while the fields are assigned in the opposite
     * order. This has no effect because neither assignment depends on the other.
     */
    protected FrameOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding includedHeader
        , android.widget.FrameLayout frameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.includedHeader = includedHeader;
    }
}
