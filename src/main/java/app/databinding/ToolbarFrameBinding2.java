/*
 * Holds the included toolbar binding and a FrameLayout content area; the constructor forwards the
 * binding basics to ViewDataBinding and stores both.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarFrameBinding2 extends ViewDataBinding {
  public final ToolbarBinding appBar;

  public final FrameLayout contentFrame;

  protected ToolbarFrameBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding appBar, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentFrame = contentFrame;
  }
}
