/*
 * Abstract binding for a layout with two text views and an int count variable; the count setter is
 * left to a subclass, and getCount returns the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ResultCountBinding extends ViewDataBinding {
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView totalText;
    /**
     * Primitive int, so it reads 0 before any value is stored.
     */
    @Bindable
    protected int mCount;

  protected ResultCountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countText,
      TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.totalText = totalText;
  }

  public abstract void setCount(int count);

    public int getCount() {
        return mCount;
    }
}
