/*
 * Holds one RecyclerView and a SearchConditionViewModel slot. setViewModel is left to subclasses,
 * and getViewModel returns whatever they stored, or null before that.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.search.SearchConditionViewModel;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected SearchConditionViewModel mViewModel;

    protected RecyclerListBinding(Object bindingComponent, View root, int localFieldCount,
                                  androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(app.search.SearchConditionViewModel viewModel);

    public SearchConditionViewModel getViewModel() {
        return mViewModel;
    }
}
