/*
 * Abstract binding for a layout holding one image view, with protected fields for a category model
 * and a callback that subclasses keep for binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import jp.draneno.app.data.api.response.c21.category.CategoryInfo;

public abstract class ImageBinding extends ViewDataBinding {
  public final AppCompatImageView image;

  protected CategoryInfo mModel;

  protected Callback mItem;

  protected ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
