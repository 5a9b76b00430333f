/*
 * Abstract binding that wraps an included ItemActionBinding as actionBar. It holds a NewsData and
 * a View.OnClickListener that only subclasses or package code can set, since no setters are
 * declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.model.NewsData;

public abstract class ProductActionBinding2 extends ViewDataBinding {
  @NonNull
  public final ItemActionBinding actionBar;

  protected NewsData mViewModel;

  protected View.OnClickListener mClickHandler;

  protected ProductActionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ItemActionBinding actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
  }
}
