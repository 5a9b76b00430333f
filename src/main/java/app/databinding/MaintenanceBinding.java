/*
 * Abstract data binding for a maintenance screen that exposes nine views (buttons, text views and
 * an InfoView) as public final fields and carries three bound variables: a MaintenanceViewModel, a
 * CommonMaster handler and a Context. Each variable has an abstract setter left to a subclass and
 * a concrete getter that returns the protected field, so a getter only reflects what a subclass
 * setter stored.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.CommonMaster;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.maintenance.MaintenanceViewModel;

public abstract class MaintenanceBinding extends ViewDataBinding {
    public final Button updateButton;
    public final TextView messageText;
    public final InfoView infoView;
    public final TextView versionText;
    public final Button closeButton;
    public final TextView statusText;
    public final Button confirmButton;
    public final Button cancelButton;
    public final TextView titleText;
    protected MaintenanceViewModel viewModel;
    protected CommonMaster handler;
    protected Context context;

    /**
     * Views arrive in a fixed positional order; the four Buttons and four TextViews share types,
     * so swapping two of them still compiles but binds the wrong view to a field.
     */
    protected MaintenanceBinding(final Object bindingComponent, final View root, final int localFieldCount, final Button updateButton, final TextView messageText, final InfoView infoView, final TextView versionText, final Button closeButton, final TextView statusText, final Button confirmButton, final Button cancelButton, final TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.updateButton = updateButton;
        this.messageText = messageText;
        this.infoView = infoView;
        this.versionText = versionText;
        this.closeButton = closeButton;
        this.statusText = statusText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
    }

    public abstract void setHandler(CommonMaster handler);

    public CommonMaster getHandler() {
        return handler;
    }

    /**
     * The Context is a bound variable rather than taken from the root view, so it stays null until
     * a subclass setter assigns it.
     */
    public abstract void setContext(Context context);

    public Context getContext() {
        return context;
    }

    public abstract void setViewModel(MaintenanceViewModel viewModel);

    public MaintenanceViewModel getViewModel() {
        return viewModel;
    }
}
