/*
 * Binds a ConstraintLayout root that includes a toolbar layout and holds a content FrameLayout,
 * and keeps the included binding in step with this one. Changes reported by the toolbar binding
 * set a dirty bit, and invalidateAll also invalidates the included binding. Each bindings pass,
 * lifecycle owner and pending check is passed on to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class LayoutWithToolbarBinding extends ContentFrameBinding {
  /**
   * Sized for three binding slots; slot 0, the root, includes the toolbar layout, whose binding
   * fills slot 1.
   */
  private static final IncludedLayouts INCLUDES = new IncludedLayouts(3);
  static {
    INCLUDES.setIncludes(
        0,
        new String[]{"layout_toolbar"},
        new int[]{1},
        new int[]{com.pal.shopapp.R.layout.layout_toolbar});
  }

  private static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    // Maps the content id to slot 2, which the constructor casts to the FrameLayout it hands to
    // the superclass.
    VIEW_IDS.put(com.pal.shopapp.R.id.content, 2);
  }

  public LayoutWithToolbarBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
  }

  /**
   * Field id 0 means any property of the toolbar binding changed: it sets bit 0x1 and returns true
   * so a rebind is requested, while other ids are ignored.
   */
  private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // batch finished
    executeBindingsOn(includedFrame);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedFrame.hasPendingBindings()) {
        return true;
    }
      return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs, so any pending toolbar bit 0x1 is replaced by the
            // invalidate-all bit 0x2.
            mDirtyFlags = 0x2L;
    }
    includedFrame.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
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
    return variableSet;
  }

  private LayoutWithToolbarBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
      , (ToolbarBinding) bindings[1]
      , (android.widget.FrameLayout) bindings[2]
      );
    // component fields
    this.setContainedBinding(this.includedFrame);
    // views
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  private long mDirtyFlags = -1L;
  private final ConstraintLayout mboundView0;
}
