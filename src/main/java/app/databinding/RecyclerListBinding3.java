/*
 * Abstract binding for a single RecyclerView paired with a ShopNewsViewModel. The concrete
 * subclass supplies setViewModel, and getViewModel reads back mViewModel, which is null before a
 * model is stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.news.ShopNewsViewModel;

public abstract class RecyclerListBinding3 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ShopNewsViewModel mViewModel;

  protected RecyclerListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ShopNewsViewModel viewModel);

    public ShopNewsViewModel getViewModel() {
        return mViewModel;
    }
}
