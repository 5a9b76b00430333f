/*
 * Wraps an included toolbar binding (slot 1) and a FrameLayout content container (slot 2) under a
 * ConstraintLayout root, and declares no variables of its own. Most of its work is passing calls
 * on to the toolbar binding: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to it. A change reported for the toolbar only marks this binding
 * dirty.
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

import com.pal.shopapp.R;

public class ToolbarContentBinding9 extends OverlayFrameBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The includes table has 3 entries to match the 3 slots. Index 0, the root, includes
        // layout_toolbar into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The content container has no binding expression, so it is found by id and placed in slot
        // 2.
        sViewsWithIds.put(R.id.content, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // bit 0: toolbar changed, bit 1: rebind all
    private long mDirtyFlags = -1L;

    public ToolbarContentBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarContentBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observable slot count; onFieldChange treats slot 0 as the toolbar binding.
        super(bindingComponent, root, 1
                , (app.databinding.ToolbarBinding) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
        );
        // Marking the toolbar as contained makes its rebind requests go through this binding.
        this.setContainedBinding(this.toolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar's flags are reset as well, so a full rebind here also fully rebinds the
        // toolbar.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the toolbar binding use the same lifecycle as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(app.databinding.ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0 only makes hasPendingBindings report true until the next
                    // executeBindings clears it, since no view here depends on it.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bits are tested: every pass clears them all, then executeBindingsOn runs whatever
        // bindings the toolbar has pending.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
