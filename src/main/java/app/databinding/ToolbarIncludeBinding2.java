/*
 * Binds a root ConstraintLayout that includes a toolbar layout and holds a content FrameLayout,
 * with no variables of its own. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each pass the call on to the included ToolbarBinding as well. A change the
 * toolbar reports through onFieldChange sets a dirty bit here. Each access to dirtyFlags after
 * construction happens under the object's lock.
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

import com.pal.shopapp.R;

public class ToolbarIncludeBinding2 extends FrameContentBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slot 1 the included layout_toolbar inside it; slot 2, the content
        // view, comes from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // bit 0: included toolbar changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;

    public ToolbarIncludeBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarIncludeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single case, field 0, that onFieldChange handles.
        super(bindingComponent, root, 1
                , (app.databinding.ToolbarBinding) bindings[1]
                , (FrameLayout) bindings[2]
                );
        this.setContainedBinding(toolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The toolbar is invalidated too, so both bindings rebind on the next pass.
                dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id without storing anything, as this class keeps no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // No views here depend on the flags, so the pass only clears them and then runs the
        // toolbar's pending bindings.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onToolbarChanged(app.databinding.ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true; any other toolbar property change is
            // ignored here.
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
