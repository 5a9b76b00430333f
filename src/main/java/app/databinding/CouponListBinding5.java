/*
 * Gives a coupon list screen typed access to its root ConstraintLayout and RecyclerView, and holds
 * a CouponListViewModel that subclasses assign through setViewModel and getViewModel reads back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.member.CouponListViewModel;

public abstract class CouponListBinding5 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stays null until a subclass's setViewModel stores a model, so getViewModel can return null.
   */
  protected CouponListViewModel viewModel;

  protected CouponListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(CouponListViewModel viewModel);

    public CouponListViewModel getViewModel() {
        return viewModel;
    }
}
