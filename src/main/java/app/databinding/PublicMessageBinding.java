/*
 * Binds a public message list screen: an InfoView and a message RecyclerView are held as final
 * fields, and one message view model goes through the abstract setter. The getter returns the
 * stored field, which is null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PublicMessageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final jp.draneno.app.presentation.common.widget.InfoView infoView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messageList;
    // variables
    @Nullable
    protected jp.draneno.app.presentation.message.MessagePublicViewModel mMessageViewModel;

    /**
     * The two views have distinct types, so a swapped argument fails to compile.
     */
    protected PublicMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.draneno.app.presentation.common.widget.InfoView infoView
        , androidx.recyclerview.widget.RecyclerView messageList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoView = infoView;
        this.messageList = messageList;
    }
    public abstract void setMessageViewModel(@Nullable jp.draneno.app.presentation.message.MessagePublicViewModel MessageViewModel);

    public jp.draneno.app.presentation.message.MessagePublicViewModel getMessageViewModel() {
        return mMessageViewModel;
    }

}
