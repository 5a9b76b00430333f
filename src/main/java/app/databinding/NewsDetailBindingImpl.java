/*
 * Shows a news detail screen by passing the view model's observable screen state to an InfoView,
 * alongside an included toolbar binding. A new view model, a full invalidation or a change in the
 * state field sets a dirty bit. executeBindings then re-reads the state, moves the change
 * registration to the current state field and calls showState. The included toolbar's bindings run
 * at the end of every pass, and invalidation, pending checks and the lifecycle owner are passed
 * down to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.callback.PagedViewModel;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.news.detail.NewsDetailViewModel;

public class NewsDetailBindingImpl extends NewsDetailBinding {
  private static final IncludedLayouts INCLUDES = new IncludedLayouts(4);
  static {
    // The toolbar layout is included under the root (index 0) and fills slot 2. The tagged
    // InfoView fills slot 1, and the content frame fills slot 3 by id.
    INCLUDES.setIncludes(
        0,
        new String[]{"layout_toolbar"},
        new int[]{2},
        new int[]{com.pal.shopapp.R.layout.layout_toolbar});
  }

  private static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(com.pal.shopapp.R.id.content, 3);
  }

  public NewsDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
  }

  /**
   * Local field 1 is the included toolbar binding; a change in it sets bit 0x2.
   */
  private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Local field 0 is the view model's state field. A change sets 0x1 and returns true so a rebind
   * is requested.
   */
  private boolean onInfoChanged(ObservableField<ScreenState> info, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel
    PagedViewModel viewModel = this.mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.state
    ObservableField<ScreenState> viewModelInfo = null;
    // viewModel.state.get()
    ScreenState viewModelInfoGet = null;

    // Mask 0xd covers a state change (0x1), a new view model (0x4) and an invalidation (0x8). For
    // example, a toolbar-only change gives 0x2 & 0xd = 0, so showState is skipped and only the
    // toolbar pass below runs.
    if ((dirtyFlags & 0xdL) != 0) {

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelInfo = viewModel.getState();
        }
        // Re-registering slot 0 on each pass moves the listener from a replaced state field to the
        // current one. With no view model the field stays null, and showState receives null.
        updateRegistration(0, viewModelInfo);

        if (viewModelInfo != null) {
                    // read viewModel.state.get()
                    viewModelInfoGet = viewModelInfo.get();
                }
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {
        this.result.showState(viewModelInfoGet);
    }
    // Runs on every pass whatever the dirty bits are, so pending toolbar bindings are flushed
    // together with this binding.
    executeBindingsOn(includedFrame);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar also counts as pending here.
    if (includedFrame.hasPendingBindings()) {
        return true;
    }
      return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // The bits are assigned rather than ORed, so any earlier bits are replaced by 0x8,
            // which every mask in executeBindings includes.
            mDirtyFlags = 0x8L;
    }
    includedFrame.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The slot numbers match the updateRegistration calls, and slot 1 is tied to the toolbar
        // through setContainedBinding in the constructor.
        return onInfoChanged((ObservableField<ScreenState>) object, fieldId);
      case 1 :
        return onToolbarChanged((ToolbarBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.includedFrame.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (48 == variableId) {
      setViewModel((NewsDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NewsDetailViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  private NewsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are tracked: slot 0 for the state field and slot 1 for the toolbar binding.
    super(bindingComponent, root, 2
      , (ToolbarBinding) bindings[2]
      , (android.widget.FrameLayout) bindings[3]
      , (InfoView) bindings[1]
      );
    // component fields
    this.setContainedBinding(this.includedFrame);
    // views
    this.result.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Every bit stays set until the constructor's invalidateAll replaces them with 0x8.
   */
  private long mDirtyFlags = -1L;
  private final ConstraintLayout mboundView0;
}
