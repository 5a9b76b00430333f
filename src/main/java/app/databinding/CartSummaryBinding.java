/*
 * Exposes a cart summary's total text view and keeps a price Tag and a Callback as protected
 * binding slots. No setters are declared here, so subclasses decide how those slots are filled.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.model.Tag;

public abstract class CartSummaryBinding extends ViewDataBinding {
    @NonNull
    public final TextView total;
    protected Tag mPriceModel;
    protected Callback mItemModel;

    protected CartSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView total) {
        super(_bindingComponent, _root, _localFieldCount);
        this.total = total;
    }

}
