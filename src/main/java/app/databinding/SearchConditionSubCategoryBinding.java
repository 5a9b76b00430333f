/*
 * Abstract binding for the sub-category search condition list. It holds a RecyclerView and an
 * InfoView result view, plus a SearchConditionSubCategoryViewModel that a subclass stores through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.search.SearchConditionSubCategoryViewModel;

public abstract class SearchConditionSubCategoryBinding extends ViewDataBinding {

    /**
     * Null until the subclass setter runs, and getViewModel returns it unchanged.
     */
    protected SearchConditionSubCategoryViewModel mViewModel;

    public final InfoView result;
    public final RecyclerView recyclerView;

    protected SearchConditionSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , InfoView result
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.result = result;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(SearchConditionSubCategoryViewModel viewModel);

    public SearchConditionSubCategoryViewModel getViewModel() {
        return mViewModel;
    }
}
