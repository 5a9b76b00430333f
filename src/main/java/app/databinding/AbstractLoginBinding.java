/*
 * Binds the login form: email and password inputs with their TextInputLayouts; title, error, reset
 * and sign-up texts; login and submit buttons; and an overlay view. Two @Bindable variables, a
 * Context and a LoginViewModel, each have an abstract setter for a concrete subclass and a getter
 * that returns the stored field. The constructor assigns all eleven views once, so the references
 * never change after creation.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import jp.draneno.app.presentation.auth.LoginViewModel;

public abstract class AbstractLoginBinding extends ViewDataBinding {

    @Bindable
    protected Context context;

    @Bindable
    protected LoginViewModel loginViewModel;

    /**
     * Typed as a plain View, so only generic View methods apply without a cast.
     */
    public final View overlay;

    public final EditText emailInput;

    public final TextInputLayout emailLayout;

    public final TextView resetText;

    public final TextView titleText;

    public final TextView signUpText;

    public final Button loginButton;

    /**
     * A standalone text view, separate from the two TextInputLayouts.
     */
    public final TextView errorText;

    public final EditText passwordInput;

    public final TextInputLayout passwordLayout;

    public final Button submitButton;

    /**
     * Arguments map to fields by position. Several share a type (TextView, Button, EditText), so
     * swapping two of them would still compile but would wire the wrong views.
     */
    protected AbstractLoginBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View overlay, EditText emailInput, TextInputLayout emailLayout,
        TextView resetText, TextView titleText, TextView signUpText, Button loginButton,
        TextView errorText, EditText passwordInput, TextInputLayout passwordLayout,
        Button submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.resetText = resetText;
        this.titleText = titleText;
        this.signUpText = signUpText;
        this.loginButton = loginButton;
        this.errorText = errorText;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.submitButton = submitButton;
    }

    public abstract void setContext(@Nullable Context context);

    public Context getContext() {
        return context;
    }

    public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

    public LoginViewModel getLoginViewModel() {
        return loginViewModel;
    }

}
