/*
 * Abstract binding base holding sixteen SearchColorConditionLayout views, one field each, bound to
 * a SearchProductViewModel. The constructor maps its sixteen view parameters to the fields by
 * number, and subclasses implement setViewModel to store the model that getViewModel returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.search.SearchProductViewModel;

public abstract class SearchColorConditionBinding extends ViewDataBinding {
    /**
     * The sixteen layouts are separate fields rather than an array, so code that needs all of them
     * must name each field; adding or removing one means changing the field, the constructor
     * parameter and its assignment together.
     */
    public final jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition1;
    public final jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition2;
    public final jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition3;
    public final jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition4;
    public final jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition5;
    public final jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition6;
    public final jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition7;
    public final jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition8;
    public final jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition9;
    public final jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition10;
    public final jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition11;
    public final jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition12;
    public final jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition13;
    public final jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition14;
    public final jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition15;
    public final jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition16;

    /**
     * Written by the subclass's setViewModel.
     */
    protected SearchProductViewModel mViewModel;

    /**
     * Parameter colorConditionN is assigned to field colorConditionN for N from 1 to 16, so
     * callers must pass the views in that numeric order; swapping two arguments would swap which
     * layout each field refers to without any error.
     */
    protected SearchColorConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition1,
            jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition2,
            jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition3,
            jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition4,
            jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition5,
            jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition6,
            jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition7,
            jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition8,
            jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition9,
            jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition10,
            jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition11,
            jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition12,
            jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition13,
            jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition14,
            jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition15,
            jp.draneno.app.presentation.product.SearchColorConditionLayout colorCondition16) {
        // The superclass constructor runs first, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.colorCondition1 = colorCondition1;
        this.colorCondition2 = colorCondition2;
        this.colorCondition3 = colorCondition3;
        this.colorCondition4 = colorCondition4;
        this.colorCondition5 = colorCondition5;
        this.colorCondition6 = colorCondition6;
        this.colorCondition7 = colorCondition7;
        this.colorCondition8 = colorCondition8;
        this.colorCondition9 = colorCondition9;
        this.colorCondition10 = colorCondition10;
        this.colorCondition11 = colorCondition11;
        this.colorCondition12 = colorCondition12;
        this.colorCondition13 = colorCondition13;
        this.colorCondition14 = colorCondition14;
        this.colorCondition15 = colorCondition15;
        this.colorCondition16 = colorCondition16;
    }

    /**
     * The parameter is named ViewModel here; the concrete binding implements it and decides how
     * the model's state reaches each of the sixteen layouts.
     */
    public abstract void setViewModel(SearchProductViewModel ViewModel);

    /**
     * Returns the field exactly as the subclass last wrote it, so it is null before the first
     * setViewModel call.
     */
    public SearchProductViewModel getViewModel() {
        return mViewModel;
    }
}
