/*
 * Abstract footer frame binding with the same shape as the other frame bindings: an included
 * ToolbarBinding reached as a child binding, and a FrameLayout, with no model variable.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameFooterBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding frameContainer;

  @NonNull
  public final FrameLayout frameLayout;

  protected FrameFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding frameContainer, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.frameLayout = frameLayout;
  }
}
