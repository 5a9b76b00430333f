/*
 * Holds start and end NumberPickers and a nullable search view model. The model has no setter or
 * getter in this class, so only subclasses can reach it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchPickerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.NumberPicker startPicker;
    @NonNull
    public final android.widget.NumberPicker endPicker;
    // variables
    @Nullable
    protected jp.draneno.app.presentation.search.SearchProductViewModel mSearchViewModel;

    /**
     * Both pickers are NumberPickers, so swapping the arguments compiles and reverses start and
     * end.
     */
    protected SearchPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.NumberPicker startPicker
        , android.widget.NumberPicker endPicker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startPicker = startPicker;
        this.endPicker = endPicker;
    }

}
