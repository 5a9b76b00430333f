/*
 * Holds a nested result count binding, an empty-state info view and a RecyclerView of items, bound
 * to a SearchBlogWithStaffStartResultViewModel. The view model is stored by a subclass through the
 * abstract setter. getViewModel returns that field, or null before the setter runs. The
 * constructor only stores the three views in parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.search.SearchBlogWithStaffStartResultViewModel;

public abstract class SearchBlogWithStaffResultBinding extends ViewDataBinding {

    public final ResultCountBinding resultCount;
    public final InfoView emptyInfo;
    public final RecyclerView itemList;

    protected SearchBlogWithStaffStartResultViewModel viewModel;

    protected SearchBlogWithStaffResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ResultCountBinding resultCount
        , InfoView emptyInfo
        , RecyclerView itemList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultCount = resultCount;
        this.emptyInfo = emptyInfo;
        this.itemList = itemList;
    }
    public abstract void setViewModel(@Nullable SearchBlogWithStaffStartResultViewModel viewModel);

    public SearchBlogWithStaffStartResultViewModel getViewModel() {
        return viewModel;
    }
}
