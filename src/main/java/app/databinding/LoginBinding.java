/*
 * Binds a login form to a LoginViewModel through the data binding library. The form is a scroll
 * view holding email and password fields, their input layouts and three clickable views. Setters
 * and onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock, rereads just the view-model fields whose bits are
 * set, re-registers each observable under its local id and pushes the values into the views. Typed
 * text flows back through two inverse listeners, and button taps arrive in onClick keyed by
 * callback id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.TextInputExtensionsKt;
import jp.draneno.app.presentation.auth.LoginViewModel;

/**
 * Implements the click-listener interface so the two ClickHandler objects built in the constructor
 * route taps back to onClick with their numeric ids.
 */
public class LoginBinding extends AbstractLoginBinding implements ClickHandler.ClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of four views that carry no binding expression to slots 8 through 11
     * of the twelve-slot array that mapBindings fills.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pal.shopapp.R.id.info, 8);
        sViewsWithIds.put(com.pal.shopapp.R.id.info2, 9);
        sViewsWithIds.put(com.pal.shopapp.R.id.divider, 10);
        sViewsWithIds.put(com.pal.shopapp.R.id.login_info, 11);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    // listeners
    private LoginClickListener mModelListener;
    /**
     * Both inverse listeners are built once in the constructor and attached only on a pass with
     * the 0x100 bit, which only invalidateAll sets.
     */
    private androidx.databinding.InverseBindingListener mPasswordChangedListener;
    private androidx.databinding.InverseBindingListener mUsernameChangedListener;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    // bit flags of the bindings waiting to be executed
    private long mDirtyFlags = -1L;

    public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve is the slot count of the mapped view array; the private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable ids, 0 to 5, that onFieldChange dispatches on;
        // slot 0, the ScrollView root, is kept here in mboundView0 rather than passed up.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.Button) bindings[1]
            );
        // Two-way path that copies the edit text into viewModel.email. The set fires
        // onFieldChange with id 1 and marks 0x2, so the next pass writes the value back to the
        // same view. If the view model or its field is null, the typed text is dropped.
        this.mUsernameChangedListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.email.value
                //         is viewModel.email.value = callbackArg_0
                java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(emailInput);
                // localize variables for thread safety
                // viewModel.email
                androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.email != null
                boolean viewModelUsernameJavaLangObjectNull = false;
                // viewModel
                LoginViewModel viewModel = loginViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelUsername = viewModel.getEmail();

                    viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                    if (viewModelUsernameJavaLangObjectNull) {




                        viewModelUsername.set(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        };
        // Same two-way path for viewModel.password: its set reaches onFieldChange with local id 5
        // and marks 0x20, so the next pass writes the string back into passwordInput. Text typed
        // while the view model or its password field is null is discarded.
        this.mPasswordChangedListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.password.value
                //         is viewModel.password.value = callbackArg_0
                java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(passwordInput);
                // localize variables for thread safety
                // viewModel
                LoginViewModel viewModel = loginViewModel;
                // viewModel.password
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
                // viewModel.password != null
                boolean viewModelPasswordJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelPassword = viewModel.getPassword();

                    viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                    if (viewModelPasswordJavaLangObjectNull) {




                        viewModelPassword.set(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        };
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags that marked bound views during mapping, now that each view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordLayout.setTag(null);
        this.submitButton.setTag(null);
        this.emailInput.setTag(null);
        this.emailLayout.setTag(null);
        this.resetText.setTag(null);
        this.loginButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        // Replaces the initial all-ones flag value with 0x100, which every mask in executeBindings
        // includes, so the first pass reads every field and attaches the watchers and click
        // listeners.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that lands during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view-model instance even if
        // setLoginViewModel runs meanwhile.
        LoginViewModel viewModel = loginViewModel;
        androidx.databinding.ObservableBoolean viewModelPasswordErrorEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        boolean viewModelUsernameErrorEnabledBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
        java.lang.String viewModelPasswordValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUsernameErrorId = null;
        boolean viewModelPasswordErrorEnabledBoolean = false;
        LoginClickListener javaLangObjectNull = null;
        java.lang.String viewModelUsernameValue = null;
        androidx.databinding.ObservableBoolean viewModelUsernameErrorEnabled = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPasswordErrorId = null;
        java.lang.Integer viewModelPasswordErrorIdValueJavaLangObjectNull = null;
        java.lang.Integer viewModelUsernameErrorIdValueJavaLangObjectNull = null;


        // Bit layout: 0x1 emailError, 0x2 email, 0x4 buttonEnabled, 0x8 loading, 0x10
        // passwordError, 0x20 password, 0x40 context, 0x80 the view model itself, 0x100 full
        // invalidate. 0x1bf is every bit except 0x40, so a context change alone reads nothing.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each block runs when its own field changed, the view model was replaced (0x80) or
            // all was invalidated (0x100); with only 0x2 set, just the email read and the
            // emailInput write run.
            if ((dirtyFlags & 0x181L) != 0) {

                if ((viewModel) != (null)) {
                    // read viewModel.emailError
                    viewModelUsernameErrorId = viewModel.getEmailError();
                }
                // Passing null, as happens with a null view model, drops the earlier registration
                // for id 0, so fields of a replaced view model stop reaching onFieldChange.
                updateRegistration(0, viewModelUsernameErrorId);


                if (viewModelUsernameErrorId != null) {
                    // read viewModel.emailError.value
                    viewModelUsernameErrorIdValueJavaLangObjectNull = viewModelUsernameErrorId.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if ((viewModel) != (null)) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                // The password field is observed under local id 5, matching the case in
                // onFieldChange that sets 0x20.
                updateRegistration(5, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.value
                    viewModelPasswordValue = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if ((viewModel) != (null)) {
                    // read viewModel.loading
                    viewModelUsernameErrorEnabled = viewModel.getLoading();
                }
                // viewModel.loading is observed under id 3 and its value later sets emailLayout's
                // error-enabled state.
                updateRegistration(3, viewModelUsernameErrorEnabled);


                if (viewModelUsernameErrorEnabled != null) {
                    // read viewModel.loading.value
                    viewModelUsernameErrorEnabledBoolean = viewModelUsernameErrorEnabled.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if ((viewModel) != (null)) {
                    // read viewModel.buttonEnabled
                    viewModelPasswordErrorEnabled = viewModel.getButtonEnabled();
                }
                // viewModel.buttonEnabled is observed under id 2 and its value later sets
                // passwordLayout's error-enabled state.
                updateRegistration(2, viewModelPasswordErrorEnabled);


                if (viewModelPasswordErrorEnabled != null) {
                    // read viewModel.buttonEnabled.value
                    viewModelPasswordErrorEnabledBoolean = viewModelPasswordErrorEnabled.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if ((viewModel) != (null)) {
                    // read viewModel.email
                    viewModelUsername = viewModel.getEmail();
                }
                updateRegistration(1, viewModelUsername);


                if (viewModelUsername != null) {
                    // read viewModel.email.value
                    viewModelUsernameValue = viewModelUsername.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if ((viewModel) != (null)) {
                    // read viewModel.passwordError
                    viewModelPasswordErrorId = viewModel.getPasswordError();
                }
                updateRegistration(4, viewModelPasswordErrorId);


                if (viewModelPasswordErrorId != null) {
                    // read viewModel.passwordError.value
                    viewModelPasswordErrorIdValueJavaLangObjectNull = viewModelPasswordErrorId.get();
                }
            }
            // The resetText adapter is created once and reused, and setValue points it at the
            // current view model. With a null view model the variable stays null, so resetText
            // loses its listener.
            if ((dirtyFlags & 0x180L) != 0) {

                    if ((viewModel) != (null)) {
                        if ((javaLangObjectNull = mModelListener) == (null)) {
                            javaLangObjectNull = new LoginClickListener();
                            mModelListener = javaLangObjectNull;
                        }
                        javaLangObjectNull = javaLangObjectNull.setValue(viewModel);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.emailInput, viewModelUsernameValue);
        }
        // Only a full invalidate attaches the watchers and button listeners. Each watcher has only
        // the inverse listener, so every edit pushes the current text to the view model. All of
        // them read the view model at event time, so replacing it needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, mUsernameChangedListener);
            this.loginButton.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, mPasswordChangedListener);
            this.submitButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.emailLayout.setErrorEnabled(viewModelUsernameErrorEnabledBoolean);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Receives null when the view model or its emailError field is null, or when the field
            // holds null.
            TextInputExtensionsKt.setErrorResource(this.emailLayout, viewModelUsernameErrorIdValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.resetText.setOnClickListener(((LoginClickListener) (javaLangObjectNull)));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.passwordLayout.setErrorEnabled(viewModelPasswordErrorEnabledBoolean);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextInputExtensionsKt.setErrorResource(this.passwordLayout, viewModelPasswordErrorIdValueJavaLangObjectNull);
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        LoginViewModel viewModel = loginViewModel;
        // context
        android.content.Context context = this.context;



        // The ids match the ClickListener instances: 2 is on loginButton and 1 on submitButton.
        // The context is read from the field at click time, so setting it needs no view update.
        switch(callbackId) {
            // Login tap forwards the context held at tap time; with no view model the tap is
            // ignored.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onLoginClick(context);
                }
                break;
            }
            // Submit tap calls onSignUpClick with no context.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSignUpClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class LoginClickListener implements android.view.View.OnClickListener{
        /**
         * The view model taps are forwarded to; replaced on each pass with 0x80 or 0x100 set.
         */
        private LoginViewModel value;
        /**
         * Returns this for a non-null view model and null otherwise, so the result can go straight
         * to setOnClickListener and clear the listener when there is no view model.
         */
        public LoginClickListener setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRetryClick(arg0); 
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including 0x40 from setContext, until the next pass clears
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x100 already selects every block.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings; an unknown id returns
        // false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelUsernameErrorId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 1 :
            return onChangeViewModelUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelPasswordErrorEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeViewModelUsernameErrorEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        case 4 :
            return onChangeViewModelPasswordErrorId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 5 :
            return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsernameErrorId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUsernameErrorId, int fieldId) {
        // Only fieldId 0, a change to the whole observable, marks 0x1; any other field id returns
        // false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(androidx.databinding.ObservableField<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordErrorEnabled(androidx.databinding.ObservableBoolean ViewModelPasswordErrorEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsernameErrorEnabled(androidx.databinding.ObservableBoolean ViewModelUsernameErrorEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordErrorId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPasswordErrorId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 13 and 48 are the ids the two setters pass to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (13 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (48 == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(android.content.Context Context) {
        // 0x40 lies outside every mask in executeBindings, so no view changes; the new context is
        // picked up when the login button is tapped.
        this.context = Context;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setLoginViewModel(LoginViewModel LoginViewModel) {
        // 0x80 is in every field mask, so the next pass rereads all six observables and rebinds
        // resetText, but skips reattaching the watchers.
        this.loginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
