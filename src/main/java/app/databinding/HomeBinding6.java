/*
 * Gives the home screen typed access to its content, banner and tab layouts, an icon image, title
 * and "more" text views and an item list, plus a HomeViewModel that subclasses set through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.home.HomeViewModel;

public abstract class HomeBinding6 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView moreText;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  protected HomeViewModel viewModel;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The parameters put contentLayout first, unlike the field order, so callers must pass views in
   * this signature's order or they land in the wrong fields.
   */
  protected HomeBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout bannerLayout, ConstraintLayout tabLayout,
      AppCompatImageView iconImage, TextView titleText, RecyclerView itemList, TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.bannerLayout = bannerLayout;
    this.tabLayout = tabLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.itemList = itemList;
    this.moreText = moreText;
  }

  public abstract void setViewModel(HomeViewModel viewModel);

    public HomeViewModel getViewModel() {
        return viewModel;
    }
}
