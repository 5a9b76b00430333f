/*
 * Abstract data binding for a layout with a toolbar, title and subtitle texts and two pairs of
 * rows, each pair an IconTextBinding2 and an ItemLabelBinding, bound to a SettingsViewModel
 * through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.settings.SettingsViewModel;

public abstract class TabSwitchBinding extends ViewDataBinding {
    public final IconTextBinding2 actionRowFirst;
    public final ItemLabelBinding textRowFirst;
    public final IconTextBinding2 actionRowSecond;
    public final ItemLabelBinding textRowSecond;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final TextView subtitleText;
    protected SettingsViewModel viewModel;

    /**
     * Two fields of each nested binding type and two TextViews share types, so argument order
     * alone decides which row and which text each field holds.
     */
    protected TabSwitchBinding(final Object bindingComponent, final View root, final int localFieldCount, final IconTextBinding2 actionRowFirst, final ItemLabelBinding textRowFirst, final IconTextBinding2 actionRowSecond, final ItemLabelBinding textRowSecond, final TextView titleText, final Toolbar toolbar, final TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.actionRowFirst = actionRowFirst;
        this.textRowFirst = textRowFirst;
        this.actionRowSecond = actionRowSecond;
        this.textRowSecond = textRowSecond;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(SettingsViewModel viewModel);

    public SettingsViewModel getViewModel() {
        return viewModel;
    }
}
