/*
 * Binds a screen whose root ConstraintLayout includes the toolbar layout and holds a content
 * FrameLayout. mapBindings fills three slots: 0 the root, 1 the included ToolbarBinding and 2 the
 * content frame. Its own dirty flags only track invalidation and toolbar changes. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each also act on the included binding,
 * so the toolbar is refreshed and observed together with this one.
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

/**
 * Same structure as the plain toolbar layout. The included toolbar is exposed as includedLayout,
 * and all binding work is handed to it.
 */
public class ToolbarLayoutAltBinding extends PlainFrameAltBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
    sIncludes = new IncludedLayouts(3);
    // The include sits under slot 0, the root, and is mapped into slot 1 as a binding inflated
    // from layout_toolbar.
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar"},
        new int[] {1},
        new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 2);
  }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ToolbarLayoutAltBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

    private ToolbarLayoutAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (FrameLayout) bindings[2]
            );
    // Makes this binding the toolbar's container, so rebind requests from the toolbar are routed
    // through this one.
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
        // Bit 1 (0x2) marks a full invalidation; the all-ones start value of the field is replaced
        // by 2 when the constructor calls this.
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
    // Only field id 0 sets bit 0 (0x1): with flags at 2 after construction, a toolbar change gives
    // 3, and executeBindings resets them to 0. Any other id returns false and leaves the flags as
    // they were.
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
    // There are no expressions of its own, so the only work is running the toolbar's pending
    // bindings.
    executeBindingsOn(includedLayout);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on, so the toolbar's bindings observe LiveData under the same lifecycle as
    // this binding.
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
