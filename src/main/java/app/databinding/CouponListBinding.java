/*
 * Keeps a coupon list view model, a coupon to use and a callback as protected state beside a
 * single container view. No setters or getters are declared, so subclasses manage all three
 * values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.coupon.Coupon;
import jp.draneno.app.presentation.member.CouponListViewModel;

public abstract class CouponListBinding extends ViewDataBinding {

    public final View container;

    protected CouponListViewModel viewModel;
    protected Coupon couponUse;
    protected Callback callback;

    protected CouponListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
