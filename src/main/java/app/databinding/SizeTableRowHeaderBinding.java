/*
 * Abstract binding for a size table row header. It holds the row's table layout, title text and
 * two divider views, and offers static inflate helpers that build it from
 * layout_size_table_row_header.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pal.shopapp.R;

public abstract class SizeTableRowHeaderBinding extends ViewDataBinding {
  public final LinearLayoutCompat tableLayout;

  public final TextView titleText;

  public final View topDivider;

  public final View bottomDivider;

  protected SizeTableRowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat tableLayout, TextView titleText, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableLayout = tableLayout;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public static SizeTableRowHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent from DataBindingUtil. When attachToParent is true, the
    // inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SizeTableRowHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates the row header layout and returns the binding the data binding
    // library creates for it, typed as this class.
    return ViewDataBinding.<SizeTableRowHeaderBinding>inflateInternal(inflater, R.layout.layout_size_table_row_header, parent, attachToParent, component);
  }
}
