/*
 * Base binding for a search filter form with four SearchConditionLayout rows for category, brand,
 * size and colour, apply and clear buttons, and a result count text. The views are public final
 * fields fixed in the constructor, and the SearchCoordinateViewModel is set through the abstract
 * setViewModel and read back with getViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.search.SearchCoordinateViewModel;

public abstract class SearchCoordinateBinding extends ViewDataBinding {
    // variables
    protected SearchCoordinateViewModel viewModel;

    protected SearchCoordinateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.draneno.app.presentation.common.widget.SearchConditionLayout categoryCondition
        , android.widget.Button applyButton
        , android.widget.Button clearButton
        , jp.draneno.app.presentation.common.widget.SearchConditionLayout brandCondition
        , jp.draneno.app.presentation.common.widget.SearchConditionLayout sizeCondition
        , jp.draneno.app.presentation.common.widget.SearchConditionLayout colorCondition
        , android.widget.TextView resultCountText
        ) {
        // The parameters interleave condition rows and buttons, so callers must keep this exact
        // order; swapping two SearchConditionLayout arguments still compiles but binds the wrong
        // rows.
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryCondition = categoryCondition;
        this.applyButton = applyButton;
        this.clearButton = clearButton;
        this.brandCondition = brandCondition;
        this.sizeCondition = sizeCondition;
        this.colorCondition = colorCondition;
        this.resultCountText = resultCountText;
    }
    public final jp.draneno.app.presentation.common.widget.SearchConditionLayout categoryCondition;
    public final android.widget.Button applyButton;
    public final android.widget.Button clearButton;
    public final jp.draneno.app.presentation.common.widget.SearchConditionLayout brandCondition;
    public final jp.draneno.app.presentation.common.widget.SearchConditionLayout sizeCondition;
    public final jp.draneno.app.presentation.common.widget.SearchConditionLayout colorCondition;
    public final android.widget.TextView resultCountText;

    public abstract void setViewModel(jp.draneno.app.presentation.search.SearchCoordinateViewModel viewModel);

    public SearchCoordinateViewModel getViewModel() {
        // Null until a view model has been stored.
        return viewModel;
    }
}
