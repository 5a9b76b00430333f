/*
 * Hosts the contained binding held in frameContainer and a content frame inside a root constraint
 * layout, with no variables of its own. The static setup declares one include, the toolbar layout
 * at index 1, and maps the content id to index 2, so mapBindings returns three objects.
 * Invalidation, pending-binding checks, binding execution and lifecycle owner changes are each
 * forwarded to the contained binding, so parent and child stay in step.
 */
package app.databinding;

import android.view.View;

import com.pal.shopapp.R;

/**
 * Binding implementation for a layout that includes the toolbar layout above a content frame.
 */
public class ToolbarContentBinding5 extends FrameContentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the three mapped slots; the include is attached to the root at index 0 and
        // fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The content view is found by its id and placed in slot 2.
        sViewsWithIds.put(R.id.content, 2);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a change reported for the toolbar binding and 0x2 a full invalidation; every
     * bit starts set until the constructor narrows it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    public ToolbarContentBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarContentBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the slot that onFieldChange sends to
        // onChangeToolbar.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        setContainedBinding(this.frameContainer);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also reaches the contained layout.
        this.frameContainer.invalidateAll();
        requestRebind();
    }

    private boolean onChangeToolbar(ToolbarBinding object, int fieldId) {
        switch (fieldId) {
            // 0 means the whole observable changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions here read the bits, so they are simply cleared before the contained
            // binding is run through executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.frameContainer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the contained binding counts as pending here, so a caller waiting on
        // this binding also waits for the child.
        if (this.frameContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // Passing the owner down gives the contained binding the same lifecycle owner as this one.
        this.frameContainer.setLifecycleOwner(lifecycle_owner);
    }
}
