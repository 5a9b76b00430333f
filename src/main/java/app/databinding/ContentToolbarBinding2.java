/*
 * Binds a ConstraintLayout root that includes a toolbar layout and holds a content FrameLayout,
 * and passes dirty state, invalidation, the lifecycle owner and binding runs on to the included
 * toolbar binding. The static tables tell mapBindings where the toolbar include and the content
 * view land in the bindings array, and the private constructor hands those entries to the
 * superclass. Bit 0x1 of mDirtyFlags marks a toolbar change and bit 0x2 a full invalidation, and
 * executeBindings clears both and then re-runs the toolbar's own bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ContentToolbarBinding2 extends ContainerFrameBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits under the view at index 0 and its toolbar binding is stored at index 1
        // of the bindings array, which the constructor casts to ToolbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.pal.shopapp.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The content view goes to index 2, which is why the constructor casts bindings[2] to
        // FrameLayout.
        sViewsWithIds.put(com.pal.shopapp.R.id.content, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starting at -1 sets every bit, so a new binding counts as pending until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ContentToolbarBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: the root at 0, the toolbar include at 1 and the content
        // view at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
            sIncludes,sViewsWithIds));
    }
    private ContentToolbarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Registers the toolbar binding as contained by this one, so the two are bound together.
        setContainedBinding(this.appBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // A pending toolbar also counts, so callers waiting for pending bindings wait for the
        // toolbar too.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because the toolbar is invalidated directly on
                // the next line.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(ToolbarBinding AppBar, int fieldId) {
        // Only field id 0, meaning the toolbar binding as a whole, sets bit 0x1; any other id
        // returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored here, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, because each pass re-runs the toolbar bindings
            // whatever bit was set.
            mDirtyFlags = 0;
        }


        executeBindingsOn(appBar);
    }

    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
