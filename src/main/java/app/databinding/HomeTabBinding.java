/*
 * Abstract binding for a home tab screen that exposes twelve final view references, among them
 * three RadioButtons with their RadioGroup, a search input and a content FrameLayout. It also
 * holds one HomeTabViewModel, which the subclass sets and getViewModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.draneno.app.presentation.home.HomeTabViewModel;

public abstract class HomeTabBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RadioButton tabOne;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final RadioButton tabTwo;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final RadioButton tabThree;

  @NonNull
  public final LinearLayout tabRow;

  /**
   * This is a view field named root. The constructor's separate _root parameter is the one handed
   * to the base class.
   */
  @NonNull
  public final ConstraintLayout root;

  protected HomeTabViewModel mViewModel;

  /**
   * Arguments are positional. Swapping two of the same type, such as the three RadioButtons or the
   * two Guidelines, still compiles but wires the wrong views.
   */
  protected HomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView icon, RadioButton tabOne, FrameLayout contentFrame,
      AppCompatEditText searchInput, Guideline guidelineStart, Guideline guidelineEnd,
      RadioButton tabTwo, RadioGroup tabGroup, RadioButton tabThree, LinearLayout tabRow,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.icon = icon;
    this.tabOne = tabOne;
    this.contentFrame = contentFrame;
    this.searchInput = searchInput;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.tabTwo = tabTwo;
    this.tabGroup = tabGroup;
    this.tabThree = tabThree;
    this.tabRow = tabRow;
    this.root = root;
  }

  public abstract void setViewModel(@Nullable HomeTabViewModel viewModel);

    /**
     * Returns null until a model has been stored in mViewModel.
     */
    public HomeTabViewModel getViewModel() {
        return mViewModel;
    }
}
