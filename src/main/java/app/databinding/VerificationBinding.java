/*
 * Binds an email entry form to a registration view model, in both directions. The view model's
 * email field fills the input and enables the submit button, edits in the input are written back
 * to that field, and an error id field drives the caption text. Four dirty bits select the work in
 * executeBindings: 0x1 error field changed, 0x2 email field changed, 0x4 view model replaced, 0x8
 * full invalidate. A submit click calls checkEmailAndProceed.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.TextViewExtensionsKt;
import app.register.RegisterViewModel;

import com.pal.shopapp.R;

public class VerificationBinding extends FormBinding implements ClickHandler.ClickListener  {
  private static final ViewDataBinding.IncludedLayouts captionsMapping = null;

  private static final SparseIntArray idMapping;
  static {
    idMapping = new SparseIntArray();
    // Slots 4 to 6 are found by id; slots 0 to 3 are the root and the three views with bound
    // expressions, giving seven slots.
    idMapping.put(R.id.text_verification_caption, 4);
    idMapping.put(R.id.section_last_name, 5);
    idMapping.put(R.id.text_verification_caption_hint, 6);
  }

  private long dirtyFlags = -1L;

  private final ConstraintLayout root;

  private final View.OnClickListener clickListener;

  /**
   * Attached to the input field on a full invalidate; when the view model or its email field is
   * null the edit is dropped.
   */
  private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.registerEmail
            String registerEmailInverse = TextViewBindingAdapter.getTextString(inputField);
            RegisterViewModel viewModel = VerificationBinding.this.viewModel;
            ObservableField<String> viewModelRegisterEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registerEmail != null
            boolean viewModelRegisterEmailJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRegisterEmail = viewModel.getRegisterEmail();

                viewModelRegisterEmailJavaLangObjectNull = (viewModelRegisterEmail) != (null);
                if (viewModelRegisterEmailJavaLangObjectNull) {

                    // Setting the field fires onEmailChanged, which marks bit 0x2, so the next
                    // pass re-reads the email and updates the button state.
                    viewModelRegisterEmail.set(((java.lang.String) registerEmailInverse));
                }
            }
        }
    };

  public VerificationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, captionsMapping, idMapping));
  }

  private VerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
    // The local field count of 2 matches the two observable fields registered in executeBindings:
    // slot 0 for the error id and slot 1 for the email.
    super(bindingComponent, root, 2   , (Button) bindingComponents[3]
          , (AppCompatEditText) bindingComponents[1]
          , (TextView) bindingComponents[2]
          , (TextView) bindingComponents[5]
          , (TextView) bindingComponents[4]
          , (TextView) bindingComponents[6]
          );
    // Clears the tags that mapBindings used to find these views.
    this.submitButton.setTag(null);
    this.inputField.setTag(null);
    this.firstText.setTag(null);
    this.root = (ConstraintLayout) bindingComponents[0];
    this.root.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }


  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 8 replaces any pending bits, including the initial -1, so after construction
      // only the full-invalidate bit is set.
      this.dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onErrorIdChanged((ObservableField<Integer>) object, fieldId);
      case 1 :
        return onEmailChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  /**
   * Any change to the error id field sets bit 0x1; other field ids are not tracked.
   */
  private boolean onErrorIdChanged(ObservableField<Integer> errorId, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onEmailChanged(ObservableField<String> email, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (48 == variableId) {
      setViewModel((RegisterViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(RegisterViewModel viewModel) {
    // Bit 0x4 makes both the error and the email paths re-read from the new model on the next
    // pass, but the listeners are not attached again.
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are copied and cleared under the lock, so a change that arrives while views are
      // being set raises new bits for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Integer viewModelErrorIdGet = null;
    boolean viewModelRegisterEmailNotEmpty = false;
    ObservableField<Integer> viewModelErrorId = null;
    RegisterViewModel viewModel = this.viewModel;
    ObservableField<String> viewModelRegisterEmail = null;
    java.lang.String viewModelRegisterEmailGet = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd is 0x1, 0x4 or 0x8; for example after setViewModel alone the flags are 0x4, and 0x4 &
      // 0xd is nonzero, so the error path runs.
      if ((dirtyFlags & 0xdL) != 0) {
        // read viewModel.registerEmailErrorId
        viewModelErrorId = (viewModel != null) ? viewModel.getRegisterEmailErrorId() : null;
        // Registering a null field drops any earlier registration in slot 0, so a replaced model
        // stops reporting through the old field.
        updateRegistration(0, viewModelErrorId);


        if (viewModelErrorId != null) {
          // read viewModel.registerEmailErrorId.get()
          viewModelErrorIdGet = viewModelErrorId.get();
        }
      }
      // 0xe is 0x2, 0x4 or 0x8, so an error field change alone (0x1) leaves the email untouched.
      if ((dirtyFlags & 0xeL) != 0) {

          if (viewModel != null) {
            // read viewModel.registerEmail
            viewModelRegisterEmail = viewModel.getRegisterEmail();
          }
        updateRegistration(1, viewModelRegisterEmail);


        if (viewModelRegisterEmail != null) {
          // read viewModel.registerEmail.get()
          viewModelRegisterEmailGet = viewModelRegisterEmail.get();
        }
        // A null model, a null field or an empty string all give false, so the submit button stays
        // disabled until text is entered.
        viewModelRegisterEmailNotEmpty = !TextUtils.isEmpty(viewModelRegisterEmailGet);
      }
    }
    // Only a full invalidate attaches the click listener and the text watcher.
    if ((dirtyFlags & 0x8L) != 0) {
      this.submitButton.setOnClickListener(clickListener);
      TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, nameWatcher);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.submitButton.setEnabled(viewModelRegisterEmailNotEmpty);
      TextViewBindingAdapter.setText(this.inputField, viewModelRegisterEmailGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // The error id may be null here when the model or its error field is missing.
      TextViewExtensionsKt.setTextOrHide(this.firstText, viewModelErrorIdGet);
    }
  }

  @Override
  public final void onClick(int arg0, android.view.View callbackArg_0) {

    RegisterViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      // With no view model set, the click does nothing.
      viewModel.checkEmailAndProceed();
    }
  }
}
