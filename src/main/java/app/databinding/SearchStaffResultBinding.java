/*
 * Base binding for a staff search result list. It holds an included result-count header, exposed
 * as its own ResultCountBinding, an InfoView and a RecyclerView, with a SearchStaffResultViewModel
 * set through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.search.SearchStaffResultViewModel;

public abstract class SearchStaffResultBinding extends ViewDataBinding {
    // variables
    protected SearchStaffResultViewModel viewModel;

    protected SearchStaffResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ResultCountBinding headerLayout
        , jp.draneno.app.presentation.common.widget.InfoView infoView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.infoView = infoView;
        this.recyclerView = recyclerView;
    }
    /**
     * The header is a nested binding, so its views are reached through it rather than through
     * fields here.
     */
    public final ResultCountBinding headerLayout;
    public final jp.draneno.app.presentation.common.widget.InfoView infoView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public abstract void setViewModel(jp.draneno.app.presentation.search.SearchStaffResultViewModel viewModel);

    public SearchStaffResultViewModel getViewModel() {
        return viewModel;
    }
}
