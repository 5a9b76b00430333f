/*
 * Collects a result screen's nested ResultCountBinding, InfoView and RecyclerView, taken by the
 * constructor in that order. It also holds a SearchShopResultViewModel that subclasses store via
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.search.SearchShopResultViewModel;

public abstract class SearchShopResultBinding extends ViewDataBinding {

    public final jp.draneno.app.presentation.common.widget.InfoView infoView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final ResultCountBinding resultCount;
    protected SearchShopResultViewModel mViewModel;

    protected SearchShopResultBinding(Object bindingComponent, View root, int localFieldCount,
                                      ResultCountBinding resultCount, jp.draneno.app.presentation.common.widget.InfoView infoView,
                                      androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.infoView = infoView;
        this.recyclerView = recyclerView;
        this.resultCount = resultCount;
    }

    /**
     * Abstract, so the subclass decides how and when mViewModel is filled; until then getViewModel
     * returns null.
     */
    public abstract void setViewModel(jp.draneno.app.presentation.search.SearchShopResultViewModel viewModel);

    public SearchShopResultViewModel getViewModel() {
        return mViewModel;
    }
}
