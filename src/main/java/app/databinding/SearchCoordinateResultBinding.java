/*
 * Exposes an included ResultCountBinding header, an InfoView and a RecyclerView, and holds a
 * SearchCoordinateResultViewModel that concrete subclasses set through setViewModel; getViewModel
 * returns that protected field, null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.search.SearchCoordinateResultViewModel;

public abstract class SearchCoordinateResultBinding extends ViewDataBinding {

    /**
     * An included layout's own binding rather than a view, so its views are reached through that
     * binding's fields.
     */
    public final ResultCountBinding header;
    public final InfoView infoView;
    public final RecyclerView recyclerView;
    protected SearchCoordinateResultViewModel viewModel;

    protected SearchCoordinateResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ResultCountBinding header, InfoView infoView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.infoView = infoView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(SearchCoordinateResultViewModel viewModel);

    public SearchCoordinateResultViewModel getViewModel() {
        return viewModel;
    }
}
