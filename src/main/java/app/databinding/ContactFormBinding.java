/*
 * Holds direct references to the views of a contact form (labels, error texts, editable inputs and
 * a submit button) plus a slot for a RegisterViewModel. A subclass passes every view through the
 * single protected constructor. That constructor forwards the binding component, root and field
 * count to ViewDataBinding, then stores each view in a final field. The view model goes the other
 * way: setViewModel is abstract, and getViewModel reads back whatever a subclass stored in
 * mContactViewModel. Constructor parameters follow the field declaration order exactly, so the
 * field list is the guide for the argument order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.register.RegisterViewModel;

public abstract class ContactFormBinding extends ViewDataBinding {

    /**
     * No code in this class writes this field, so getViewModel returns null until a subclass's
     * setViewModel assigns it.
     */
    protected RegisterViewModel mContactViewModel;
    /**
     * Each view field is public and final and assigned once in the constructor, so callers read
     * views directly and a binding instance never switches to different views.
     */
    public final android.widget.TextView address1error;
    public final android.widget.Button submit;
    public final androidx.appcompat.widget.AppCompatEditText address1Input;
    public final android.widget.TextView address1label;
    public final androidx.appcompat.widget.AppCompatEditText address2Input;
    public final android.widget.TextView address2label;
    public final android.widget.TextView address2text;
    public final android.widget.TextView brand;
    public final androidx.appcompat.widget.AppCompatEditText cityInput;
    public final android.widget.TextView cityText;
    public final androidx.appcompat.widget.AppCompatEditText confirmPasswordInput;
    public final android.widget.TextView confirmPasswordLabel;
    public final androidx.appcompat.widget.AppCompatEditText emailInput;
    public final android.widget.TextView emailLabel;
    public final androidx.appcompat.widget.AppCompatEditText firstnameInput;
    public final android.widget.TextView firstnameLabel;
    /**
     * Declaration order interleaves first- and last-name fields (firstnameKanaInput, then
     * lastnameInput, then firstnameKanaLabel, then lastnameLabel). The constructor parameters
     * repeat this interleaving, so a subclass must match it rather than group arguments by name.
     */
    public final androidx.appcompat.widget.AppCompatEditText firstnameKanaInput;
    public final androidx.appcompat.widget.AppCompatEditText lastnameInput;
    public final android.widget.TextView firstnameKanaLabel;
    public final android.widget.TextView lastnameLabel;
    public final androidx.appcompat.widget.AppCompatEditText lastnameKanaInput;
    public final android.widget.TextView lastnameKanaLabel;
    public final androidx.appcompat.widget.AppCompatEditText passwordInput;
    /**
     * brandError sits among the text fields rather than next to brand; in the parameter list it
     * comes right after passwordInput.
     */
    public final android.widget.TextView brandError;
    public final android.widget.TextView emailText;
    public final android.widget.TextView firstnameKanaText;
    public final android.widget.TextView firstnameText;
    public final android.widget.TextView lastnameKanaText;
    public final android.widget.TextView lastnameText;
    public final android.widget.TextView passwordLabel;
    public final android.widget.TextView phoneLabel;
    public final android.widget.TextView phoneText;
    public final android.widget.TextView postalCodeText;
    public final android.widget.TextView prefectureLabel;
    public final android.widget.TextView prefectureText;
    public final android.widget.TextView zipcodeLabel;
    /**
     * phoneInput, postalcodeInput and prefectureInput follow zipcodeLabel instead of their own
     * labels. The constructor keeps this same position, so the arguments must too.
     */
    public final androidx.appcompat.widget.AppCompatEditText phoneInput;
    public final androidx.appcompat.widget.AppCompatEditText postalcodeInput;
    public final androidx.appcompat.widget.AppCompatEditText prefectureInput;
    public final android.widget.TextView zipcodeText;
    public final androidx.appcompat.widget.AppCompatEditText streetInput;

    /**
     * Forty-one views of only three types: 26 TextViews, 14 AppCompatEditTexts and one Button. The
     * compiler catches no swap within a type, so subclasses must pass arguments in exactly this
     * order.
     */
    protected ContactFormBinding(Object bindingComponent, View root, int localFieldCount,
                                 android.widget.TextView address1error, android.widget.Button submit,
                                 androidx.appcompat.widget.AppCompatEditText address1Input, android.widget.TextView address1label,
                                 androidx.appcompat.widget.AppCompatEditText address2Input, android.widget.TextView address2label,
                                 android.widget.TextView address2text, android.widget.TextView brand,
                                 androidx.appcompat.widget.AppCompatEditText cityInput, android.widget.TextView cityText,
                                 androidx.appcompat.widget.AppCompatEditText confirmPasswordInput, android.widget.TextView confirmPasswordLabel,
                                 androidx.appcompat.widget.AppCompatEditText emailInput, android.widget.TextView emailLabel,
                                 androidx.appcompat.widget.AppCompatEditText firstnameInput, android.widget.TextView firstnameLabel,
                                 androidx.appcompat.widget.AppCompatEditText firstnameKanaInput, androidx.appcompat.widget.AppCompatEditText lastnameInput,
                                 android.widget.TextView firstnameKanaLabel, android.widget.TextView lastnameLabel,
                                 androidx.appcompat.widget.AppCompatEditText lastnameKanaInput, android.widget.TextView lastnameKanaLabel,
                                 androidx.appcompat.widget.AppCompatEditText passwordInput, android.widget.TextView brandError,
                                 android.widget.TextView emailText, android.widget.TextView firstnameKanaText,
                                 android.widget.TextView firstnameText, android.widget.TextView lastnameKanaText,
                                 android.widget.TextView lastnameText, android.widget.TextView passwordLabel,
                                 android.widget.TextView phoneLabel, android.widget.TextView phoneText,
                                 android.widget.TextView postalCodeText, android.widget.TextView prefectureLabel,
                                 android.widget.TextView prefectureText, android.widget.TextView zipcodeLabel,
                                 androidx.appcompat.widget.AppCompatEditText phoneInput, androidx.appcompat.widget.AppCompatEditText postalcodeInput,
                                 androidx.appcompat.widget.AppCompatEditText prefectureInput, android.widget.TextView zipcodeText,
                                 androidx.appcompat.widget.AppCompatEditText streetInput) {
        // Java requires the superclass call first, so ViewDataBinding receives the component, root
        // and localFieldCount before any view field below is assigned.
        super(bindingComponent, root, localFieldCount);
        // Each parameter is copied into the field of the same name without a null check, so a null
        // argument leaves that field null for the life of the binding.
        this.address1error = address1error;
        this.submit = submit;
        this.address1Input = address1Input;
        this.address1label = address1label;
        this.address2Input = address2Input;
        this.address2label = address2label;
        this.address2text = address2text;
        this.brand = brand;
        this.cityInput = cityInput;
        this.cityText = cityText;
        this.confirmPasswordInput = confirmPasswordInput;
        this.confirmPasswordLabel = confirmPasswordLabel;
        this.emailInput = emailInput;
        this.emailLabel = emailLabel;
        this.firstnameInput = firstnameInput;
        this.firstnameLabel = firstnameLabel;
        this.firstnameKanaInput = firstnameKanaInput;
        this.lastnameInput = lastnameInput;
        this.firstnameKanaLabel = firstnameKanaLabel;
        this.lastnameLabel = lastnameLabel;
        this.lastnameKanaInput = lastnameKanaInput;
        this.lastnameKanaLabel = lastnameKanaLabel;
        this.passwordInput = passwordInput;
        this.brandError = brandError;
        this.emailText = emailText;
        this.firstnameKanaText = firstnameKanaText;
        this.firstnameText = firstnameText;
        this.lastnameKanaText = lastnameKanaText;
        this.lastnameText = lastnameText;
        this.passwordLabel = passwordLabel;
        this.phoneLabel = phoneLabel;
        this.phoneText = phoneText;
        this.postalCodeText = postalCodeText;
        this.prefectureLabel = prefectureLabel;
        this.prefectureText = prefectureText;
        this.zipcodeLabel = zipcodeLabel;
        this.phoneInput = phoneInput;
        this.postalcodeInput = postalcodeInput;
        this.prefectureInput = prefectureInput;
        this.zipcodeText = zipcodeText;
        this.streetInput = streetInput;
    }

    /**
     * Abstract, so each concrete subclass decides how a RegisterViewModel is stored and bound; the
     * typed parameter admits only that view model type.
     */
    public abstract void setViewModel(app.register.RegisterViewModel viewModel);

    /**
     * Plain read of the protected field; it returns null if no subclass code has assigned it yet.
     */
    public RegisterViewModel getViewModel() {
        return mContactViewModel;
    }
}
