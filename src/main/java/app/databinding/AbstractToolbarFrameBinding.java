/*
 * Base for a layout that places an included toolbar, held as a ToolbarBinding, alongside a
 * FrameLayout. Both are set once in the constructor, and no variables are declared.
 * ContentToolbarBinding extends it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractToolbarFrameBinding extends ViewDataBinding {

    public final ToolbarBinding toolbarLayout;

    public final FrameLayout frameLayout;

    protected AbstractToolbarFrameBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ToolbarBinding toolbarLayout, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.frameLayout = frameLayout;
    }

}
