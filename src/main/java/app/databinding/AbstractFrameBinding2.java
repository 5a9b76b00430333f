/*
 * Same shape as AbstractFrameBinding: an included ToolbarBinding and a FrameLayout, both fixed at
 * construction, with no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFrameBinding2 extends ViewDataBinding {

    public final ToolbarBinding toolbarLayout;

    public final FrameLayout frameLayout;

    protected AbstractFrameBinding2(Object _bindingComponent, View _root,
        int _localFieldCount, ToolbarBinding toolbarLayout, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.frameLayout = frameLayout;
    }

}
