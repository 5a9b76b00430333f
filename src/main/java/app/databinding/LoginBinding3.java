/*
 * Binds a login screen layout to a LoginViewModel. Six observable fields of the view model are
 * registered under local ids 0 to 5. Each change to them, a new view model, a new context or
 * invalidateAll sets one bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits under the lock, then re-reads and pushes to the views only the values whose
 * bit, the view-model bit 0x80 or the full bit 0x100 is set. Text edits flow back through two
 * InverseBindingListeners into the email and password fields. Clicks reach the view model through
 * onClick(int, View) or the two nested listener classes.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.TextInputExtensionsKt;

import com.google.android.material.textfield.TextInputLayout;

import jp.draneno.app.presentation.auth.LoginViewModel;

public class LoginBinding3 extends LoginBinding2 implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry an id but no binding expression go into fixed slots 9 to 12 of the
        // bindings array, which the private constructor hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pal.shopapp.R.id.info, 9);
        sViewsWithIds.put(com.pal.shopapp.R.id.info2, 10);
        sViewsWithIds.put(com.pal.shopapp.R.id.divider, 11);
        sViewsWithIds.put(com.pal.shopapp.R.id.login_info, 12);
    }

    @NonNull
    private final ScrollView mboundView0;

    @NonNull
    private final View.OnClickListener mCallback1;

    @NonNull
    private final View.OnClickListener mCallback2;

    @Nullable
    private PrimaryClickListener mViewModelOnRetryClickAndroidViewViewOnClickListener;

    @Nullable
    private SecondaryClickListener mViewModelOnPasswordResetClickAndroidViewViewOnClickListener;

    /**
     * Pending-change bits: 0x1 to 0x20 are local fields 0 to 5, 0x40 is the context, 0x80 the view
     * model and 0x100 a full rebind. The initial -1 is replaced by 0x100 when the constructor
     * calls invalidateAll. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public LoginBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a 13-slot array of the views it found, at
        // the indices the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LoginBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields this binding can register, matching the
        // ids 0 to 5 handled in onFieldChange.
        super(bindingComponent, root, 6
                , (View) bindings[11]
                , (View) bindings[8]
                , (EditText) bindings[3]
                , (TextInputLayout) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (Button) bindings[6]
                , (TextView) bindings[12]
                , (EditText) bindings[5]
                , (TextInputLayout) bindings[4]
                , (Button) bindings[8]
                , (Button) bindings[1]
        );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.emailEditText.setTag(null);
        this.emailLayout.setTag(null);
        this.errorEmail.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordValue.setTag(null);
        this.passwordValueLayout.setTag(null);
        this.registerAccount.setTag(null);
        this.skipLoginButton.setTag(null);
        setRootTag(root);

        // listeners
        mCallback1 = new ClickHandler(this, 2);
        // The numbers given to ClickHandler are the source ids switched on in onClick(int, View):
        // 2 for the login button, 1 for the skip-login button.
        mCallback2 = new ClickHandler(this, 1);
        // Only the 0x100 bit is set, so the first executeBindings applies every value. It also
        // installs the text watchers and click listeners, which are attached only under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because 0x100 is part of every mask
                // executeBindings tests, so one full pass covers any bits that were already
                // pending.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the context bit, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setContext((Context) variable);
        }
        else if (48 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable Context context) {
        // Only bit 0x40 is set, and no mask in executeBindings contains it. A new context
        // therefore redraws nothing; onClick reads mContext at click time instead.
        this.mContext = context;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        // Bit 0x80 makes executeBindings re-read every view-model field and re-register each
        // observable, so listeners move from the old view model to the new one. Null is accepted:
        // every bound value then falls back to null or false.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVisibilityChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onEmailChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onEmailErrorChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onErrorVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onPasswordErrorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onPasswordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onVisibilityChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVisibility, int fieldId) {
        // Each handler marks its bit only for fieldId 0, the notification for the whole
        // observable. Other field ids return false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEmailChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEmailErrorChanged(androidx.databinding.ObservableBoolean ViewModelEmailError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onErrorVisibilityChanged(androidx.databinding.ObservableBoolean ViewModelButtonEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 leads executeBindings to re-read passwordError and pass it to passwordValueLayout's
     * error resource.
     */
    private boolean onPasswordErrorChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPasswordError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPasswordChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a change arriving during the rest of
        // this method sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingObservableFieldStringGet = null;
        PrimaryClickListener viewModelOnRetryClickAndroidViewViewOnClickListener = null;
        java.lang.Integer viewModelEmailErrorGet = null;
        LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        boolean androidxDatabindingObservableBooleanGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelEmailErrorAndroidxDatabindingObservableFieldIntegerGet = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        SecondaryClickListener viewModelOnPasswordResetClickAndroidViewViewOnClickListener = null;
        java.lang.Integer viewModelPasswordErrorGet = null;
        boolean androidxDatabindingObservableBooleanGet3 = false;
        androidx.databinding.ObservableBoolean viewModelButtonEnabled = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPasswordErrorAndroidxDatabindingObservableFieldIntegerGet1 = null;
        java.lang.String viewModelPasswordAndroidxDatabindingObservableFieldStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

        // 0x1bf is every bit except the context bit 0x40. Each block below tests its own field bit
        // plus 0x80 and 0x100. Example: if only email changes, dirtyFlags is 0x2, so only the
        // 0x182 block reads email and only emailEditText gets new text.
        if ((dirtyFlags & 0x1bfL) != 0) {
            if ((dirtyFlags & 0x180L) != 0) {
                // Each listener object is created once, cached in its field and re-pointed at the
                // current view model. With a null view model the locals stay null, and the click
                // listeners are cleared further down.
                if (viewModel != null) {
                    // read viewModel::onRetryClick
                    viewModelOnRetryClickAndroidViewViewOnClickListener = ((mViewModelOnRetryClickAndroidViewViewOnClickListener == null) ? (mViewModelOnRetryClickAndroidViewViewOnClickListener = new PrimaryClickListener()) : mViewModelOnRetryClickAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onPasswordResetClick
                    viewModelOnPasswordResetClickAndroidViewViewOnClickListener = ((mViewModelOnPasswordResetClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPasswordResetClickAndroidViewViewOnClickListener = new SecondaryClickListener()) : mViewModelOnPasswordResetClickAndroidViewViewOnClickListener).setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailError
                    viewModelEmailErrorAndroidxDatabindingObservableFieldIntegerGet = viewModel.getEmailError();
                }
                // Registers the current emailError observable as local field 0 and drops the
                // listener on any previous one. Passing null only unregisters.
                updateRegistration(0, viewModelEmailErrorAndroidxDatabindingObservableFieldIntegerGet);

                // When the view model or its field is null, the value keeps its default: null for
                // Strings and Integers, false for booleans.
                if (viewModelEmailErrorAndroidxDatabindingObservableFieldIntegerGet != null) {
                    // read viewModel.emailError.get()
                    viewModelEmailErrorGet = viewModelEmailErrorAndroidxDatabindingObservableFieldIntegerGet.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(1, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    androidxDatabindingObservableFieldStringGet = viewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buttonEnabled
                    viewModelButtonEnabled = viewModel.getButtonEnabled();
                }
                // buttonEnabled is local field 2 (bit 0x4) and ends up as passwordValueLayout's
                // error-enabled flag.
                updateRegistration(2, viewModelButtonEnabled);


                if (viewModelButtonEnabled != null) {
                    // read viewModel.buttonEnabled.get()
                    androidxDatabindingObservableBooleanGet3 = viewModelButtonEnabled.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // loading is local field 3 (bit 0x8) and drives emailLayout.setErrorEnabled below.
                updateRegistration(3, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    androidxDatabindingObservableBooleanGet = viewModelLoading.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passwordError
                    viewModelPasswordErrorAndroidxDatabindingObservableFieldIntegerGet1 = viewModel.getPasswordError();
                }
                updateRegistration(4, viewModelPasswordErrorAndroidxDatabindingObservableFieldIntegerGet1);


                if (viewModelPasswordErrorAndroidxDatabindingObservableFieldIntegerGet1 != null) {
                    // read viewModel.passwordError.get()
                    viewModelPasswordErrorGet = viewModelPasswordErrorAndroidxDatabindingObservableFieldIntegerGet1.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateRegistration(5, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordAndroidxDatabindingObservableFieldStringGet = viewModelPassword.get();
                }
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged. This keeps
            // the write-back from emailChangedListener from setting the same text again in a loop.
            TextViewBindingAdapter.setText(this.emailEditText, androidxDatabindingObservableFieldStringGet);
        }
        // Runs only on a full rebind. These watchers and callbacks do not depend on the current
        // view model, because they read mViewModel when they fire, so installing them once is
        // enough.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, emailChangedListener);
            this.loginButton.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.passwordValue, null, null, null, passwordChangedListener);
            this.skipLoginButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.emailLayout.setErrorEnabled(androidxDatabindingObservableBooleanGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The app's setErrorResource adapter receives the Integer read from emailError, which
            // may be null.
            TextInputExtensionsKt.setErrorResource(this.emailLayout, viewModelEmailErrorGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // errorEmail clicks reach onRetryClick and registerAccount clicks reach
            // onPasswordResetClick, through the cached listener objects.
            this.errorEmail.setOnClickListener(viewModelOnRetryClickAndroidViewViewOnClickListener);
            this.registerAccount.setOnClickListener(viewModelOnPasswordResetClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.passwordValue, viewModelPasswordAndroidxDatabindingObservableFieldStringGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.passwordValueLayout.setErrorEnabled(androidxDatabindingObservableBooleanGet3);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextInputExtensionsKt.setErrorResource(this.passwordValueLayout, viewModelPasswordErrorGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        LoginViewModel viewModel = mViewModel;
        // context
        android.content.Context context = mContext;



        // A click with no view model is ignored. Source id 2 calls onLoginClick with the copied
        // context, which is null if setContext was never called; id 1 calls onSignUpClick.
        switch(sourceId) {
            case 2: {
                // inlined body: viewModel.onLoginClick(context)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLoginClick(context);
                }
                break;
            }
            case 1: {
                // inlined body: viewModel.onSignUpClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSignUpClick();
                }
                break;
            }
        }
    }
    // Writes the edited email text back into the view model
    private final InverseBindingListener emailChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each edit of emailEditText. The text goes into viewModel.email, which
            // notifies local field 1 and leads to a rebind whose setText finds identical text.
            // Nothing is stored when the view model or its email field is null.
            String emailEditText = TextViewBindingAdapter.getTextString(LoginBinding3.this.emailEditText);
            LoginViewModel viewModel = mViewModel;
            if(viewModel != null) {
                ObservableField<String> viewModelEmail = viewModel.getEmail();
                if(viewModelEmail != null) {
                    viewModelEmail.set(emailEditText);
                }
            }


        }
    };
    // Writes the edited password text back into the view model
    private final InverseBindingListener passwordChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Takes the same path for passwordValue into viewModel.password (local field 5, bit
            // 0x20). The edit is dropped when the view model or its field is null.
            String passwordEditText = TextViewBindingAdapter.getTextString(LoginBinding3.this.passwordValue);
            LoginViewModel viewModel = mViewModel;
            if(viewModel != null) {
                ObservableField<String> viewModelPassword = viewModel.getPassword();
                if(viewModelPassword != null) {
                    viewModelPassword.set(passwordEditText);
                }
            }


        }
    };
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        private LoginViewModel value;
        public PrimaryClickListener setValue(LoginViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the view's click listener
            // instead of attaching one whose onClick would have no view model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is whatever setValue stored last; executeBindings sets it before attaching
            // this listener.
            this.value.onRetryClick(arg0); 
        }
    }
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private LoginViewModel value;
        public SecondaryClickListener setValue(LoginViewModel value) {
            this.value = value;
            // Follows the same null rule as PrimaryClickListener.setValue; clicks are forwarded to
            // onPasswordResetClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPasswordResetClick(arg0); 
        }
    }
}
