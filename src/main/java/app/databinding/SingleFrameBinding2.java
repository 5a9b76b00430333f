/*
 * Abstract binding whose only view is a FrameLayout root, stored once by the subclass constructor;
 * it declares no variables or accessors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleFrameBinding2 extends ViewDataBinding {

    public final android.widget.FrameLayout mboundView0;

    protected SingleFrameBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout mboundView0
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mboundView0 = mboundView0;
    }
}
