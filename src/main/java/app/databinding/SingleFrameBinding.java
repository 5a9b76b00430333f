/*
 * Exposes one FrameLayout container and declares no variables, so callers only reach that view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleFrameBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Stores the container after the base records root and field count.
     */
    protected SingleFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
    }
}
