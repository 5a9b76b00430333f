/*
 * Binds a layout of a root ConstraintLayout that includes the toolbar and holds a content
 * FrameLayout. These are mapped into three slots: root at 0, toolbar binding at 1 and content at
 * 2. The toolbar is the one observed local field. Each call that invalidates, checks, executes or
 * sets the lifecycle owner is forwarded to that included binding, so both rebind as one unit.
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

public class ToolbarLayoutBinding extends PlainFrameBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Parent slot 0 is the root; the included layout_toolbar binding lands in slot 1, which the
    // constructor casts to ToolbarBinding.
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar"},
        new int[] {1},
        new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Slot 2 is found by the content id, and the constructor casts it to FrameLayout.
    sViewsWithIds.put(R.id.content, 2);
  }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ToolbarLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

    private ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (FrameLayout) bindings[2]
            );
    // Setting this binding as the toolbar's container routes the toolbar's rebind requests through
    // this binding.
    setContainedBinding(this.includedLayout);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, after includedLayout and rootLayout are assigned, because invalidateAll reaches
    // into the include.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit; the all-ones initial value never survives
        // construction.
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
    // Pending work in the toolbar counts as pending here, even when this binding's own flags are
    // 0.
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
    // Only field id 0 marks bit 0x1; for example, flags of 2 become 3 after a toolbar change, and
    // any other id returns false without touching them.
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
    // Clears this binding's flags, then flushes whatever the toolbar has pending.
    executeBindingsOn(includedLayout);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the toolbar's LiveData observation follows the same lifecycle.
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
