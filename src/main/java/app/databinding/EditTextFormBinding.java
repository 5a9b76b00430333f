/*
 * Exposes the views of a text input form inside one ConstraintLayout. These are an edit text with
 * label, hint, helper, error, counter, prefix and suffix texts, a clear icon, an underline and an
 * action button. A ProductDetailViewModel is the only bound variable. A subclass implements
 * setViewModel, and getViewModel returns whatever that setter stored, or null before it runs.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.coordinate.ProductDetailViewModel;

public abstract class EditTextFormBinding extends ViewDataBinding {

    public final Button actionButton;
    public final View underline;
    public final ConstraintLayout rootLayout;
    public final AppCompatEditText inputText;
    public final TextView labelText;
    public final AppCompatImageView clearIcon;
    public final TextView errorText;
    public final TextView hintText;
    public final TextView counterText;
    public final TextView helperText;
    public final TextView prefixText;
    public final TextView suffixText;

    protected ProductDetailViewModel viewModel;

    /**
     * Arguments are assigned in the listed order, and eight of them share the TextView type.
     * Passing them out of order would still type-check but would wire the wrong views to the wrong
     * fields.
     */
    protected EditTextFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , View underline
        , ConstraintLayout rootLayout
        , AppCompatEditText inputText
        , TextView labelText
        , AppCompatImageView clearIcon
        , TextView errorText
        , TextView hintText
        , TextView counterText
        , TextView helperText
        , TextView prefixText
        , TextView suffixText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.underline = underline;
        this.rootLayout = rootLayout;
        this.inputText = inputText;
        this.labelText = labelText;
        this.clearIcon = clearIcon;
        this.errorText = errorText;
        this.hintText = hintText;
        this.counterText = counterText;
        this.helperText = helperText;
        this.prefixText = prefixText;
        this.suffixText = suffixText;
    }
    public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

    public ProductDetailViewModel getViewModel() {
        return viewModel;
    }
}
