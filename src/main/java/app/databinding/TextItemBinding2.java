package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a single text label, with a protected text field for subclasses to bind.
 */
public abstract class TextItemBinding2 extends ViewDataBinding {
  public final TextView label;

  protected String mText;

  protected TextItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }
}
