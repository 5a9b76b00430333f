/*
 * Concrete binding for a layout with a ConstraintLayout root, an included layout_toolbar and a
 * content FrameLayout. Construction maps the view tree once through mapBindings into a three-slot
 * array. It hands slots 1 and 2 to the base class, keeps slot 0 as the root, and requests a first
 * rebind. The dirtyFlags bits record pending work. executeBindings clears them and runs the
 * toolbar's bindings, and changes reported by the toolbar set a bit that hasPendingBindings sees.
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

public class ContentToolbarBinding extends AbstractToolbarFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots hold the root, the included toolbar and the content view. The include sits
        // under slot 0, the root, and fills slot 1 with the layout_toolbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {com.pal.shopapp.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The content FrameLayout is found by its id and placed in slot 2.
        sViewsWithIds.put(com.pal.shopapp.R.id.content, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout contentLayout;

    // Bit flags of pending rebinds
    private long dirtyFlags = -1L;

    public ContentToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContentToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields: the included toolbar, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Registers the toolbar's binding as a child of this one.
        setContainedBinding(this.toolbarLayout);

        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);


        // Stores this binding as the root's tag, so DataBindingUtil.getBinding can find it from
        // the view.
        setRootTag(root);
        // Must come after the fields above are assigned, because invalidateAll calls into
        // toolbarLayout.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Flags are cleared under the lock before the work runs, so a change reported
                // while executing sets a fresh bit.
                this.dirtyFlags = 0x0L;
        }
        // This binding has no views of its own to update; only the included toolbar's pending
        // bindings run.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock first, then the toolbar's, so pending work in
            // either one returns true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so flags of 0x1 become 0x2; any nonzero value still
                // reads as pending.
                this.dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, since executeBindings only forwards work to it.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar, matching the count of 1 given to the base
        // constructor. Any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // For field id 0 it ORs in 0x1, so flags of 0x0 become 0x1 and hasPendingBindings turns
        // true. Other field ids leave the flags alone and return false.
        switch (fieldId) {
            // any property of the included toolbar changed
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
