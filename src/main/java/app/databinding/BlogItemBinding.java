/*
 * Abstract binding for the item_home_blog layout. The inflate methods build the concrete subclass
 * through the data binding library. Callers then hand it a BlogData and up to three Callback
 * values through the abstract setters, and the getters read those values back from the protected
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import com.pal.shopapp.R;
import app.model.BlogData;

/**
 * Declares no view fields. The layout's views are reached through the concrete subclass, which
 * receives one BlogData and three Callback slots.
 */
public abstract class BlogItemBinding extends ViewDataBinding {
  protected BlogData mViewModel;

  protected Callback mItemOne;

  protected Callback mItemTwo;

  protected Callback mItemThree;

  protected BlogItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static BlogItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Passes the library's default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlogItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only if item_home_blog is bound to a subclass of this type; attachToRoot
    // decides whether the inflated view is added to root.
    return (BlogItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_blog, root, attachToRoot, bindingComponent);
  }

  public abstract void setItem(@Nullable BlogData item);

    public BlogData getItem() {
        return mViewModel;
    }

  public abstract void setItemOne(@Nullable Callback itemOne);

    public Callback getItemOne() {
        return mItemOne;
    }

  public abstract void setItemTwo(@Nullable Callback itemTwo);

    public Callback getItemTwo() {
        return mItemTwo;
    }

  public abstract void setItemThree(@Nullable Callback itemThree);

    public Callback getItemThree() {
        return mItemThree;
    }
}
