/*
 * Abstract binding for a clickable row. It exposes an included action-toolbar binding and keeps a
 * NewsData item and a click listener for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableItemBinding extends ViewDataBinding {
  public final ItemActionBinding toolbar;

  protected app.model.NewsData item;

  protected android.view.View.OnClickListener clickListener;

  protected ClickableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemActionBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
