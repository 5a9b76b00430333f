/*
 * Abstract binding for a checkable row with an icon, a CheckedTextView and a ConstraintLayout
 * container, each exposed as a final field. It keeps a ShopData, a selected flag and a Callback
 * for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.model.ShopData;

public abstract class CheckableItemBinding3 extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final CheckedTextView checkedText;

  public final ConstraintLayout container;

  protected ShopData shop;

  /**
   * A boxed Boolean, so it stays null until a value is stored.
   */
  protected Boolean selected;

  protected Callback viewModel;

  protected CheckableItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, CheckedTextView checkedText, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.checkedText = checkedText;
    this.container = container;
  }
}
