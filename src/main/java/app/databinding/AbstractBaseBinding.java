/*
 * Minimal data binding base that declares no views or variables and only forwards its three
 * constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBaseBinding extends ViewDataBinding {

    protected AbstractBaseBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
