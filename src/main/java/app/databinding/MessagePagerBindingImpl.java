/*
 * Forwards page selections from a view pager inside a coordinator layout to a message pager view
 * model. The constructor maps the views into slots, creates one page-change handler bound to this
 * object and marks the binding dirty. The first executeBindings then attaches that handler to the
 * pager. On each selection the handler calls _internalCallbackOnPageSelected, which reads whatever
 * view model is set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.binding.adapter.PageSelectedListener;
import app.binding.adapter.PagerListenersKt;
import jp.draneno.app.presentation.message.MessagePagerViewModel;

import com.pal.shopapp.R;

public class MessagePagerBindingImpl extends MessagePagerBinding implements PageChangeHandler.PageChangeListener  {
  private static final ViewDataBinding.IncludedLayouts captionsMapping = null;

  private static final SparseIntArray idMapping;
  static {
    idMapping = new SparseIntArray();
    // The app bar and tab strip fill slots 2 and 3, and the root and pager fill slots 0 and 1
    // through their binding tags, so mapBindings needs 4 slots.
    idMapping.put(R.id.app_bar_layout, 2);
    idMapping.put(R.id.tab_layout, 3);
  }

  /**
   * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. The starting value of -1 sets
   * every bit until the constructor's invalidateAll replaces it with 2.
   */
  private long dirtyFlags = -1L;

  private final CoordinatorLayout root;

  private final PageSelectedListener pageChangeListener;

  public MessagePagerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, captionsMapping, idMapping));
  }

  private MessagePagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindingComponents) {
    super(bindingComponent, root, 0  , (AppBarLayout) bindingComponents[2]
          , (TabLayout) bindingComponents[3]
          , (ViewPager) bindingComponents[1]
          );

    this.root = (CoordinatorLayout) bindingComponents[0];
    this.root.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    // listeners
    pageChangeListener = new PageChangeHandler(this, 1);
    invalidateAll();
  }


  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super call registers 0 observable fields, so there is never a field change to react to.
    return false;
  }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 48 is accepted. Any other id returns false.
    if (48 == variableId) {
      setViewModel((MessagePagerViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(MessagePagerViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Setting a view model does not reattach the pager listener. The listener reads viewModel
      // at the moment a page changes.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Bit 0x2 comes only from invalidateAll, so the listener is attached after construction and
    // after each later invalidateAll, but not after setViewModel alone.
    if ((dirtyFlags & 0x2L) != 0) {
      PagerListenersKt.addViewPagerListener(this.viewPager, pageChangeListener);
    }
  }

  @Override
  public final void _internalCallbackOnPageSelected(int arg0, int arg1) {

    MessagePagerViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no view model set, a page change is ignored; otherwise arg1 goes to onTabSelected.
    if (viewModelJavaLangObjectNull) {


      viewModel.onTabSelected(arg1);
    }
  }
}
