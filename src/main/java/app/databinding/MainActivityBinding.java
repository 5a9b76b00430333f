/*
 * Holds the views of the main screen: an included toolbar binding, a bottom navigation bar, the
 * content FrameLayout, a DrawerLayout, the root ConstraintLayout, an included header binding and a
 * spacer. The constructor passes the binding component, root and observable slot count to
 * ViewDataBinding, then stores each view in a final field. A MainViewModel is attached only
 * through the abstract setMainViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import jp.draneno.app.presentation.MainViewModel;

public abstract class MainActivityBinding extends ViewDataBinding {
  /**
   * An included layout's binding rather than a View, so the toolbar's own views are reached
   * through this object's fields.
   */
  public final ToolbarBinding toolbar;

  public final AHBottomNavigation bottomNavigation;

  public final FrameLayout contentFrame;

  public final DrawerLayout drawerLayout;

  public final ConstraintLayout rootLayout;

  /**
   * Also a nested binding; the header's child views sit behind it, not directly on this class.
   */
  public final LinearLayoutBinding headerLayout;

  public final Space spacer;

  protected MainViewModel mMainViewModel;

  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar, AHBottomNavigation bottomNavigation, FrameLayout contentFrame,
      DrawerLayout drawerLayout, ConstraintLayout rootLayout, LinearLayoutBinding headerLayout,
      Space spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.bottomNavigation = bottomNavigation;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.spacer = spacer;
  }

  public abstract void setMainViewModel(MainViewModel vm);

    /**
     * Returns the field unchanged; this class never assigns it.
     */
    public MainViewModel getMainViewModel() {
        return mMainViewModel;
    }
}
