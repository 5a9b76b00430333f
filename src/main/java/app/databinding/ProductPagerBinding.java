/*
 * Abstract binding for a product pager screen with fifteen final references, among them an
 * included AbstractImageTextBinding toolbar, a TabLayout and a ViewPager. It also holds one
 * ProductPagerViewModel, which the subclass sets and getViewModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import jp.draneno.app.presentation.product.ProductPagerViewModel;

public abstract class ProductPagerBinding extends ViewDataBinding {
  /**
   * toolbar is a child binding, not a View, and its views are reached through its own fields.
   */
  @NonNull
  public final AbstractImageTextBinding toolbar;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ToggleButton toggleButton;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final FloatingActionButton fabPrimary;

  @NonNull
  public final FloatingActionButton fabSecondary;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * getViewModel reads this field, so an implementation of setViewModel must write here for the
   * getter to return the model.
   */
  protected ProductPagerViewModel mViewModel;

  /**
   * Arguments are positional. The pairs firstView/secondView, fabPrimary/fabSecondary and
   * layoutFirst/layoutSecond share types, so swapping a pair compiles but wires the wrong views.
   */
  protected ProductPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AbstractImageTextBinding toolbar, AppBarLayout appBar, CheckBox checkBox,
      ToggleButton toggleButton, View firstView, View secondView, AppCompatEditText searchInput,
      FloatingActionButton fabPrimary, FloatingActionButton fabSecondary, RecyclerView recyclerView,
      LinearLayout layoutFirst, LinearLayout layoutSecond, ConstraintLayout constraintRoot,
      TabLayout tabLayout, ViewPager viewPager) {
    // _localFieldCount sizes the slots for observables the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.appBar = appBar;
    this.checkBox = checkBox;
    this.toggleButton = toggleButton;
    this.firstView = firstView;
    this.secondView = secondView;
    this.searchInput = searchInput;
    this.fabPrimary = fabPrimary;
    this.fabSecondary = fabSecondary;
    this.recyclerView = recyclerView;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.constraintRoot = constraintRoot;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ProductPagerViewModel viewModel);

    /**
     * Returns null until a model has been stored in mViewModel.
     */
    public ProductPagerViewModel getViewModel() {
        return mViewModel;
    }
}
