/*
 * Abstract binding for the staff search screen. It holds brand, gender and style condition
 * layouts, a detail search button, a favorite button and a title, plus a SearchStaffViewModel that
 * a subclass applies through setViewModel. Every view reference is final and is assigned once in
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.common.widget.SearchConditionLayout;
import jp.draneno.app.presentation.search.SearchStaffViewModel;

public abstract class SearchStaffBinding extends ViewDataBinding {

    /**
     * Null until setViewModel stores a value, and getViewModel returns it unchanged.
     */
    protected SearchStaffViewModel mViewModel;

    /**
     * The fully qualified type here and the imported name used for gender and style refer to the
     * same SearchConditionLayout class.
     */
    public final jp.draneno.app.presentation.common.widget.SearchConditionLayout brand;
    public final android.widget.Button detailSearchButton;
    public final Button favoriteButton;
    public final SearchConditionLayout gender;
    public final SearchConditionLayout style;
    public final TextView title;

    protected SearchStaffBinding(Object _bindingComponent, View _root, int _localFieldCount
            , jp.draneno.app.presentation.common.widget.SearchConditionLayout brand
            , android.widget.Button detailSearchButton
            , Button favoriteButton
            , SearchConditionLayout gender
            , SearchConditionLayout style
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brand = brand;
        this.detailSearchButton = detailSearchButton;
        this.favoriteButton = favoriteButton;
        this.gender = gender;
        this.style = style;
        this.title = title;
    }

    public abstract void setViewModel(SearchStaffViewModel viewModel);

    public SearchStaffViewModel getViewModel() {
        return mViewModel;
    }
}
