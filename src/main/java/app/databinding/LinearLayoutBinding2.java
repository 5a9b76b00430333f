/*
 * Minimal binding that exposes one LinearLayout container from its layout, with no binding
 * variables, and passes the root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding2 extends ViewDataBinding {

    public final LinearLayout container;

    protected LinearLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
