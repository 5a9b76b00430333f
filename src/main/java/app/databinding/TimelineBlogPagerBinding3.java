package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.timeline.TimelineBlogPagerViewModel;

/**
 * Abstract binding for a pager layout with a root constraint layout, a title text view and a
 * content constraint layout. The view model is set through the abstract setter and returned by the
 * getter.
 */
public abstract class TimelineBlogPagerBinding3 extends ViewDataBinding {
  public final ConstraintLayout root;

  public final TextView titleText;

  public final ConstraintLayout contentLayout;

  protected TimelineBlogPagerViewModel mViewModel;

  protected TimelineBlogPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView titleText, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
  }

  /**
   * Subclasses store the model in mViewModel for getViewModel.
   */
  public abstract void setViewModel(TimelineBlogPagerViewModel viewModel);

    public TimelineBlogPagerViewModel getViewModel() {
        return mViewModel;
    }

}
