/*
 * Binds a layout whose root ConstraintLayout includes a toolbar layout next to a content
 * FrameLayout, and keeps the contained binding frameContainer updated along with this one. No
 * layout variables exist, so executeBindings clears the dirty bits and asks the child to execute
 * its bindings. The child's change notice sets bit 0x1, and invalidateAll sets 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ToolbarFrameThirdBinding extends FrameFooterBinding {
    /**
     * View 0 declares the toolbar include at slot 1, and the content id maps to slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(3)).setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 1 }, new int[] { com.pal.shopapp.R.layout.layout_toolbar });
        (sViewsWithIds = new SparseIntArray()).put(com.pal.shopapp.R.id.content, 2);
    }
    
    public ToolbarFrameThirdBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, ToolbarFrameThirdBinding.sIncludes, ToolbarFrameThirdBinding.sViewsWithIds));
    }
    
    private ToolbarFrameThirdBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // A single observed local field is passed up; onFieldChange handles it as case 0.
        super(bindingComponent, view, 1, (ToolbarBinding)array[1], (FrameLayout)array[2]);
        this.mDirtyFlags = -1L;
        this.setContainedBinding(this.frameContainer);
        (this.mboundView0 = (ConstraintLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        // invalidateAll overwrites the -1 with 0x2 and also invalidates the child, so everything
        // binds on the first pass.
        this.invalidateAll();
    }
    
    private boolean onChangeToolbar(final ToolbarBinding toolbarBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // The flags are reset without being inspected, because only the child has views to update.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.frameContainer);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending bindings in the child are reported here as well.
        if (this.frameContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.frameContainer.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeToolbar((ToolbarBinding)o, n2);
            }
        }
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.frameContainer.setLifecycleOwner(lifecycleOwner);
    }

    // The layout declares no variables, so every variable id is accepted.
    @Override
    public boolean setVariable(final int n, final Object o) {
        return true;
    }
}
