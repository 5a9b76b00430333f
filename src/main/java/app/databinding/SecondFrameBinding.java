/*
 * Holds the included toolbar binding and a FrameLayout content area; the constructor takes appBar
 * first and stores both after forwarding the binding basics.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SecondFrameBinding extends ViewDataBinding {
  public final FrameLayout contentFrame;

  public final ToolbarBinding appBar;

  protected SecondFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding appBar, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentFrame = contentFrame;
  }
}
