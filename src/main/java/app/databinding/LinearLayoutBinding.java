package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {
  public final LinearLayout container;

  /**
   * Held as a MutableLiveData of Integer rather than a plain int, and set only through setCount.
   */
  protected androidx.lifecycle.MutableLiveData<Integer> mCount;

  protected LinearLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setCount(androidx.lifecycle.MutableLiveData<Integer> count);

    public androidx.lifecycle.MutableLiveData<Integer> getCount() {
        return mCount;
    }

}
