/*
 * Binds a shop blog list: a single RecyclerView plus a @Bindable ShopBlogViewModel. The
 * RecyclerView is fixed at construction. setViewModel is left to a concrete subclass, and
 * getViewModel returns the stored field, which is null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.timeline.detail.ShopBlogViewModel;

public abstract class AbstractShopBlogBinding extends ViewDataBinding {

    @Bindable
    protected ShopBlogViewModel shopBlogViewModel;

    public final RecyclerView blogList;

    protected AbstractShopBlogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView blogList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blogList = blogList;
    }

    public abstract void setViewModel(@Nullable ShopBlogViewModel viewModel);

    public ShopBlogViewModel getViewModel() {
        return shopBlogViewModel;
    }

}
