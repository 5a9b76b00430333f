/*
 * Abstract binding holding a CheckedTextView and its ConstraintLayout container, plus a SortOrder
 * and a Callback that only subclasses or package code can set, since no setters or getters are
 * declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.filter.SortOrder;

public abstract class CheckableItemBinding5 extends ViewDataBinding {
  @NonNull
  public final CheckedTextView checkedText;

  @NonNull
  public final ConstraintLayout container;

  protected SortOrder mItemModel;

  protected Callback mAdapterModel;

  protected CheckableItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView checkedText, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedText = checkedText;
    this.container = container;
  }
}
