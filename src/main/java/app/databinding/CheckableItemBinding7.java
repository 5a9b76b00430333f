/*
 * Abstract binding for a checkable row: a checked text view inside a constraint layout container,
 * plus protected fields for a selection model, a checked state and a callback that subclasses keep
 * for binding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.cart.SearchUserReviewSelection;

public abstract class CheckableItemBinding7 extends ViewDataBinding {
  public final CheckedTextView checkedLabel;

  public final ConstraintLayout container;

  protected SearchUserReviewSelection mModel;

  protected Boolean mChecked;

  protected Callback mItem;

  protected CheckableItemBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView checkedLabel, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedLabel = checkedLabel;
    this.container = container;
  }
}
