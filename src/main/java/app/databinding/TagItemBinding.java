/*
 * Abstract data-binding holder for three TextViews and a FlexboxLayout, with bindable CouponInfo
 * and Callback fields; it declares no setters or getters, so binding those fields into the views
 * is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import app.callback.Callback;
import app.product.model.CouponInfo;

public abstract class TagItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView count;
    @NonNull
    public final FlexboxLayout tags;

    @Bindable
    protected CouponInfo mTagModel;

    @Bindable
    protected Callback mState;

    /**
     * Stores each view once in a final field; the first three arguments pass unchanged to
     * ViewDataBinding.
     */
    protected TagItemBinding(Object _bindingComponent, View _root, int _localFieldCount
                             , TextView label
                             , TextView price
                             , TextView count
                             , FlexboxLayout tags) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.price = price;
        this.count = count;
        this.tags = tags;
    }
}
