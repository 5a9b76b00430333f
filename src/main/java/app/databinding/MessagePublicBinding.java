/*
 * Abstract binding for a message layout that exposes an icon ImageView and a message TextView. It
 * holds a MessagePublicViewModel, which subclasses store in setViewModel and getViewModel returns;
 * the value is null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.message.MessagePublicViewModel;

public abstract class MessagePublicBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView message;

  protected MessagePublicViewModel viewModel;

  protected MessagePublicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.message = message;
  }

  public abstract void setViewModel(MessagePublicViewModel viewModel);

    public MessagePublicViewModel getViewModel() {
        return viewModel;
    }
}
