/*
 * Binds a ConstraintLayout root that includes a toolbar layout and holds a FrameLayout content
 * view. Invalidation, pending-binding checks and the lifecycle owner are all passed on to the
 * included toolbar binding. The mDirtyFlags bits record a toolbar change (0x1) or a full rebind
 * request (0x2). executeBindings clears them and then runs the toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ToolbarBinding2 extends ContainerBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three bound slots; slot 0 (the root) includes layout_toolbar, whose binding fills slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[]{"layout_toolbar"},
            new int[]{1},
            new int[]{com.pal.shopapp.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The content view id maps to slot 2, so bindings[2] is the FrameLayout.
        sViewsWithIds.put(com.pal.shopapp.R.id.content, 2);
    }
    // views
    private final ConstraintLayout mRootView;

    public ToolbarBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-element array with the root at 0, the toolbar binding at 1 and
        // the content view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single toolbar case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (app.databinding.ToolbarBinding) bindings[1]
            , (FrameLayout) bindings[2]
            );
        // Registers the toolbar as a contained binding, so its rebinding follows this binding's.
        setContainedBinding(this.toolbar);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit because the toolbar is invalidated directly on the next
                // line.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included toolbar has unapplied changes.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Field id 0 means the toolbar binding as a whole changed; it sets bit 0x1, and returning
        // true asks for a rebind.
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

        // This binding has no views of its own to update, so only the toolbar's bindings run.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
