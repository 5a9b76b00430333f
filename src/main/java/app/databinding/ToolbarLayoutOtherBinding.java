/*
 * Binds a layout made of a root ConstraintLayout, an included toolbar and a content FrameLayout,
 * which the superclass receives as includedLayout and the content frame. mapBindings places them
 * in slots 0, 1 and 2. The dirty flags hold one bit for full invalidation and one for toolbar
 * changes. Invalidation, the pending check, execution and the lifecycle owner are all passed on to
 * the included toolbar binding, so it never lags this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pal.shopapp.R;

public class ToolbarLayoutOtherBinding extends PlainFrameSecondBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The include's parent is slot 0, the root, and its binding from layout_toolbar fills slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar"},
        new int[] {1},
        new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // The view with the content id fills slot 2, which must be a FrameLayout for the constructor's
    // cast.
    sViewsWithIds.put(R.id.content, 2);
  }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ToolbarLayoutOtherBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

    private ToolbarLayoutOtherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (FrameLayout) bindings[2]
            );
    // Registers this binding as the toolbar's container, so the toolbar's rebind requests go
    // through it.
    setContainedBinding(this.includedLayout);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Must follow the field assignments, since invalidateAll calls into includedLayout.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1 (0x2), dropping any pending toolbar bit, since a full rebind covers it.
        mDirtyFlags = 2L;
    }
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The toolbar's own pending bindings also make this return true.
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
    // Field id 0 ORs in 0x1, so flags of 2 turn into 3 until executeBindings clears them; other
    // ids return false and change nothing.
    if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Has no bound expressions, so executing means clearing the flags and running the toolbar's
    // bindings.
    executeBindingsOn(includedLayout);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the toolbar on the same lifecycle owner, so its LiveData observers start and stop with
    // this binding's.
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
