package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.model.NewsData;

/**
 * Abstract binding holding a news model and a callback for subclasses to bind to an item layout.
 */
public abstract class ItemSummaryBinding extends ViewDataBinding {
  protected NewsData mModel;

  protected Callback mItem;

  protected ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
