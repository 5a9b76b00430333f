/*
 * Base binding exposing one FrameLayout as a public final field; it declares no variables, so it
 * carries views only.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding2 extends ViewDataBinding {

    protected FrameContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
    public final android.widget.FrameLayout frameLayout;
}
