/*
 * Base binding for a form with a submit button, one text input and four text views, each exposed
 * as a public final field. It holds a RegisterViewModel that getViewModel returns. This class
 * declares no abstract setter, so the protected field is assigned by subclasses or same-package
 * code.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.register.RegisterViewModel;

public abstract class FormBinding extends ViewDataBinding {
    // variables
    protected RegisterViewModel viewModel;

    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button submitButton
        , androidx.appcompat.widget.AppCompatEditText inputField
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.TextView thirdText
        , android.widget.TextView fourthText
        ) {
        // Each view reference is assigned once, right after the superclass keeps the root, so
        // these fields never change for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
    public final android.widget.Button submitButton;
    public final androidx.appcompat.widget.AppCompatEditText inputField;
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;
    public final android.widget.TextView fourthText;

    public RegisterViewModel getViewModel() {
        return viewModel;
    }
}
