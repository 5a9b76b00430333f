/*
 * Exposes an icon, a ToggleButton and a divider from one row layout and carries three variables, a
 * CoordinateData model and left and right Callback holders, each with an abstract setter for
 * subclasses and a getter that reads the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.model.CoordinateData;

public abstract class ToggleBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;
    public final ToggleButton toggle;
    public final View divider;
    protected CoordinateData model;
    /**
     * Both holders start null until assigned, so getLeftHolder and getRightHolder may return null.
     */
    protected Callback leftHolder;
    protected Callback rightHolder;

    protected ToggleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconImage, ToggleButton toggle, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.toggle = toggle;
        this.divider = divider;
    }

    public abstract void setModel(CoordinateData model);

    public CoordinateData getModel() {
        return model;
    }

    public abstract void setLeftHolder(Callback leftHolder);

    public Callback getLeftHolder() {
        return leftHolder;
    }

    public abstract void setRightHolder(Callback rightHolder);

    public Callback getRightHolder() {
        return rightHolder;
    }
}
