/*
 * Abstract binding for a home section with two containers, a banner image, two TextViews and a
 * RecyclerView, all driven by one HomeViewModel. The subclass implements setViewModel, and
 * getViewModel returns the model held in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.home.HomeViewModel;

public abstract class HomeBinding4 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView moreText;

  /**
   * Read back by getViewModel. It stays null until a model is stored, so callers of getViewModel
   * must handle null.
   */
  protected HomeViewModel mViewModel;

  protected HomeBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topContainer, ConstraintLayout bottomContainer,
      AppCompatImageView bannerImage, TextView headerText, RecyclerView recyclerView,
      TextView moreText) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.bannerImage = bannerImage;
    this.headerText = headerText;
    this.recyclerView = recyclerView;
    this.moreText = moreText;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    public HomeViewModel getViewModel() {
        return mViewModel;
    }
}
