/*
 * Wraps a layout whose root holds an included toolbar layout and a FrameLayout content area; this
 * class binds no values itself. Its only observed slot is the included ToolbarBinding: a change
 * there sets bit 1, and invalidateAll sets bit 2. executeBindings clears the bits and runs the
 * toolbar binding's work. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to
 * the toolbar binding, so the two stay in step.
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

public class ProductCartToolbarBinding extends FrameContainerBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // The include sits inside view 0 (the root), is bound at slot 1 of the 3-slot array and is
        // inflated from layout_toolbar. The content view is found by its id at slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{com.pal.shopapp.R.layout.layout_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.pal.shopapp.R.id.content, 2);
    }

    public ProductCartToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    /**
     * A toolbar binding change with field id 0 sets bit 1 and returns true so that a rebind is
     * requested.
     */
    private final boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }

            changed = true;
        }

        return changed;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // The bits are not inspected, so every pass re-executes the toolbar binding.
        executeBindingsOn(this.includedHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // The wrapper counts as pending whenever the toolbar binding is, so a caller waiting on
        // this binding also waits on the include.
        return this.includedHeader.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        // The include is invalidated as well, so a full refresh rebinds the toolbar too.
        this.includedHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int id, Object object, int field) {
        boolean changed = false;
        if (id == 0) {
            changed = this.onChangeToolbar((ToolbarBinding) object, field);
        }

        return changed;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar binding observes with the same lifecycle owner as this
        // one.
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    private ProductCartToolbarBinding(final DataBindingComponent bindingComponent, final View root, final Object[] objects) {
        // 1 observed slot, used for the included toolbar binding; setContainedBinding links that
        // binding to this one.
        super(bindingComponent, root, 1, (ToolbarBinding) objects[1], (FrameLayout) objects[2]);
        this.setContainedBinding(this.includedHeader);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
