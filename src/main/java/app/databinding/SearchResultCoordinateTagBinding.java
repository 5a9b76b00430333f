/*
 * Abstract binding base for a search result screen with an InfoView, a RecyclerView and a header
 * that is itself a ResultCountBinding, bound to a SearchResultCoordinateTagViewModel that
 * subclasses store.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.timeline.detail.SearchResultCoordinateTagViewModel;

public abstract class SearchResultCoordinateTagBinding extends ViewDataBinding {
    /**
     * The header is a nested binding object rather than a view, so its own views are reached
     * through it.
     */
    public final ResultCountBinding header;
    public final InfoView infoView;
    public final RecyclerView recyclerView;

    protected SearchResultCoordinateTagViewModel mViewModel;

    protected SearchResultCoordinateTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ResultCountBinding header, InfoView infoView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.infoView = infoView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(SearchResultCoordinateTagViewModel viewModel);

    /**
     * Returns the stored model, null until setViewModel has run.
     */
    public SearchResultCoordinateTagViewModel getViewModel() {
        return mViewModel;
    }
}
