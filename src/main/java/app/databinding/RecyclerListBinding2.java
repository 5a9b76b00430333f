/*
 * Gives subclasses one RecyclerView and a CompanyNewsViewModel slot named mViewModel, which
 * getViewModel reads.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.news.CompanyNewsViewModel;

/**
 * Wraps a single RecyclerView. Subclasses bind it from a CompanyNewsViewModel.
 */
public abstract class RecyclerListBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the list after the base records root and observed field count.
     */
    protected RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable CompanyNewsViewModel ViewModel);

    public CompanyNewsViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Not marked Bindable, so assigning it notifies nothing by itself; it stays null unless a
     * subclass assigns it.
     */
    @Nullable
    protected CompanyNewsViewModel mViewModel;
}
