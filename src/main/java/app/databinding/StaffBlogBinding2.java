/*
 * Holds a RecyclerView reference and a StaffBlogViewModel slot. The constructor forwards the
 * binding basics to ViewDataBinding and stores the list. The view model enters only through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.timeline.detail.StaffBlogViewModel;

public abstract class StaffBlogBinding2 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected StaffBlogViewModel mViewModel;

  protected StaffBlogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(StaffBlogViewModel vm);

    /**
     * Returns the field directly; nothing here writes it.
     */
    public StaffBlogViewModel getViewModel() {
        return mViewModel;
    }
}
