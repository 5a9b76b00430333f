/*
 * Holds a result count header, an empty-state info view and a RecyclerView of items for a
 * CoordinateResultViewModel. The result count is held as a nested ResultCountBinding rather than a
 * view. The view model has an abstract setter and a getter that returns null until a subclass
 * stores a value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.blogsearch.CoordinateResultViewModel;
import jp.draneno.app.presentation.common.widget.InfoView;

public abstract class ItemListBinding extends ViewDataBinding {

    public final ResultCountBinding resultCount;
    public final InfoView emptyInfo;
    public final RecyclerView itemList;

    protected CoordinateResultViewModel viewModel;

    protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ResultCountBinding resultCount
        , InfoView emptyInfo
        , RecyclerView itemList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultCount = resultCount;
        this.emptyInfo = emptyInfo;
        this.itemList = itemList;
    }
    public abstract void setViewModel(@Nullable CoordinateResultViewModel viewModel);

    public CoordinateResultViewModel getViewModel() {
        return viewModel;
    }
}
