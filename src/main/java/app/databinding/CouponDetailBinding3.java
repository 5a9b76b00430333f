/*
 * Abstract binding for a coupon block of four TextViews driven by one CouponListViewModel. The
 * subclass implements setViewModel, and getViewModel reads the model back from mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.member.CouponListViewModel;

public abstract class CouponDetailBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView expiryText;

  @NonNull
  public final TextView statusText;

  protected CouponListViewModel mViewModel;

  protected CouponDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView descriptionText, TextView expiryText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.expiryText = expiryText;
    this.statusText = statusText;
  }

  public abstract void setViewModel(@Nullable CouponListViewModel viewModel);

    /**
     * Returns whatever has been stored in mViewModel, or null before any model is stored.
     */
    public CouponListViewModel getViewModel() {
        return mViewModel;
    }
}
