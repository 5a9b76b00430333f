/*
 * Exposes four sort RadioButtons and a label, and binds the same search view model type as
 * SearchPickerBinding, here through an abstract setter and a getter. Fields and parameters follow
 * the same order, numbered one to four, and the index in each name is all that tells the buttons
 * apart.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchRadioBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RadioButton sortRadio1;
    @NonNull
    public final android.widget.RadioButton sortRadio2;
    @NonNull
    public final android.widget.RadioButton sortRadio3;
    @NonNull
    public final android.widget.RadioButton sortRadio4;
    @NonNull
    public final android.widget.TextView sortLabel;
    // variables
    @Nullable
    protected jp.draneno.app.presentation.search.SearchProductViewModel mSearchViewModel;

    /**
     * All four RadioButtons share a type, so a swapped argument compiles and moves an option onto
     * the wrong button.
     */
    protected SearchRadioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton sortRadio1
        , android.widget.RadioButton sortRadio2
        , android.widget.RadioButton sortRadio3
        , android.widget.RadioButton sortRadio4
        , android.widget.TextView sortLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sortRadio1 = sortRadio1;
        this.sortRadio2 = sortRadio2;
        this.sortRadio3 = sortRadio3;
        this.sortRadio4 = sortRadio4;
        this.sortLabel = sortLabel;
    }
    public abstract void setSearchViewModel(@Nullable jp.draneno.app.presentation.search.SearchProductViewModel SearchViewModel);

    public jp.draneno.app.presentation.search.SearchProductViewModel getSearchViewModel() {
        return mSearchViewModel;
    }

}
