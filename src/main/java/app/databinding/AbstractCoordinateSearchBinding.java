/*
 * Binds a coordinate search header: five radio buttons for all, women, men, kids and other, a
 * title text, and a @Bindable SearchCoordinateViewModel. The views arrive once through the
 * constructor in that order and are kept in final fields. Assigning the model is left to a
 * concrete subclass via setViewModel, and getViewModel reads it back.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.search.SearchCoordinateViewModel;

public abstract class AbstractCoordinateSearchBinding extends ViewDataBinding {

    @Bindable
    protected SearchCoordinateViewModel searchCoordinateViewModel;

    /**
     * The radio buttons are held separately, and nothing in this class enforces that only one is
     * checked.
     */
    public final RadioButton allButton;

    public final RadioButton womenButton;

    public final RadioButton menButton;

    public final RadioButton kidsButton;

    public final RadioButton otherButton;

    public final TextView titleText;

    protected AbstractCoordinateSearchBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RadioButton allButton, RadioButton womenButton,
        RadioButton menButton, RadioButton kidsButton, RadioButton otherButton,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allButton = allButton;
        this.womenButton = womenButton;
        this.menButton = menButton;
        this.kidsButton = kidsButton;
        this.otherButton = otherButton;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable SearchCoordinateViewModel viewModel);

    public SearchCoordinateViewModel getViewModel() {
        return searchCoordinateViewModel;
    }

}
