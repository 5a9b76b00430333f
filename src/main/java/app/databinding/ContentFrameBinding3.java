/*
 * Binds a layout whose root ConstraintLayout holds a FrameLayout with id content, which is passed
 * to FrameBinding4. It declares no variables and observes nothing. As a result, executeBindings
 * only clears the dirty flags, and setVariable reports success for every id without storing the
 * value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pal.shopapp.R;

public class ContentFrameBinding3 extends FrameBinding4 {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps R.id.content to slot 1 of the bindings array, so mapBindings finds that view by its id;
     * slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.content, 1);
    }
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ContentFrameBinding3(DataBindingComponent bindingComponent, View root) {
        // The size of 2 matches the two slots: the root at 0 and the content frame at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because no view here depends on data. It only keeps
            // hasPendingBindings true until the next pass clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    private ContentFrameBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
