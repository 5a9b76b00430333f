/*
 * Binds a screen whose root ConstraintLayout includes the layout_toolbar layout and holds a
 * FrameLayout with id content; both are handed to FrameOkPairBinding. It has no variables of its
 * own. Its work is forwarding to the included ToolbarBinding stored in okButtonView: executing it,
 * invalidating it, checking its pending bindings and passing it the lifecycle owner. The toolbar
 * binding is also observed as local field 0, so a change it reports sets bit 0x1 here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pal.shopapp.R;

public class ToolbarContentBinding8 extends FrameOkPairBinding {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    static {
        // Declares that the root at index 0 includes layout_toolbar, and that its binding goes
        // into slot 1 of the bindings array.
        includes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
    }
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 2 is the content FrameLayout, found by its id. Together with the root and the
        // toolbar, this gives the 3 slots sized in mapBindings.
        viewsWithIds.put(R.id.content, 2);
    }
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ToolbarContentBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included toolbar binding's pending work inside this pass, since this binding
        // has no views of its own to update.
        executeBindingsOn(okButtonView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here, so callers see the
        // state of the whole screen.
        if (okButtonView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        // Invalidating the child before the rebind request means the next pass refreshes the
        // toolbar too.
        okButtonView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any lifecycle-aware values it binds follow this
        // screen.
        okButtonView.setLifecycleOwner(lifecycleOwner);
    }

    private ToolbarContentBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Makes this binding the toolbar binding's container, so a rebind the toolbar requests is
        // scheduled through this parent.
        setContainedBinding(this.okButtonView);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(ToolbarBinding input_toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
