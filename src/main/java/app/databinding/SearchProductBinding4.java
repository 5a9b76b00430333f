/*
 * Abstract data binding for a product search form: three SearchConditionLayout rows, a keyword
 * edit field with a clear icon, a back icon, reset and search buttons, a scroll view, top and
 * bottom layouts, and count and title texts. The constructor fixes these thirteen views as public
 * final fields. A SearchProductViewModel is the only bound variable, with an abstract setter and a
 * getter that returns the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.common.widget.SearchConditionLayout;
import jp.draneno.app.presentation.search.SearchProductViewModel;

public abstract class SearchProductBinding4 extends ViewDataBinding {
    /**
     * One of three SearchConditionLayout fields alongside color and price; they share a type, so
     * each is told apart only by which field holds it.
     */
    public final SearchConditionLayout brandCondition;
    public final Button resetButton;
    public final Button searchButton;
    public final AppCompatEditText keywordEdit;
    public final ImageView clearIcon;
    public final ImageView backIcon;
    public final SearchConditionLayout colorCondition;
    public final ScrollView scrollView;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final SearchConditionLayout priceCondition;
    public final TextView countText;
    public final TextView titleText;
    protected SearchProductViewModel viewModel;

    /**
     * Parameter order mixes types, with condition layouts at positions one, seven and eleven, so a
     * caller must pass each view in exactly this sequence.
     */
    protected SearchProductBinding4(final Object bindingComponent, final View root, final int localFieldCount, final SearchConditionLayout brandCondition, final Button resetButton, final Button searchButton, final AppCompatEditText keywordEdit, final ImageView clearIcon, final ImageView backIcon, final SearchConditionLayout colorCondition, final ScrollView scrollView, final ConstraintLayout topLayout, final ConstraintLayout bottomLayout, final SearchConditionLayout priceCondition, final TextView countText, final TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.brandCondition = brandCondition;
        this.resetButton = resetButton;
        this.searchButton = searchButton;
        this.keywordEdit = keywordEdit;
        this.clearIcon = clearIcon;
        this.backIcon = backIcon;
        this.colorCondition = colorCondition;
        this.scrollView = scrollView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.priceCondition = priceCondition;
        this.countText = countText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(SearchProductViewModel viewModel);

    public SearchProductViewModel getViewModel() {
        return viewModel;
    }
}
