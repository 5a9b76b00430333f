/*
 * Binds a layout whose only view is a FrameLayout, handed to SingleFrameBinding, and which has no
 * variables or observed fields. The constructor maps that one view, tags the root and calls
 * invalidateAll, which sets the dirty flags and asks for a rebind. executeBindings then only
 * clears the flags, since no expression is bound to the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyFrameBinding extends SingleFrameBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
    sIncludes = null;
    sViewsWithIds = null;
  }

    public EmptyFrameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // With no includes or id table passed, the single mapped slot, index 0, is the frame that the
    // private constructor casts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

    private EmptyFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are declared, so onFieldChange has no cases and always returns false.
    super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
    this.frameContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, yet reports it as handled.
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
