/*
 * Holds a single Button and a RegisterViewModel that subclasses set through setViewModel and
 * callers read through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.register.RegisterViewModel;

public abstract class SingleButtonBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button actionButton;

    /**
     * Stores the button after the base records root and observed field count.
     */
    protected SingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
    public abstract void setViewModel(@Nullable RegisterViewModel ViewModel);

    public RegisterViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Not marked Bindable; it stays null unless a subclass assigns it.
     */
    @Nullable
    protected RegisterViewModel viewModel;
}
