/*
 * Abstract binding that nests two child bindings, a CouponDetailBinding3 header and a
 * CouponListBinding5 content block, beside a SmoothHorizontalScrollableNestedScrollView, and holds
 * one CouponListViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.common.widget.SmoothHorizontalScrollableNestedScrollView;
import jp.draneno.app.presentation.member.CouponListViewModel;

public abstract class CouponListBinding2 extends ViewDataBinding {
  @NonNull
  public final CouponDetailBinding3 couponHeader;

  @NonNull
  public final CouponListBinding5 couponContent;

  @NonNull
  public final SmoothHorizontalScrollableNestedScrollView couponScroll;

  /**
   * This field has no m prefix. getViewModel reads this field, so an implementation of
   * setViewModel must store the model here for the getter to return it.
   */
  protected CouponListViewModel viewModel;

  protected CouponListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CouponDetailBinding3 couponHeader, CouponListBinding5 couponContent,
      SmoothHorizontalScrollableNestedScrollView couponScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponHeader = couponHeader;
    this.couponContent = couponContent;
    this.couponScroll = couponScroll;
  }

  public abstract void setViewModel(@Nullable CouponListViewModel viewModel);

    public CouponListViewModel getViewModel() {
        return viewModel;
    }
}
