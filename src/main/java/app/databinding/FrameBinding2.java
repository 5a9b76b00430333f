/*
 * Binds a layout whose only tracked view is a root FrameLayout, with no variables or observed
 * fields. Its dirty flag only records that invalidateAll asked for a pass, and executeBindings
 * just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBinding2 extends app.databinding.SingleFrameBinding2 {
  private static final IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEW_IDS = null;

  public FrameBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 1 sizes the bindings array; slot 0 holds the root FrameLayout that the private
    // constructor hands to the superclass.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // batch finished
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
      return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id, ignores the value and still reports it as set.
    boolean variableSet = true;
    return variableSet;
  }

  private FrameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[0]
      );
    // views
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Starts at -1 so a pass counts as pending until the constructor's invalidateAll narrows it to
   * 0x1; executeBindings then resets it to 0.
   */
  private long mDirtyFlags = -1L;
}
