/*
 * Exposes six SearchConditionLayout groups plus reset and apply buttons from one layout, and
 * carries a SearchUserReviewViewModel variable that concrete subclasses set through setViewModel,
 * with getViewModel reading back the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.common.widget.SearchConditionLayout;
import jp.draneno.app.presentation.product.detail.SearchUserReviewViewModel;

public abstract class SearchUserReviewBinding extends ViewDataBinding {

    public final SearchConditionLayout conditionOne;
    public final Button resetButton;
    public final Button applyButton;
    public final SearchConditionLayout conditionTwo;
    public final SearchConditionLayout conditionThree;
    public final SearchConditionLayout conditionFour;
    public final SearchConditionLayout conditionFive;
    public final SearchConditionLayout conditionSix;
    /**
     * Null until a subclass assigns it.
     */
    protected SearchUserReviewViewModel viewModel;

    /**
     * Parameters arrive with conditionOne ahead of the two buttons and the other five conditions
     * after them, so a subclass must pass views in exactly this sequence for each to land in the
     * right field.
     */
    protected SearchUserReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, SearchConditionLayout conditionOne, Button resetButton, Button applyButton, SearchConditionLayout conditionTwo, SearchConditionLayout conditionThree, SearchConditionLayout conditionFour, SearchConditionLayout conditionFive, SearchConditionLayout conditionSix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conditionOne = conditionOne;
        this.resetButton = resetButton;
        this.applyButton = applyButton;
        this.conditionTwo = conditionTwo;
        this.conditionThree = conditionThree;
        this.conditionFour = conditionFour;
        this.conditionFive = conditionFive;
        this.conditionSix = conditionSix;
    }

    public abstract void setViewModel(SearchUserReviewViewModel viewModel);

    public SearchUserReviewViewModel getViewModel() {
        return viewModel;
    }
}
