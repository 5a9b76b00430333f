/*
 * Abstract binding for a home screen layout. Its views are top and bottom ConstraintLayouts, a
 * banner image, a title, a RecyclerView and a "more" text, all final fields set once in the
 * constructor. It holds a HomeViewModel for the layout: subclasses store it through setViewModel,
 * and callers read it back with getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.home.HomeViewModel;

public abstract class HomeBinding2 extends ViewDataBinding {
  public final ConstraintLayout topLayout;

  public final ConstraintLayout bottomLayout;

  public final AppCompatImageView banner;

  public final TextView titleText;

  public final RecyclerView recycler;

  public final TextView moreText;

  protected HomeViewModel viewModel;

  protected HomeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topLayout, ConstraintLayout bottomLayout, AppCompatImageView banner,
      TextView titleText, RecyclerView recycler, TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.banner = banner;
    this.titleText = titleText;
    this.recycler = recycler;
    this.moreText = moreText;
  }

  public abstract void setViewModel(HomeViewModel viewModel);

    public HomeViewModel getViewModel() {
        // Returns whatever model the subclass setter last stored, or null if none has been set.
        return viewModel;
    }
}
