/*
 * Abstract data-binding class exposing three CheckBox views and a summary TextView, bound to a
 * single SearchProductViewModel. The model is set through the abstract setSearchViewModel, which a
 * concrete subclass implements, and read back through getSearchViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.search.SearchProductViewModel;

public abstract class SearchFilterBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox filterNew;
    @NonNull
    public final CheckBox filterSale;
    @NonNull
    public final CheckBox filterStock;
    @NonNull
    public final TextView summaryText;

    @Bindable
    protected SearchProductViewModel mSearchViewModel;

    /**
     * Each view is stored once in a final field; the binding component, root and local field count
     * go to ViewDataBinding unchanged.
     */
    protected SearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
                                  , CheckBox filterNew
                                  , CheckBox filterSale
                                  , CheckBox filterStock
                                  , TextView summaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterNew = filterNew;
        this.filterSale = filterSale;
        this.filterStock = filterStock;
        this.summaryText = summaryText;
    }

    public abstract void setSearchViewModel(@Nullable SearchProductViewModel searchViewModel);

    /**
     * Returns the field directly, which is null if no model has been assigned.
     */
    public SearchProductViewModel getSearchViewModel() {
        return mSearchViewModel;
    }
}
