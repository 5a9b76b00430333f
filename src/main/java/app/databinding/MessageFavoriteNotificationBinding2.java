/*
 * Abstract binding for the favorite notification message list. It holds a RecyclerView for entries
 * and an InfoView result view, plus a MessageFavoriteNotificationViewModel that the subclass's
 * setViewModel stores.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.message.MessageFavoriteNotificationViewModel;

public abstract class MessageFavoriteNotificationBinding2 extends ViewDataBinding {

    /**
     * getViewModel returns this field directly, so it is null until a view model has been set.
     */
    protected MessageFavoriteNotificationViewModel mViewModel;

    public final InfoView result;
    public final RecyclerView recyclerView;

    protected MessageFavoriteNotificationBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , InfoView result
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.result = result;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(MessageFavoriteNotificationViewModel viewModel);

    public MessageFavoriteNotificationViewModel getViewModel() {
        return mViewModel;
    }
}
