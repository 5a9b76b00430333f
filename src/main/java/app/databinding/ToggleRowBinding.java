/*
 * Holds a ToggleButton and a label TextView, with a ShopData field and two click listeners that
 * subclasses can fill.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.ShopData;

public abstract class ToggleRowBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ToggleButton toggleButton;
    @NonNull
    public final TextView labelText;

    /**
     * Stores both views after the base records root and field count.
     */
    protected ToggleRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToggleButton toggleButton
        , TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleButton = toggleButton;
        this.labelText = labelText;
    }
    /**
     * None of the three fields below is Bindable or has an accessor here, so only subclasses and
     * this package set them.
     */
    @Nullable
    protected ShopData viewModel;
    @Nullable
    protected View.OnClickListener clickListener;
    @Nullable
    protected View.OnClickListener secondClickListener;
}
