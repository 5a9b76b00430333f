/*
 * Holds a profile edit form (save and cancel buttons, a label, an editable input, an error text
 * and a count text) and one registration view model. The accessor pair is named setViewModel and
 * getViewModel, while the field is mProfileEditViewModel. The getter returns that field, which is
 * null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileEditBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button saveButton;
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.TextView labelText;
    /**
     * The only editable view in the form; the other text fields are plain TextViews.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText inputText;
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final android.widget.TextView countText;
    // variables
    @Nullable
    protected app.register.RegisterViewModel mProfileEditViewModel;

    /**
     * The subclass's setViewModel writes mProfileEditViewModel. The two Buttons share one type, as
     * do labelText, errorText and countText, so swapped arguments compile.
     */
    protected ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button saveButton
        , android.widget.Button cancelButton
        , android.widget.TextView labelText
        , androidx.appcompat.widget.AppCompatEditText inputText
        , android.widget.TextView errorText
        , android.widget.TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.labelText = labelText;
        this.inputText = inputText;
        this.errorText = errorText;
        this.countText = countText;
    }

    /**
     * Abstract, so each concrete subclass decides how a new model is stored and what rebinding
     * follows; the parameter allows null.
     */
    public abstract void setViewModel(@Nullable app.register.RegisterViewModel model);

    @Nullable
    public app.register.RegisterViewModel getViewModel() {
        return mProfileEditViewModel;
    }
}
