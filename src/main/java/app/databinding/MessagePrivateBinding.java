/*
 * Abstract data-binding class holding an ImageView, a name TextView and one bindable
 * MessagePrivateViewModel. setMessageViewModel is abstract and left to a concrete subclass, and
 * getMessageViewModel returns the stored field, which is null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.message.MessagePrivateViewModel;

public abstract class MessagePrivateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView nameText;

    @Bindable
    protected MessagePrivateViewModel mMessageViewModel;

    /**
     * Both view references are final and set once here; the first three arguments go to
     * ViewDataBinding unchanged.
     */
    protected MessagePrivateBinding(Object _bindingComponent, View _root, int _localFieldCount
                                    , ImageView avatar
                                    , TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
    }

    public abstract void setMessageViewModel(@Nullable MessagePrivateViewModel messageViewModel);

    public MessagePrivateViewModel getMessageViewModel() {
        return mMessageViewModel;
    }
}
