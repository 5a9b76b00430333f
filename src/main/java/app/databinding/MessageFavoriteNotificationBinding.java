/*
 * Abstract binding base for a notification view with a single message TextView, bound to a
 * MessageFavoriteNotificationViewModel that the subclass's setViewModel stores and getViewModel
 * reads back.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.message.MessageFavoriteNotificationViewModel;

public abstract class MessageFavoriteNotificationBinding extends ViewDataBinding {
    public final TextView messageText;

    protected MessageFavoriteNotificationViewModel mViewModel;

    protected MessageFavoriteNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }

    public abstract void setViewModel(MessageFavoriteNotificationViewModel viewModel);

    /**
     * Returns the stored model as is, null before any setViewModel call.
     */
    public MessageFavoriteNotificationViewModel getViewModel() {
        return mViewModel;
    }
}
