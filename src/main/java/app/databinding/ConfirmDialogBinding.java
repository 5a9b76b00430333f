/*
 * Holds typed references to a confirmation dialog's button and its title, message and note text
 * views, plus a RegisterViewModel slot. The constructor passes the binding component, root and
 * observable slot count to ViewDataBinding and stores each view once. The view model is written
 * only through the abstract setter a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.register.RegisterViewModel;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final TextView titleText;

  public final TextView messageText;

  public final TextView noteText;

  protected RegisterViewModel mViewModel;

  protected ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, TextView titleText, TextView messageText, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.noteText = noteText;
  }

  public abstract void setViewModel(RegisterViewModel vm);

    /**
     * Returns the field as is; this class never writes it, so its value depends on the subclass's
     * setViewModel.
     */
    public RegisterViewModel getViewModel() {
        return mViewModel;
    }
}
