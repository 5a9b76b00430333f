/*
 * Binds one status TextView to a StaffData variable, which concrete subclasses set through
 * setStatus and getStatus returns from the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.StaffData;

public abstract class SingleTextBinding2 extends ViewDataBinding {

    public final TextView statusText;
    /**
     * Null until assigned.
     */
    protected StaffData status;

    protected SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
    }

    public abstract void setStatus(StaffData status);

    public StaffData getStatus() {
        return status;
    }
}
