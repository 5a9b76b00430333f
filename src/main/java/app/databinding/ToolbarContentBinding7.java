/*
 * Wraps an included layout_toolbar binding (slot 1) and a FrameLayout found by the content id
 * (slot 2) under a root ConstraintLayout, and binds no data of its own. The shown operations are
 * passed on to the included binding: executeBindings runs its pending bindings, hasPendingBindings
 * checks it, and invalidateAll and setLifecycleOwner are forwarded to it.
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

public class ToolbarContentBinding7 extends FrameOnlyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots. The include declared on the root (index 0) is the layout_toolbar layout,
        // bound into slot 1, and the content id goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public ToolbarContentBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarContentBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Registers the toolbar as this binding's contained binding, so it is treated as part of
        // this binding's rebinds.
        setContainedBinding(this.includedHeader);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears this binding's own flags and then runs the toolbar's pending bindings; there
            // is nothing else to bind here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too, so a check made before
        // executePendingBindings does not miss the toolbar's updates.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar as well, so a full rebind here also redraws the included layout.
        includedHeader.invalidateAll();
        requestRebind();
    }

    private boolean onChangeIncludedHeader(ToolbarBinding IncludedHeader, int fieldId) {
        switch (fieldId) {
            // A whole-object change (id 0) from the toolbar sets bit 0x1 and returns true so a
            // rebind is scheduled.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedHeader((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes with the same lifecycle as this
        // binding.
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }
}
