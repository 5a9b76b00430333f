/*
 * Abstract binding for the login screen. It holds the email and password inputs with their layouts
 * and error texts, the login, register and skip buttons, and the forgot-password text. It carries
 * two variables, a LoginViewModel and a Context, and each has an abstract setter for the subclass
 * and a getter that returns the stored field. Every view reference is final and is set once by the
 * constructor, in the order the subclass passes them.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.auth.LoginViewModel;

public abstract class LoginBinding2 extends ViewDataBinding {

    /**
     * Null until a subclass's setViewModel runs, and getViewModel returns it without checking.
     */
    protected LoginViewModel mViewModel;
    /**
     * Stored beside the view model so that bound expressions can use a Context; getContext reads
     * it back.
     */
    protected Context mContext;

    public final android.view.View divider;
    public final android.view.View preMember;
    public final android.widget.EditText emailEditText;
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    public final android.widget.TextView errorEmail;
    public final android.widget.TextView errorPassword;
    public final android.widget.TextView forgetPassword;
    public final android.widget.Button loginButton;
    public final android.widget.TextView passwordLabel;
    public final android.widget.EditText passwordValue;
    public final com.google.android.material.textfield.TextInputLayout passwordValueLayout;
    public final android.widget.Button registerAccount;
    public final android.widget.Button skipLoginButton;

    /**
     * The parameter order must match the order in which the subclass passes its mapped views.
     * Several parameters share a type, such as the two EditTexts and three Buttons, so a swap
     * would still compile but would bind the wrong fields.
     */
    protected LoginBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View divider
            , android.view.View preMember
            , android.widget.EditText emailEditText
            , com.google.android.material.textfield.TextInputLayout emailLayout
            , android.widget.TextView errorEmail
            , android.widget.TextView errorPassword
            , android.widget.TextView forgetPassword
            , android.widget.Button loginButton
            , android.widget.TextView passwordLabel
            , android.widget.EditText passwordValue
            , com.google.android.material.textfield.TextInputLayout passwordValueLayout
            , android.widget.Button registerAccount
            , android.widget.Button skipLoginButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.preMember = preMember;
        this.emailEditText = emailEditText;
        this.emailLayout = emailLayout;
        this.errorEmail = errorEmail;
        this.errorPassword = errorPassword;
        this.forgetPassword = forgetPassword;
        this.loginButton = loginButton;
        this.passwordLabel = passwordLabel;
        this.passwordValue = passwordValue;
        this.passwordValueLayout = passwordValueLayout;
        this.registerAccount = registerAccount;
        this.skipLoginButton = skipLoginButton;
    }

    public abstract void setViewModel(LoginViewModel viewModel);

    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setContext(Context context);

    public Context getContext() {
        return mContext;
    }
}
