/*
 * Exposes the views of a settings layout as public final fields, namely two buttons, two Switch
 * toggles with their ConstraintLayout rows, a divider, an InfoView and ten TextViews, and carries
 * a RegisterViewModel variable. Concrete subclasses implement setSettings, and getSettings returns
 * the protected field, which is null until assigned. The constructor assigns each view from its
 * matching parameter, so argument order must line up with the parameter list.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.register.RegisterViewModel;
import jp.draneno.app.presentation.common.widget.InfoView;

public abstract class NotificationSettingsBinding extends ViewDataBinding {

    public final Button firstButton;
    public final Button secondButton;
    public final Switch pushSwitch;
    public final Switch mailSwitch;
    public final ConstraintLayout pushLayout;
    public final View divider;
    public final InfoView infoView;
    public final ConstraintLayout mailLayout;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView valueText;
    public final TextView linkText;
    public final TextView labelText;
    public final TextView noteText;
    public final TextView hintText;
    public final TextView errorText;
    public final TextView statusText;
    public final TextView footerText;
    protected RegisterViewModel settings;

    /**
     * All views arrive already resolved; this constructor only stores them and does no inflation
     * or lookup of its own.
     */
    protected NotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton, Button secondButton, Switch pushSwitch, Switch mailSwitch, ConstraintLayout pushLayout, View divider, InfoView infoView, ConstraintLayout mailLayout, TextView titleText, TextView descriptionText, TextView valueText, TextView linkText, TextView labelText, TextView noteText, TextView hintText, TextView errorText, TextView statusText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.pushSwitch = pushSwitch;
        this.mailSwitch = mailSwitch;
        this.pushLayout = pushLayout;
        this.divider = divider;
        this.infoView = infoView;
        this.mailLayout = mailLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.valueText = valueText;
        this.linkText = linkText;
        this.labelText = labelText;
        this.noteText = noteText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.statusText = statusText;
        this.footerText = footerText;
    }

    public abstract void setSettings(RegisterViewModel settings);

    public RegisterViewModel getSettings() {
        return settings;
    }
}
