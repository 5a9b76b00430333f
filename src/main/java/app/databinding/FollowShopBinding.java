/*
 * Ties a followed-shop list screen to its view model: an empty-state TextView and a shop
 * RecyclerView are held as final fields, and the model flows in through the abstract setter. The
 * getter returns the stored field, which stays null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FollowShopBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView shopList;
    // variables
    @Nullable
    protected jp.draneno.app.presentation.menu.follow.FollowShopViewModel mFollowShopViewModel;

    protected FollowShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView emptyText
        , androidx.recyclerview.widget.RecyclerView shopList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.shopList = shopList;
    }
    public abstract void setFollowShopViewModel(@Nullable jp.draneno.app.presentation.menu.follow.FollowShopViewModel followShopViewModel);

    public jp.draneno.app.presentation.menu.follow.FollowShopViewModel getFollowShopViewModel() {
        return mFollowShopViewModel;
    }

}
