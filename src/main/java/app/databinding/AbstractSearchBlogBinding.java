/*
 * Binds blog search results: an included result-count layout, an InfoView and a RecyclerView of
 * items, with a @Bindable SearchBlogResultViewModel. The constructor fixes the three references.
 * setViewModel is implemented by a concrete subclass, and getViewModel returns the stored model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.search.SearchBlogResultViewModel;

public abstract class AbstractSearchBlogBinding extends ViewDataBinding {

    @Bindable
    protected SearchBlogResultViewModel searchBlogResultViewModel;

    /**
     * This is the binding of an included layout, so its own views are reached through resultCount.
     */
    public final ResultCountBinding resultCount;

    public final InfoView infoView;

    public final RecyclerView itemList;

    protected AbstractSearchBlogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ResultCountBinding resultCount, InfoView infoView,
        RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultCount = resultCount;
        this.infoView = infoView;
        this.itemList = itemList;
    }

    public abstract void setViewModel(@Nullable SearchBlogResultViewModel viewModel);

    public SearchBlogResultViewModel getViewModel() {
        return searchBlogResultViewModel;
    }

}
