/*
 * Concrete binding for a ConstraintLayout root that includes a toolbar layout and holds a content
 * FrameLayout. The included ToolbarBinding is passed to the superclass and, as fab, made a child
 * of this binding, so invalidation, pending checks, lifecycle owner and binding passes are all
 * forwarded to it. The layout binds no variables of its own; executeBindings clears its flags and
 * runs the child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ToolbarIncludeBinding extends AbstractFabBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in total; slot 0, the root, includes layout_toolbar, whose binding fills
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.pal.shopapp.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The content view has no binding tag and is found by its id, filling slot 2, the
        // FrameLayout handed to the superclass.
        sViewsWithIds.put(com.pal.shopapp.R.id.content, 2);
    }
    // views
    private final ConstraintLayout container2;

    // dirty flag: bit 0 = included toolbar changed, bit 1 = full rebind
    private  long mDirtyFlags = -1L;

    public ToolbarIncludeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 3 slots described by the include and id tables above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
        );
        // Making the toolbar binding a child sends its rebind requests through this binding, so
        // both rebind in one pass.
        setContainedBinding(this.fab);
        this.container2 = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the root container.
        this.container2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidation cascades to the included binding so its views are re-bound along with this
        // one.
        fab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, even when this
        // binding's own flags are clear.
        if (fab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down so LiveData expressions in the included layout observe the
        // same lifecycle.
        fab.setLifecycleOwner(lifecycleOwner);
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
                // Slot 0 is the only local id handled here, cast to the toolbar binding; other ids
                // return false.
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole object as changed; setting bit 0 and returning true
            // requests a rebind.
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
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since this layout binds nothing itself.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending work now, inside this binding's
        // pass.
        executeBindingsOn(fab);
    }
}
