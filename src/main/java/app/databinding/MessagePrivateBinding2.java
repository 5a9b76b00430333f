/*
 * Exposes an InfoView and a RecyclerView and carries a MessagePrivateViewModel variable that
 * concrete subclasses set through setViewModel; getViewModel returns the protected field, which is
 * null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.message.MessagePrivateViewModel;

public abstract class MessagePrivateBinding2 extends ViewDataBinding {

    public final InfoView infoView;
    public final RecyclerView recyclerView;
    protected MessagePrivateViewModel viewModel;

    protected MessagePrivateBinding2(Object _bindingComponent, View _root, int _localFieldCount, InfoView infoView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoView = infoView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(MessagePrivateViewModel viewModel);

    public MessagePrivateViewModel getViewModel() {
        return viewModel;
    }
}
