/*
 * Abstract binding holding one RecyclerView and a SearchSortViewModel. setViewModel is left to the
 * subclass, and getViewModel returns mViewModel, which is null until a model is stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import search.ui.SearchSortViewModel;

public abstract class RecyclerListBinding22 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected SearchSortViewModel mViewModel;

  protected RecyclerListBinding22(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SearchSortViewModel viewModel);

    public SearchSortViewModel getViewModel() {
        return mViewModel;
    }
}
