/*
 * Binds a layout whose root ConstraintLayout includes a toolbar layout and holds a FrameLayout
 * with id content, and hands both views to the PanelFrameBinding superclass. The binding has no
 * variables of its own. A dirty-flag word records whether it needs rebinding, and each rebind,
 * invalidation and lifecycle owner is passed on to the included toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pal.shopapp.R;

/**
 * Same structure as ToolbarFrameBinding, but the included toolbar is exposed as toolbar
 * through PanelFrameBinding. There are no variables, and work is only passed on to that toolbar.
 */
public class ToolbarFrameAltBinding extends PanelFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a change reported by the toolbar and bit 0x2 a full invalidation. Starting at
     * -1 sets every bit, so the first check reports pending work.
     */
    private long mDirtyFlags = -1L;


    public ToolbarFrameAltBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: 0 is the root, 1 is the toolbar binding described in sIncludes,
        // and 2 is the content FrameLayout registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private ToolbarFrameAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the toolbar is field 0.
        super(bindingComponent, root, 1
                , (ToolbarBinding) bindings[1]
                , (FrameLayout) bindings[2]
        );
        setContainedBinding(this.toolbar);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag after mapping leaves room for setRootTag to attach this binding
        // to the root.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When no local flag is set, pending work inside the toolbar binding still counts.
        return toolbar.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the toolbar runs, so a change that
            // arrives during execution sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the toolbar binding, is observed; any other id is ignored.
                return onChangeLayoutToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutToolbar(ToolbarBinding LayoutToolbar, int fieldId) {
        // Only field id 0 of the toolbar marks this binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[]{"layout_toolbar"}
                , new int[]{1}
                , new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
    }

}
