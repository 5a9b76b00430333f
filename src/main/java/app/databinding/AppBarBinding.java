/*
 * Binds an app bar layout whose only bound child is a toolbar, which goes to the ToolbarBinding
 * superclass while the root AppBarLayout is kept privately. It declares no variables or observed
 * fields, so a bind pass only clears the dirty flag and changes no view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AppBarBinding extends ToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        // Maps the toolbar's view id to slot 1 of the two-slot bindings array that mapBindings
        // fills; slot 0 is the root.
        viewIds.put(com.pal.shopapp.R.id.toolbar, 1);
    }
    // views
    private final com.google.android.material.appbar.AppBarLayout mboundView0;

    public AppBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    private AppBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first rebind pass runs; with nothing to bind, that pass only
        // resets the flag to zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports any variable id as set without storing anything, since this layout has no
        // variables to take.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
