/*
 * Holds a content frame below an included toolbar layout and has no variables of its own. Its only
 * observed slot is the toolbar binding. A toolbar change (0x1) or invalidateAll (0x2) causes a
 * pass, and each pass just clears the bits and runs the toolbar's pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ToolbarContentBinding extends AbstractFrameBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(3);
        // Root index 0 includes layout_toolbar at index 1, and the content frame is found by its
        // id at index 2.
        includedLayouts.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {com.pal.shopapp.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pal.shopapp.R.id.content, 2);
    }
    private final ConstraintLayout rootLayout;

    public ToolbarContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }
    private ToolbarContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Ties the toolbar binding to this one, so executeBindingsOn can run it within this
        // binding's pass.
        setContainedBinding(this.toolbarLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the toolbar, so both rebind on the next pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout defines no variables; every id is reported as set and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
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
        if (fieldId == 0) {
            synchronized(this) {
                    // Nothing reads this bit; setting it only makes hasPendingBindings true and
                    // brings a pass that rebinds the toolbar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views of this layout are bound directly, so the bits are simply cleared.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
