/*
 * Binds a RegisterViewModel to an entry form. An edit text is two-way bound to the view model's
 * brand id field, a label shows an error id, and three clickable views are routed to view model
 * actions. The error and text fields are observed in slots 0 and 1 and set dirty bits 1 and 2;
 * setViewModel sets bit 4 and invalidateAll sets bit 8. Typing runs lastNameChangedListener, which
 * writes the text into the field; that marks bit 2, so the next pass refreshes the text and the
 * enabled state of one button. Clicks reach onClick through ClickHandler instances, each built
 * with the id that onClick switches on.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.TextViewExtensionsKt;
import app.register.RegisterViewModel;

public class VerificationNameBinding extends ProfileEditBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * This is the reverse direction of the two-way binding: it reads the current text of inputText
     * and stores it in the brand id field. Nothing happens when the view model or its field is
     * null.
     */
    @Nullable
    private InverseBindingListener lastNameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String brandId = TextViewBindingAdapter.getTextString(VerificationNameBinding.this.inputText);
            RegisterViewModel registerViewModel = VerificationNameBinding.this.mProfileEditViewModel;

            if (registerViewModel != null) {
                ObservableField<String> brandIdField = registerViewModel.getBrandId();

                if (brandIdField != null) {
                    // Setting the field fires onChangeLastName, which schedules a pass that writes
                    // the same text back to inputText.
                    brandIdField.set(brandId);
                }
            }
        }
    };

    /**
     * Bits: 1 is the error id field, 2 the brand id field, 4 a replaced view model and 8 a full
     * refresh. All bits are set until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView verificationCaption;
    /**
     * These three listeners are built once in the constructor and attached only on a full refresh.
     */
    @NonNull
    private final View.OnClickListener backClickListener;
    @NonNull
    private final View.OnClickListener nextClickListener;
    @NonNull
    private final View.OnClickListener resendClickListener;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots 6 and 7 come from ids. The base class receives slot 7 and then slot 6 as its last
        // two views.
        viewsWithIds.put(com.pal.shopapp.R.id.text_verification_caption, 6);
        viewsWithIds.put(com.pal.shopapp.R.id.section_last_name, 7);
    }

    public VerificationNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    /**
     * Handles slot 1. Field id 0 sets bit 2; other ids return false.
     */
    private final boolean onChangeLastName(ObservableField<String> brandId, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }

            changed = true;
        }

        return changed;
    }

    /**
     * Handles slot 0, the error id field. Field id 0 sets bit 1 and returns true so that a rebind
     * is scheduled.
     */
    private final boolean onChangeVerificationState(ObservableField<Integer> brandIdErrorId, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }

            changed = true;
        }

        return changed;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RegisterViewModel viewModel = this.mProfileEditViewModel;
        Integer brandIdErrorId = null;
        boolean brandIdEntered = false;
        String brandId = null;

        // Example: typing sets only bit 2. 2 & 13 is 0, so the error label is skipped; 2 & 14
        // rereads the text; and 2 & 8 is 0, so the listeners are not reattached.
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                ObservableField<Integer> errorIdField = null;
                if (viewModel != null) {
                    errorIdField = viewModel.getBrandIdErrorId();
                }

                // This is null when there is no view model, which unregisters whatever field slot
                // 0 watched before.
                this.updateRegistration(0, errorIdField);
                if (errorIdField != null) {
                    brandIdErrorId = errorIdField.get();
                }
            }


            if ((dirtyFlags & 14L) != 0L) {
                ObservableField<String> brandIdField = null;
                if (viewModel != null) {
                    brandIdField = viewModel.getBrandId();
                }

                this.updateRegistration(1, brandIdField);
                if (brandIdField != null) {
                    brandId = brandIdField.get();
                }

                // Both null and "" give false, and that value disables the button below.
                brandIdEntered = !TextUtils.isEmpty(brandId);
            }
        } else {
            brandIdEntered = false;
            brandId = null;
            brandIdErrorId = null;
        }

        // Bit 8 only: the listeners and the text watcher are attached on the first pass and after
        // invalidateAll, not on every change.
        if ((dirtyFlags & 8L) != 0L) {
            // saveButton gets callback 2 (checkRegisterEmail), cancelButton gets callback 1
            // (submitBrandLogin) and verificationCaption gets callback 3 (onScreenView).
            this.saveButton.setOnClickListener(this.resendClickListener);
            this.cancelButton.setOnClickListener(this.nextClickListener);
            // Only the after-change listener is passed, and it feeds lastNameChangedListener back
            // into the view model.
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, this.lastNameChangedListener);
            this.verificationCaption.setOnClickListener(this.backClickListener);
        }

        if ((dirtyFlags & 14L) != 0L) {
            this.cancelButton.setEnabled(brandIdEntered);
            // setText skips the write when the content already matches, so the echo after typing
            // leaves the cursor where it is.
            TextViewBindingAdapter.setText(this.inputText, brandId);
        }

        if ((dirtyFlags & 13L) != 0L) {
            // The error id may be null, including when there is no view model.
            TextViewExtensionsKt.setTextOrHide(this.labelText, brandIdErrorId);
        }

    }

    /**
     * Marks bit 4, so the next pass rereads both fields and re-registers slots 0 and 1 against the
     * new view model.
     */
    public void setViewModel(@Nullable RegisterViewModel model) {
        this.mProfileEditViewModel = model;
        synchronized (this) {
            dirtyFlags |= 4L;
        }

        // 48 is the same id that setVariable routes here.
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        boolean hasViewModel = false;
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId == 3) {
                    RegisterViewModel viewModel = this.mProfileEditViewModel;
                    hasViewModel = false;
                    if (viewModel != null) {
                        hasViewModel = true;
                    }

                    if (hasViewModel) {
                        viewModel.onScreenView();
                    }
                }
            } else {
                RegisterViewModel viewModel = this.mProfileEditViewModel;
                hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    viewModel.checkRegisterEmail();
                }
            }
        } else {
            RegisterViewModel viewModel = this.mProfileEditViewModel;
            hasViewModel = false;
            if (viewModel != null) {
                hasViewModel = true;
            }

            if (hasViewModel) {
                viewModel.submitBrandLogin();
            }
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Id 48 routes to setViewModel and any other id returns false. A value of the wrong type
        // throws ClassCastException.
        if (48 == variableId) {
            this.setViewModel((RegisterViewModel) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    protected boolean onFieldChange(int id, Object object, int field) {
        boolean changed = false;
        switch (id) {
            case 0:
                changed = this.onChangeVerificationState((ObservableField) object, field);
                break;
            case 1:
                changed = this.onChangeLastName((ObservableField) object, field);
        }

        return changed;
    }

    private VerificationNameBinding(final DataBindingComponent bindingComponent, final View root, final Object[] objects) {
        // 2 observable slots. Objects 1 to 4 are the edit text, the label, the cancel view and the
        // save view, and each has its tag cleared below.
        super(bindingComponent, root, 2, (Button) objects[4], (Button) objects[3], (TextView) objects[2],
                (AppCompatEditText) objects[1], (TextView) objects[7], (TextView) objects[6]);
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.labelText.setTag(null);
        this.inputText.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.verificationCaption = (TextView) objects[5];
        this.verificationCaption.setTag(null);
        this.setRootTag(root);
        // The listeners are created after the views are assigned and before invalidateAll, so they
        // exist before the first pass attaches them.
        this.backClickListener = new ClickHandler(this, 3);
        this.nextClickListener = new ClickHandler(this, 1);
        this.resendClickListener = new ClickHandler(this, 2);
        this.invalidateAll();
    }
}
