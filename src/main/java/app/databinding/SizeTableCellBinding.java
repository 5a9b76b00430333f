/*
 * Abstract binding for the size table cell layout, exposing its row and size text views and
 * declaring no variables. Callers create it through inflate, which resolves layout_size_table_cell
 * with inflateInternal and returns the typed binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pal.shopapp.R;

public abstract class SizeTableCellBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat row;
    @NonNull
    public final TextView sizeText;

  protected SizeTableCellBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat row,
      TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.row = row;
    this.sizeText = sizeText;
  }

    @NonNull
    public static SizeTableCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so both overloads build the same binding
    // apart from the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
    @Deprecated
    public static SizeTableCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps the usual LayoutInflater meaning: when true, the inflated cell is added
    // to root.
    return ViewDataBinding.<SizeTableCellBinding>inflateInternal(inflater, R.layout.layout_size_table_cell, root, attachToRoot, component);
  }
}
