/*
 * Abstract binding base that holds a BrandData item and a Callback for subclasses to bind into the
 * layout; it only forwards constructor arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {
  protected app.model.BrandData item;

  protected app.callback.Callback viewModel;

  protected BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
