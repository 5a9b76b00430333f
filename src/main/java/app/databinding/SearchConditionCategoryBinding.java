/*
 * Abstract binding pairing an InfoView with a RecyclerView under one
 * SearchConditionMainCategoryViewModel. The subclass implements setViewModel, and getViewModel
 * returns the model from mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.search.SearchConditionMainCategoryViewModel;

public abstract class SearchConditionCategoryBinding extends ViewDataBinding {
  @NonNull
  public final InfoView infoView;

  @NonNull
  public final RecyclerView recyclerView;

  protected SearchConditionMainCategoryViewModel mViewModel;

  protected SearchConditionCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InfoView infoView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoView = infoView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SearchConditionMainCategoryViewModel viewModel);

    /**
     * Returns null until a model has been stored in mViewModel, so callers must handle that case.
     */
    public SearchConditionMainCategoryViewModel getViewModel() {
        return mViewModel;
    }
}
