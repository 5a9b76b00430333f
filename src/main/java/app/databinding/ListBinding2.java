/*
 * Pairs a RecyclerView with a BrandNewsViewModel slot. setListViewModel is abstract, and
 * getListViewModel returns mListViewModel, which is null until a subclass stores a model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.news.BrandNewsViewModel;

public abstract class ListBinding2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    protected BrandNewsViewModel mListViewModel;

    protected ListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    public abstract void setListViewModel(@Nullable BrandNewsViewModel listViewModel);

    public BrandNewsViewModel getListViewModel() {
        return mListViewModel;
    }

}
