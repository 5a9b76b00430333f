/*
 * Connects a form layout to a RegisterViewModel in both directions. Each ObservableField the view
 * model exposes is watched under a local id from 0 to 25. A change to one sets the matching bit in
 * mDirtyFlags and schedules a rebind, and executeBindings then pushes only the dirty values into
 * the inputs and error labels. Edits flow back through one InverseBindingListener per input, each
 * writing the text into its field. Setting a view model raises bit 26, which re-reads every field,
 * re-registers the observers and rebuilds the click adapters, and bit 27 from invalidateAll also
 * installs the text watchers; all access to the flags happens inside synchronized(this).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.register.RegisterViewModel;

/**
 * Holds no view fields of its own except the root ScrollView. Every other view, and the view model
 * reference mContactViewModel, is read and written through the members it inherits from
 * ContactFormBinding.
 */
public class AccountEditBinding extends ContactFormBinding {

    /**
     * No included sub-layouts are passed to mapBindings, so every slot it fills is a plain view
     * from this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views carry an id but no binding expression. Their values 29 to 40 are slots in the
     * bindings array, after the bound views in slots 0 to 28; the bound birthday input (street)
     * takes slot 41. That is why mapBindings is asked for 42 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.pal.shopapp.R.id.section_last_name, 29);
        sViewsWithIds.put(com.pal.shopapp.R.id.section_last_name_kana, 30);
        sViewsWithIds.put(com.pal.shopapp.R.id.section_gender, 31);
        sViewsWithIds.put(com.pal.shopapp.R.id.section_birthday, 32);
        // Slot 33 is also passed to the superclass constructor as its first view, so it is
        // reachable there even though no expression binds it.
        sViewsWithIds.put(com.pal.shopapp.R.id.birthday_present, 33);
        sViewsWithIds.put(com.pal.shopapp.R.id.section_postal_code, 34);
        sViewsWithIds.put(com.pal.shopapp.R.id.section_prefecture, 35);
        sViewsWithIds.put(com.pal.shopapp.R.id.section_address1, 36);
        sViewsWithIds.put(com.pal.shopapp.R.id.section_address2, 37);
        sViewsWithIds.put(com.pal.shopapp.R.id.section_phone_number, 38);
        sViewsWithIds.put(com.pal.shopapp.R.id.section_email, 39);
        sViewsWithIds.put(com.pal.shopapp.R.id.section_password, 40);
    }
    /**
     * The root view from slot 0 is kept here only so its tag can be cleared; no binding expression
     * updates it.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each of these five cached click adapters is created the first time a non-null view model is
     * bound and is then reused, with setValue pointing it at whatever model is current.
     */
    @Nullable
    private OnRegisterClickListenerImpl mOnRegisterClickListener;
    @Nullable
    private OnPrefectureClickListenerImpl mOnPrefectureClickListener;
    @Nullable
    private OnPostalSearchClickListenerImpl mOnPostalSearchClickListener;
    @Nullable
    private OnModeClickListenerImpl mOnModeClickListener;
    @Nullable
    private OnPostalCodeSearchListenerImpl mOnPostalCodeSearchListener;

    // Two-way bindings: copy the edited text back into the view model's fields
    private InverseBindingListener address1InputTextAttrChanged = new InverseBindingListener() {
        // Runs after the text watcher installed in executeBindings sees address1Input change; the
        // same shape is repeated for every input below.
        @Override
        public void onChange() {
            // Reads the whole current text as a String at the moment of the edit, not a diff.
            String value = TextViewBindingAdapter.getTextString(address1Input);
            // The view model is read at call time, so a model swapped in later by setViewModel
            // receives edits without the watcher being reinstalled.
            RegisterViewModel viewModel = mContactViewModel;
            // With no view model, or a model that returns a null field, the edit is simply dropped
            // and nothing is stored.
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getAddress1();
                if (field != null) {
                    // Setting the field notifies its observer under local id 17, which marks it
                    // dirty and schedules a pass that writes the same text back into
                    // address1Input.
                    field.set(value);
                }
            }
        }
    };
    private InverseBindingListener address2InputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(address2Input);
            RegisterViewModel viewModel = mContactViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getAddress2();
                if (field != null) {
                    field.set(value);
                }
            }
        }
    };
    /**
     * The email input writes into getRegisterEmail, which is also the field executeBindings reads
     * back into emailInput under local id 22.
     */
    private InverseBindingListener registerEmailInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(emailInput);
            RegisterViewModel viewModel = mContactViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getRegisterEmail();
                if (field != null) {
                    field.set(value);
                }
            }
        }
    };
    private InverseBindingListener firstNameInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(firstnameInput);
            RegisterViewModel viewModel = mContactViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getFirstName();
                if (field != null) {
                    field.set(value);
                }
            }
        }
    };
    private InverseBindingListener firstNameKanaInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(firstnameKanaInput);
            RegisterViewModel viewModel = mContactViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getFirstNameKana();
                if (field != null) {
                    field.set(value);
                }
            }
        }
    };
    private InverseBindingListener lastNameInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(lastnameInput);
            RegisterViewModel viewModel = mContactViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getLastName();
                if (field != null) {
                    field.set(value);
                }
            }
        }
    };
    private InverseBindingListener lastNameKanaInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(lastnameKanaInput);
            RegisterViewModel viewModel = mContactViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getLastNameKana();
                if (field != null) {
                    field.set(value);
                }
            }
        }
    };
    /**
     * The password input writes into getRegisterPassword, while confirmPasswordInput below writes
     * into a separate getConfirmPassword field; the two are never compared here.
     */
    private InverseBindingListener registerPasswordInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(passwordInput);
            RegisterViewModel viewModel = mContactViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getRegisterPassword();
                if (field != null) {
                    field.set(value);
                }
            }
        }
    };
    private InverseBindingListener confirmPasswordInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(confirmPasswordInput);
            RegisterViewModel viewModel = mContactViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getConfirmPassword();
                if (field != null) {
                    field.set(value);
                }
            }
        }
    };
    private InverseBindingListener phoneNumberInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(phoneInput);
            RegisterViewModel viewModel = mContactViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getPhoneNumber();
                if (field != null) {
                    field.set(value);
                }
            }
        }
    };
    private InverseBindingListener postalCodeInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(postalcodeInput);
            RegisterViewModel viewModel = mContactViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getPostalCode();
                if (field != null) {
                    field.set(value);
                }
            }
        }
    };
    /**
     * streetInput, the view in slot 41, writes into getStreetText, the same field executeBindings
     * reads back into it under local id 7.
     */
    private InverseBindingListener streetInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(streetInput);
            RegisterViewModel viewModel = mContactViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getStreetText();
                if (field != null) {
                    field.set(value);
                }
            }
        }
    };
    private InverseBindingListener cityInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(cityInput);
            RegisterViewModel viewModel = mContactViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getCityText();
                if (field != null) {
                    field.set(value);
                }
            }
        }
    };
    /**
     * The prefecture text is written back into getPrefecture, whose dirty bit 25 gives its read
     * and write masks the 0xe000000 form.
     */
    private InverseBindingListener prefectureInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(prefectureInput);
            RegisterViewModel viewModel = mContactViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getPrefecture();
                if (field != null) {
                    field.set(value);
                }
            }
        }
    };
    // bits 0-25: observable fields of the view model, bit 26: view model, bit 27: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated tree under root and returns an array of
     * 42 views, indexed by slot, which the private constructor below unpacks.
     */
    public AccountEditBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 42 must cover the highest slot used, 41, or the cast of bindings[41] in the
        // private constructor fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * The array order is fixed by mapBindings, and the order of the casts must match the
     * superclass constructor's parameter order.
     */
    private AccountEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 26 is the number of observable fields this binding tracks, matching the local ids 0 to
        // 25 used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 26
            , (android.widget.TextView) bindings[33]
            , (android.widget.Button) bindings[27]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[41]
            );
        // Clears the tags mapBindings used to locate each bound view, leaving the tags free for
        // other code once the views are resolved.
        this.submit.setTag(null);
        this.address1Input.setTag(null);
        this.address1label.setTag(null);
        this.address2Input.setTag(null);
        this.address2label.setTag(null);
        this.emailInput.setTag(null);
        this.emailLabel.setTag(null);
        this.firstnameInput.setTag(null);
        this.firstnameLabel.setTag(null);
        this.firstnameKanaInput.setTag(null);
        this.firstnameKanaLabel.setTag(null);
        this.lastnameInput.setTag(null);
        this.lastnameLabel.setTag(null);
        this.lastnameKanaInput.setTag(null);
        this.lastnameKanaLabel.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.confirmPasswordLabel.setTag(null);
        this.brandError.setTag(null);
        this.phoneInput.setTag(null);
        this.address2text.setTag(null);
        this.postalcodeInput.setTag(null);
        this.zipcodeText.setTag(null);
        // The root is the only view taken from the array outside the super call; slot 0 must hold
        // a ScrollView or this cast throws.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.brand.setTag(null);
        this.streetInput.setTag(null);
        this.cityInput.setTag(null);
        this.prefectureInput.setTag(null);
        this.cityText.setTag(null);
        // Associates this binding with its root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Replaces the initial all-ones mDirtyFlags with the full-refresh bit and schedules the
        // first pass; nothing is bound until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 27 alone forces a full refresh, because every mask in executeBindings
                // includes it. It is also the only bit that installs the text watchers.
                mDirtyFlags = 0x8000000L;
        }
        // Schedules executeBindings rather than running it, so several invalidations before the
        // pass collapse into one.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, meaning a scheduled pass has not yet consumed
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by code that only knows the variable id: setVariable(48, model) binds
     * the model and returns true, and any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value that is neither null nor a RegisterViewModel under id 48 throws
        // ClassCastException at the cast.
        if (48 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the model does not touch the old model's fields directly; the next pass
     * re-registers every observer on the new model's fields, or on none if it is null.
     */
    @Override
    public void setViewModel(@Nullable RegisterViewModel viewModel) {
        // The reference is stored before the dirty bit is set, so a pass triggered by that bit
        // always sees the new model.
        this.mContactViewModel = viewModel;
        synchronized(this) {
            // Bit 26 marks the model itself as changed; every per-field mask includes it, so all
            // 26 fields are re-read and re-registered.
            mDirtyFlags |= 0x4000000L;
        }
        // Lets anything observing this binding know the model variable changed, before the rebind
        // is requested.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * The library calls this when a watched observable fires. localFieldId is the index given to
     * updateRegistration, so case N, the call updateRegistration(N, ...) and dirty bit 1 << N must
     * stay in step. For example, a phone number change arrives as id 16 and sets bit 0x10000.
     * Returning true makes the library request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastNameKana((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPostalCodeErrorId((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneErrorId((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstNameKanaErrorId((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelRegisterPasswordErrorId((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelCity((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelLastNameErrorId((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelStreet((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelFirstName((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelPrefectureErrorId((ObservableField<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelFirstNameErrorId((ObservableField<Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelFirstNameKana((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelLastName((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelLastNameKanaErrorId((ObservableField<Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelRegisterPassword((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeViewModelConfirmPassword((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeViewModelPhoneNumber((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeViewModelAddress1((ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeViewModelConfirmPasswordErrorId((ObservableField<Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelPostalCode((ObservableField<String>) object, fieldId);
            case 20 :
                return onChangeViewModelAddress2ErrorId((ObservableField<Integer>) object, fieldId);
            case 21 :
                return onChangeViewModelRegisterEmailErrorId((ObservableField<Integer>) object, fieldId);
            case 22 :
                return onChangeViewModelRegisterEmail((ObservableField<String>) object, fieldId);
            case 23 :
                return onChangeViewModelAddress2((ObservableField<String>) object, fieldId);
            case 24 :
                return onChangeViewModelAddress1ErrorId((ObservableField<Integer>) object, fieldId);
            case 25 :
                return onChangeViewModelPrefecture((ObservableField<String>) object, fieldId);
        }
        // An id outside 0 to 25 marks nothing dirty and reports that no rebind is needed.
        return false;
    }
    /**
     * Each handler in this group sets bit 1 << localFieldId, so id 0 gives 0x1L here and id 25
     * gives 0x2000000L in onChangeViewModelPrefecture.
     */
    private boolean onChangeViewModelLastNameKana(ObservableField<String> viewModelLastNameKana, int fieldId) {
        // Only fieldId 0, a change of the field's whole value, is acted on; any other property id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true after setting the bit is what makes the library schedule
            // executeBindings for this change.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostalCodeErrorId(ObservableField<Integer> viewModelPostalCodeErrorId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneErrorId(ObservableField<Integer> viewModelPhoneErrorId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameKanaErrorId(ObservableField<Integer> viewModelFirstNameKanaErrorId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisterPasswordErrorId(ObservableField<Integer> viewModelRegisterPasswordErrorId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(ObservableField<String> viewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameErrorId(ObservableField<Integer> viewModelLastNameErrorId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreet(ObservableField<String> viewModelStreet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(ObservableField<String> viewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrefectureErrorId(ObservableField<Integer> viewModelPrefectureErrorId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameErrorId(ObservableField<Integer> viewModelFirstNameErrorId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameKana(ObservableField<String> viewModelFirstNameKana, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(ObservableField<String> viewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameKanaErrorId(ObservableField<Integer> viewModelLastNameKanaErrorId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisterPassword(ObservableField<String> viewModelRegisterPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(ObservableField<String> viewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(ObservableField<String> viewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress1(ObservableField<String> viewModelAddress1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPasswordErrorId(ObservableField<Integer> viewModelConfirmPasswordErrorId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostalCode(ObservableField<String> viewModelPostalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress2ErrorId(ObservableField<Integer> viewModelAddress2ErrorId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisterEmailErrorId(ObservableField<Integer> viewModelRegisterEmailErrorId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisterEmail(ObservableField<String> viewModelRegisterEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress2(ObservableField<String> viewModelAddress2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress1ErrorId(ObservableField<Integer> viewModelAddress1ErrorId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrefecture(ObservableField<String> viewModelPrefecture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pushes dirty view-model values into the views: it first reads every dirty field into a
     * local, then writes the locals to views, each guarded by the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single snapshot of the model is used for the whole pass, even if setViewModel runs
        // concurrently.
        RegisterViewModel contactViewModel = mContactViewModel;
        java.lang.String contactViewModelLastNameKana = null;
        java.lang.Integer contactViewModelPostalCodeErrorId = null;
        java.lang.Integer contactViewModelPhoneErrorId = null;
        java.lang.Integer contactViewModelFirstNameKanaErrorId = null;
        java.lang.Integer contactViewModelRegisterPasswordErrorId = null;
        java.lang.String contactViewModelCity = null;
        java.lang.Integer contactViewModelLastNameErrorId = null;
        java.lang.String contactViewModelStreet = null;
        java.lang.String contactViewModelFirstName = null;
        java.lang.Integer contactViewModelPrefectureErrorId = null;
        java.lang.Integer contactViewModelFirstNameErrorId = null;
        java.lang.String contactViewModelFirstNameKana = null;
        java.lang.String contactViewModelLastName = null;
        java.lang.Integer contactViewModelLastNameKanaErrorId = null;
        java.lang.String contactViewModelRegisterPassword = null;
        java.lang.String contactViewModelConfirmPassword = null;
        java.lang.String contactViewModelPhoneNumber = null;
        java.lang.String contactViewModelAddress1 = null;
        java.lang.Integer contactViewModelConfirmPasswordErrorId = null;
        java.lang.String contactViewModelPostalCode = null;
        java.lang.Integer contactViewModelAddress2ErrorId = null;
        java.lang.Integer contactViewModelRegisterEmailErrorId = null;
        java.lang.String contactViewModelRegisterEmail = null;
        java.lang.String contactViewModelAddress2 = null;
        java.lang.Integer contactViewModelAddress1ErrorId = null;
        java.lang.String contactViewModelPrefecture = null;
        OnRegisterClickListenerImpl contactViewModelOnRegisterClick = null;
        OnPrefectureClickListenerImpl contactViewModelOnPrefectureClick = null;
        OnPostalSearchClickListenerImpl contactViewModelOnPostalSearchClick = null;
        OnModeClickListenerImpl contactViewModelOnModeClick = null;
        OnPostalCodeSearchListenerImpl contactViewModelOnPostalCodeSearch = null;

        // 0xfffffff covers bits 0 to 27; if no bit is set, no field is read and every later guard
        // also fails.
        if ((dirtyFlags & 0xfffffffL) != 0) {

            // Each read mask is the field's own bit plus bits 26 and 27, here 0x1 | 0x4000000 |
            // 0x8000000 = 0xc000001, so the field is refreshed when it fires, when the model
            // changes, or on a full refresh.
            if ((dirtyFlags & 0xc000001L) != 0) {
                ObservableField<String> lastNameKanaField = null;
                if (contactViewModel != null) {
                    lastNameKanaField = contactViewModel.getLastNameKana();
                }
                // Moves the local-id-0 observer onto the current field, dropping any earlier
                // registration; with a null model or field, this leaves id 0 unobserved.
                updateRegistration(0, lastNameKanaField);
                if (lastNameKanaField != null) {
                    // The value may be null; it is passed to setText as it is.
                    contactViewModelLastNameKana = lastNameKanaField.get();
                }
            }
            if ((dirtyFlags & 0xc000002L) != 0) {
                ObservableField<Integer> postalCodeErrorIdField = null;
                if (contactViewModel != null) {
                    postalCodeErrorIdField = contactViewModel.getPostalCodeErrorId();
                }
                updateRegistration(1, postalCodeErrorIdField);
                if (postalCodeErrorIdField != null) {
                    contactViewModelPostalCodeErrorId = postalCodeErrorIdField.get();
                }
            }
            if ((dirtyFlags & 0xc000004L) != 0) {
                ObservableField<Integer> phoneErrorIdField = null;
                if (contactViewModel != null) {
                    phoneErrorIdField = contactViewModel.getPhoneErrorId();
                }
                updateRegistration(2, phoneErrorIdField);
                if (phoneErrorIdField != null) {
                    contactViewModelPhoneErrorId = phoneErrorIdField.get();
                }
            }
            // Only bits 26 and 27 can change which model the click handlers call. With a null
            // model this block is skipped, the five locals stay null, and the click listeners are
            // cleared at the bottom.
            if ((dirtyFlags & 0xc000000L) != 0 && contactViewModel != null) {
                OnRegisterClickListenerImpl registerClickListener = mOnRegisterClickListener;
                if (registerClickListener == null) {
                    registerClickListener = new OnRegisterClickListenerImpl();
                    mOnRegisterClickListener = registerClickListener;
                }
                // setValue points the cached adapter at the current model and returns it; it would
                // return null only for a null model, which this branch excludes.
                contactViewModelOnRegisterClick = registerClickListener.setValue(contactViewModel);
                OnPrefectureClickListenerImpl prefectureClickListener = mOnPrefectureClickListener;
                if (prefectureClickListener == null) {
                    prefectureClickListener = new OnPrefectureClickListenerImpl();
                    mOnPrefectureClickListener = prefectureClickListener;
                }
                contactViewModelOnPrefectureClick = prefectureClickListener.setValue(contactViewModel);
                OnPostalSearchClickListenerImpl postalSearchClickListener = mOnPostalSearchClickListener;
                if (postalSearchClickListener == null) {
                    postalSearchClickListener = new OnPostalSearchClickListenerImpl();
                    mOnPostalSearchClickListener = postalSearchClickListener;
                }
                contactViewModelOnPostalSearchClick = postalSearchClickListener.setValue(contactViewModel);
                OnModeClickListenerImpl modeClickListener = mOnModeClickListener;
                if (modeClickListener == null) {
                    modeClickListener = new OnModeClickListenerImpl();
                    mOnModeClickListener = modeClickListener;
                }
                contactViewModelOnModeClick = modeClickListener.setValue(contactViewModel);
                OnPostalCodeSearchListenerImpl postalCodeSearchListener = mOnPostalCodeSearchListener;
                if (postalCodeSearchListener == null) {
                    postalCodeSearchListener = new OnPostalCodeSearchListenerImpl();
                    mOnPostalCodeSearchListener = postalCodeSearchListener;
                }
                contactViewModelOnPostalCodeSearch = postalCodeSearchListener.setValue(contactViewModel);
            }
            // Error ids are read as Integer objects and may be null when the field holds no value.
            if ((dirtyFlags & 0xc000008L) != 0) {
                ObservableField<Integer> firstNameKanaErrorIdField = null;
                if (contactViewModel != null) {
                    firstNameKanaErrorIdField = contactViewModel.getFirstNameKanaErrorId();
                }
                updateRegistration(3, firstNameKanaErrorIdField);
                if (firstNameKanaErrorIdField != null) {
                    contactViewModelFirstNameKanaErrorId = firstNameKanaErrorIdField.get();
                }
            }
            if ((dirtyFlags & 0xc000010L) != 0) {
                ObservableField<Integer> registerPasswordErrorIdField = null;
                if (contactViewModel != null) {
                    registerPasswordErrorIdField = contactViewModel.getRegisterPasswordErrorId();
                }
                updateRegistration(4, registerPasswordErrorIdField);
                if (registerPasswordErrorIdField != null) {
                    contactViewModelRegisterPasswordErrorId = registerPasswordErrorIdField.get();
                }
            }
            if ((dirtyFlags & 0xc000020L) != 0) {
                ObservableField<String> cityField = null;
                if (contactViewModel != null) {
                    cityField = contactViewModel.getCityText();
                }
                updateRegistration(5, cityField);
                if (cityField != null) {
                    contactViewModelCity = cityField.get();
                }
            }
            if ((dirtyFlags & 0xc000040L) != 0) {
                ObservableField<Integer> lastNameErrorIdField = null;
                if (contactViewModel != null) {
                    lastNameErrorIdField = contactViewModel.getLastNameErrorId();
                }
                updateRegistration(6, lastNameErrorIdField);
                if (lastNameErrorIdField != null) {
                    contactViewModelLastNameErrorId = lastNameErrorIdField.get();
                }
            }
            if ((dirtyFlags & 0xc000080L) != 0) {
                ObservableField<String> streetField = null;
                if (contactViewModel != null) {
                    streetField = contactViewModel.getStreetText();
                }
                updateRegistration(7, streetField);
                if (streetField != null) {
                    contactViewModelStreet = streetField.get();
                }
            }
            if ((dirtyFlags & 0xc000100L) != 0) {
                ObservableField<String> firstNameField = null;
                if (contactViewModel != null) {
                    firstNameField = contactViewModel.getFirstName();
                }
                updateRegistration(8, firstNameField);
                if (firstNameField != null) {
                    contactViewModelFirstName = firstNameField.get();
                }
            }
            if ((dirtyFlags & 0xc000200L) != 0) {
                ObservableField<Integer> prefectureErrorIdField = null;
                if (contactViewModel != null) {
                    prefectureErrorIdField = contactViewModel.getPrefectureErrorId();
                }
                updateRegistration(9, prefectureErrorIdField);
                if (prefectureErrorIdField != null) {
                    contactViewModelPrefectureErrorId = prefectureErrorIdField.get();
                }
            }
            if ((dirtyFlags & 0xc000400L) != 0) {
                ObservableField<Integer> firstNameErrorIdField = null;
                if (contactViewModel != null) {
                    firstNameErrorIdField = contactViewModel.getFirstNameErrorId();
                }
                updateRegistration(10, firstNameErrorIdField);
                if (firstNameErrorIdField != null) {
                    contactViewModelFirstNameErrorId = firstNameErrorIdField.get();
                }
            }
            if ((dirtyFlags & 0xc000800L) != 0) {
                ObservableField<String> firstNameKanaField = null;
                if (contactViewModel != null) {
                    firstNameKanaField = contactViewModel.getFirstNameKana();
                }
                updateRegistration(11, firstNameKanaField);
                if (firstNameKanaField != null) {
                    contactViewModelFirstNameKana = firstNameKanaField.get();
                }
            }
            if ((dirtyFlags & 0xc001000L) != 0) {
                ObservableField<String> lastNameField = null;
                if (contactViewModel != null) {
                    lastNameField = contactViewModel.getLastName();
                }
                updateRegistration(12, lastNameField);
                if (lastNameField != null) {
                    contactViewModelLastName = lastNameField.get();
                }
            }
            if ((dirtyFlags & 0xc002000L) != 0) {
                ObservableField<Integer> lastNameKanaErrorIdField = null;
                if (contactViewModel != null) {
                    lastNameKanaErrorIdField = contactViewModel.getLastNameKanaErrorId();
                }
                updateRegistration(13, lastNameKanaErrorIdField);
                if (lastNameKanaErrorIdField != null) {
                    contactViewModelLastNameKanaErrorId = lastNameKanaErrorIdField.get();
                }
            }
            if ((dirtyFlags & 0xc004000L) != 0) {
                ObservableField<String> registerPasswordField = null;
                if (contactViewModel != null) {
                    registerPasswordField = contactViewModel.getRegisterPassword();
                }
                updateRegistration(14, registerPasswordField);
                if (registerPasswordField != null) {
                    contactViewModelRegisterPassword = registerPasswordField.get();
                }
            }
            if ((dirtyFlags & 0xc008000L) != 0) {
                ObservableField<String> confirmPasswordField = null;
                if (contactViewModel != null) {
                    confirmPasswordField = contactViewModel.getConfirmPassword();
                }
                updateRegistration(15, confirmPasswordField);
                if (confirmPasswordField != null) {
                    contactViewModelConfirmPassword = confirmPasswordField.get();
                }
            }
            if ((dirtyFlags & 0xc010000L) != 0) {
                ObservableField<String> phoneNumberField = null;
                if (contactViewModel != null) {
                    phoneNumberField = contactViewModel.getPhoneNumber();
                }
                updateRegistration(16, phoneNumberField);
                if (phoneNumberField != null) {
                    contactViewModelPhoneNumber = phoneNumberField.get();
                }
            }
            if ((dirtyFlags & 0xc020000L) != 0) {
                ObservableField<String> address1Field = null;
                if (contactViewModel != null) {
                    address1Field = contactViewModel.getAddress1();
                }
                updateRegistration(17, address1Field);
                if (address1Field != null) {
                    contactViewModelAddress1 = address1Field.get();
                }
            }
            if ((dirtyFlags & 0xc040000L) != 0) {
                ObservableField<Integer> confirmPasswordErrorIdField = null;
                if (contactViewModel != null) {
                    confirmPasswordErrorIdField = contactViewModel.getConfirmPasswordErrorId();
                }
                updateRegistration(18, confirmPasswordErrorIdField);
                if (confirmPasswordErrorIdField != null) {
                    contactViewModelConfirmPasswordErrorId = confirmPasswordErrorIdField.get();
                }
            }
            if ((dirtyFlags & 0xc080000L) != 0) {
                ObservableField<String> postalCodeField = null;
                if (contactViewModel != null) {
                    postalCodeField = contactViewModel.getPostalCode();
                }
                updateRegistration(19, postalCodeField);
                if (postalCodeField != null) {
                    contactViewModelPostalCode = postalCodeField.get();
                }
            }
            if ((dirtyFlags & 0xc100000L) != 0) {
                ObservableField<Integer> address2ErrorIdField = null;
                if (contactViewModel != null) {
                    address2ErrorIdField = contactViewModel.getAddress2ErrorId();
                }
                updateRegistration(20, address2ErrorIdField);
                if (address2ErrorIdField != null) {
                    contactViewModelAddress2ErrorId = address2ErrorIdField.get();
                }
            }
            if ((dirtyFlags & 0xc200000L) != 0) {
                ObservableField<Integer> registerEmailErrorIdField = null;
                if (contactViewModel != null) {
                    registerEmailErrorIdField = contactViewModel.getRegisterEmailErrorId();
                }
                updateRegistration(21, registerEmailErrorIdField);
                if (registerEmailErrorIdField != null) {
                    contactViewModelRegisterEmailErrorId = registerEmailErrorIdField.get();
                }
            }
            if ((dirtyFlags & 0xc400000L) != 0) {
                ObservableField<String> registerEmailField = null;
                if (contactViewModel != null) {
                    registerEmailField = contactViewModel.getRegisterEmail();
                }
                updateRegistration(22, registerEmailField);
                if (registerEmailField != null) {
                    contactViewModelRegisterEmail = registerEmailField.get();
                }
            }
            if ((dirtyFlags & 0xc800000L) != 0) {
                ObservableField<String> address2Field = null;
                if (contactViewModel != null) {
                    address2Field = contactViewModel.getAddress2();
                }
                updateRegistration(23, address2Field);
                if (address2Field != null) {
                    contactViewModelAddress2 = address2Field.get();
                }
            }
            // Bit 24 shares a hex digit with bits 26 and 27, so 0x1000000 | 0xc000000 gives
            // 0xd000000 instead of a mask starting with c.
            if ((dirtyFlags & 0xd000000L) != 0) {
                ObservableField<Integer> address1ErrorIdField = null;
                if (contactViewModel != null) {
                    address1ErrorIdField = contactViewModel.getAddress1ErrorId();
                }
                updateRegistration(24, address1ErrorIdField);
                if (address1ErrorIdField != null) {
                    contactViewModelAddress1ErrorId = address1ErrorIdField.get();
                }
            }
            // Likewise, bit 25 gives 0x2000000 | 0xc000000 = 0xe000000.
            if ((dirtyFlags & 0xe000000L) != 0) {
                ObservableField<String> prefectureField = null;
                if (contactViewModel != null) {
                    prefectureField = contactViewModel.getPrefecture();
                }
                updateRegistration(25, prefectureField);
                if (prefectureField != null) {
                    contactViewModelPrefecture = prefectureField.get();
                }
            }
        }
        // The click wiring uses the same mask as the adapter block, so listeners are replaced only
        // when the model changes or on a full refresh. submit gets the register handler, brand
        // gets the postal-code search, streetInput the prefecture click, cityInput the mode click
        // and prefectureInput the postal-search click.
        if ((dirtyFlags & 0xc000000L) != 0) {
            this.submit.setOnClickListener(contactViewModelOnRegisterClick);
            this.brand.setOnClickListener(contactViewModelOnPostalCodeSearch);
            this.streetInput.setOnClickListener(contactViewModelOnPrefectureClick);
            this.cityInput.setOnClickListener(contactViewModelOnModeClick);
            this.prefectureInput.setOnClickListener(contactViewModelOnPostalSearchClick);
        }
        // setText from TextViewBindingAdapter leaves the view alone when the text already matches,
        // so echoing back a value the user just typed does not disturb the input.
        if ((dirtyFlags & 0xc020000L) != 0) {
            TextViewBindingAdapter.setText(this.address1Input, contactViewModelAddress1);
        }
        // Watchers are installed only on a full refresh, never on a model swap, because the
        // inverse listeners look up mContactViewModel when they fire.
        if ((dirtyFlags & 0x8000000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.address1Input, null, null, null, address1InputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.address2Input, null, null, null, address2InputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, registerEmailInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.firstnameInput, null, null, null, firstNameInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.firstnameKanaInput, null, null, null, firstNameKanaInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastnameInput, null, null, null, lastNameInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastnameKanaInput, null, null, null, lastNameKanaInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, registerPasswordInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, confirmPasswordInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneNumberInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.postalcodeInput, null, null, null, postalCodeInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.streetInput, null, null, null, streetInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, cityInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.prefectureInput, null, null, null, prefectureInputTextAttrChanged);
        }
        // Each error label receives the Integer error id, possibly null, and setTextOrHide decides
        // what the label shows.
        if ((dirtyFlags & 0xd000000L) != 0) {
            app.binding.adapter.TextViewExtensionsKt.setTextOrHide(this.address1label, contactViewModelAddress1ErrorId);
        }
        if ((dirtyFlags & 0xc800000L) != 0) {
            TextViewBindingAdapter.setText(this.address2Input, contactViewModelAddress2);
        }
        if ((dirtyFlags & 0xc100000L) != 0) {
            app.binding.adapter.TextViewExtensionsKt.setTextOrHide(this.address2label, contactViewModelAddress2ErrorId);
        }
        if ((dirtyFlags & 0xc400000L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, contactViewModelRegisterEmail);
        }
        if ((dirtyFlags & 0xc200000L) != 0) {
            app.binding.adapter.TextViewExtensionsKt.setTextOrHide(this.emailLabel, contactViewModelRegisterEmailErrorId);
        }
        if ((dirtyFlags & 0xc000100L) != 0) {
            TextViewBindingAdapter.setText(this.firstnameInput, contactViewModelFirstName);
        }
        if ((dirtyFlags & 0xc000400L) != 0) {
            app.binding.adapter.TextViewExtensionsKt.setTextOrHide(this.firstnameLabel, contactViewModelFirstNameErrorId);
        }
        if ((dirtyFlags & 0xc000800L) != 0) {
            TextViewBindingAdapter.setText(this.firstnameKanaInput, contactViewModelFirstNameKana);
        }
        if ((dirtyFlags & 0xc000008L) != 0) {
            app.binding.adapter.TextViewExtensionsKt.setTextOrHide(this.firstnameKanaLabel, contactViewModelFirstNameKanaErrorId);
        }
        if ((dirtyFlags & 0xc001000L) != 0) {
            TextViewBindingAdapter.setText(this.lastnameInput, contactViewModelLastName);
        }
        if ((dirtyFlags & 0xc000040L) != 0) {
            app.binding.adapter.TextViewExtensionsKt.setTextOrHide(this.lastnameLabel, contactViewModelLastNameErrorId);
        }
        // Local id 0 is written last among the name inputs, but the order of these guarded writes
        // does not matter because every value was read before any view changed.
        if ((dirtyFlags & 0xc000001L) != 0) {
            TextViewBindingAdapter.setText(this.lastnameKanaInput, contactViewModelLastNameKana);
        }
        if ((dirtyFlags & 0xc002000L) != 0) {
            app.binding.adapter.TextViewExtensionsKt.setTextOrHide(this.lastnameKanaLabel, contactViewModelLastNameKanaErrorId);
        }
        if ((dirtyFlags & 0xc004000L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, contactViewModelRegisterPassword);
        }
        if ((dirtyFlags & 0xc008000L) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordInput, contactViewModelConfirmPassword);
        }
        if ((dirtyFlags & 0xc040000L) != 0) {
            app.binding.adapter.TextViewExtensionsKt.setTextOrHide(this.confirmPasswordLabel, contactViewModelConfirmPasswordErrorId);
        }
        if ((dirtyFlags & 0xc000010L) != 0) {
            app.binding.adapter.TextViewExtensionsKt.setTextOrHide(this.brandError, contactViewModelRegisterPasswordErrorId);
        }
        if ((dirtyFlags & 0xc010000L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, contactViewModelPhoneNumber);
        }
        // The phone error id is shown in address2text; the postal-code error id below goes to
        // zipcodeText and the prefecture error id to cityText.
        if ((dirtyFlags & 0xc000004L) != 0) {
            app.binding.adapter.TextViewExtensionsKt.setTextOrHide(this.address2text, contactViewModelPhoneErrorId);
        }
        if ((dirtyFlags & 0xc080000L) != 0) {
            TextViewBindingAdapter.setText(this.postalcodeInput, contactViewModelPostalCode);
        }
        if ((dirtyFlags & 0xc000002L) != 0) {
            app.binding.adapter.TextViewExtensionsKt.setTextOrHide(this.zipcodeText, contactViewModelPostalCodeErrorId);
        }
        if ((dirtyFlags & 0xc000080L) != 0) {
            TextViewBindingAdapter.setText(this.streetInput, contactViewModelStreet);
        }
        if ((dirtyFlags & 0xc000020L) != 0) {
            TextViewBindingAdapter.setText(this.cityInput, contactViewModelCity);
        }
        // Uses the same 0xe000000 mask as the read of the prefecture field, so the view is written
        // exactly when that value was read.
        if ((dirtyFlags & 0xe000000L) != 0) {
            TextViewBindingAdapter.setText(this.prefectureInput, contactViewModelPrefecture);
        }
        if ((dirtyFlags & 0xc000200L) != 0) {
            app.binding.adapter.TextViewExtensionsKt.setTextOrHide(this.cityText, contactViewModelPrefectureErrorId);
        }
    }
    // Listener Stub Implementations
    public static class OnRegisterClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model the adapter forwards clicks to; it is replaced on each binding pass that rebuilds
         * the adapters.
         */
        private RegisterViewModel value;
        /**
         * Returning null for a null model lets the caller hand the result straight to
         * setOnClickListener and clear the listener.
         */
        public OnRegisterClickListenerImpl setValue(RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null: executeBindings only attaches this adapter after
            // setValue was given a non-null model.
            this.value.onRegisterClick(arg0);
        }
    }
    /**
     * Same adapter shape, forwarding to onPrefectureClick; executeBindings attaches it to
     * streetInput.
     */
    public static class OnPrefectureClickListenerImpl implements android.view.View.OnClickListener{
        private RegisterViewModel value;
        public OnPrefectureClickListenerImpl setValue(RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrefectureClick(arg0);
        }
    }
    /**
     * Same adapter shape, forwarding to onPostalSearchClick; executeBindings attaches it to
     * prefectureInput.
     */
    public static class OnPostalSearchClickListenerImpl implements android.view.View.OnClickListener{
        private RegisterViewModel value;
        public OnPostalSearchClickListenerImpl setValue(RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPostalSearchClick(arg0);
        }
    }
    /**
     * Same adapter shape, forwarding to onModeClick; executeBindings attaches it to cityInput.
     */
    public static class OnModeClickListenerImpl implements android.view.View.OnClickListener{
        private RegisterViewModel value;
        public OnModeClickListenerImpl setValue(RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onModeClick(arg0);
        }
    }
    /**
     * Same adapter shape, forwarding to onPostalCodeSearch; executeBindings attaches it to brand.
     */
    public static class OnPostalCodeSearchListenerImpl implements android.view.View.OnClickListener{
        private RegisterViewModel value;
        public OnPostalCodeSearchListenerImpl setValue(RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPostalCodeSearch(arg0);
        }
    }
}
