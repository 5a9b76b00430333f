package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.news.NewsViewModel;

/**
 * Wraps a single RecyclerView. Subclasses bind it from a NewsViewModel.
 */
public abstract class RecyclerListBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    /**
     * Null is allowed. Subclasses must handle a missing model.
     */
    public abstract void setViewModel(@Nullable NewsViewModel ViewModel);

    public NewsViewModel getViewModel() {
        return viewModel;
    }
    @Nullable
    protected NewsViewModel viewModel;
}
