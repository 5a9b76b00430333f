/*
 * Wraps a layout made of a ConstraintLayout root, an included toolbar and a content FrameLayout,
 * and passes the toolbar and content to LayoutFrameBinding. The class holds no variables. Its only
 * state is a dirty-flag word guarded by synchronizing on the binding, and pending checks,
 * execution, invalidation and lifecycle owner all go on to the included toolbar.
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

public class ToolbarFrameBinding extends LayoutFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * -1 sets every bit, so the binding starts out pending. invalidateAll then replaces this with
     * 2, and a toolbar change ORs in 0x1.
     */
    private long mDirtyFlags = -1L;


    public ToolbarFrameBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: index 0 is the root, 1 is the included toolbar, and 2 is
        // the view whose id is content.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private ToolbarFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ToolbarBinding) bindings[1]
                , (FrameLayout) bindings[2]
        );
        // The toolbar is registered as a contained binding of this one.
        setContainedBinding(this.toolbar);
        mboundView0 = (ConstraintLayout) bindings[0];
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
        // This is reached only when the local flags are 0, so the answer then depends on the
        // toolbar alone.
        return toolbar.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // No view of this layout is bound directly, so execution only runs the toolbar's pending
        // bindings.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation bit. The toolbar is invalidated too, so both rebind on
            // the requested pass.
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
                return onChangeLayoutToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutToolbar(ToolbarBinding LayoutToolbar, int fieldId) {
        // Field id 0 is the toolbar's whole-object change. It sets bit 0x1, and hasPendingBindings
        // then returns true until the next executeBindings.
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
        // The toolbar include sits under view 0, the root, and fills binding slot 1.
        sIncludes.setIncludes(0
                , new String[]{"layout_toolbar"}
                , new int[]{1}
                , new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
    }

}
