/*
 * Holds an apply Button and a divider view for a coupon detail layout, with a
 * CouponDetailViewModel field that subclasses set and getViewModel reads back.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.member.CouponDetailViewModel;

public abstract class CouponDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button applyButton;
    @NonNull
    public final View dividerView;

    /**
     * Stores the two views after the base class records the root and the number of observed
     * fields.
     */
    protected CouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button applyButton
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.dividerView = dividerView;
    }
    public abstract void setViewModel(@Nullable CouponDetailViewModel ViewModel);

    public CouponDetailViewModel getViewModel() {
        return viewModel;
    }
    /**
     * A plain Nullable field, not marked Bindable, so assigning it notifies no observer by itself;
     * getViewModel returns it as is.
     */
    @Nullable
    protected CouponDetailViewModel viewModel;
}
