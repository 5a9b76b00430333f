/*
 * Shows or hides the root ConstraintLayout from a nullable Boolean visibility flag and hands the
 * RecyclerView from slot 1 to the superclass. Bit 1 of mDirtyFlags marks a new flag and bit 2 a
 * full rebind. Each pass reads and clears the flags under the lock, then sets the root's
 * visibility only when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class PickupNewsBinding extends VisibilityFlagBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout constraintLayout;
    /**
     * Starts at -1 in the constructor and is replaced by 2 through invalidateAll; only bits 1 and
     * 2 are stored here.
     */
    private long mDirtyFlags;

    public PickupNewsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PickupNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.constraintLayout = (ConstraintLayout)bindings[0];
        this.constraintLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean visibilityFlag = super.mVisibilityFlag;
        byte visibleState = 0;
        int visibility = 0;
        // Mask 3 covers both the flag setter and invalidateAll.
        long flagChanged = dirtyFlags & 3L;
        if (flagChanged != 0L) {
            // safeUnbox turns a null flag into false, so an unset flag hides the layout.
            boolean visible = ViewDataBinding.safeUnbox(visibilityFlag);
            if (flagChanged != 0L) {
                if (visible) {
                    // These bits are set on the local copy only and never reach mDirtyFlags.
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            visibility = visibleState;
            // 0 is View.VISIBLE and 8 is View.GONE. For example, a null flag unboxes to false, and
            // the root gets 8 and takes no space.
            if (!visible) {
                visibility = 8;
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.constraintLayout.setVisibility(visibility);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void setVisibilityFlag(Boolean visibilityFlag) {
        super.mVisibilityFlag = visibilityFlag;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only id 26 belongs to this layout; any other id returns false.
        if (26 == variableId) {
            this.setVisibilityFlag((Boolean)variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler's id is mapped to slot 1, which the constructor casts to RecyclerView; slot
        // 0 is the root.
        sViewsWithIds.put(com.pal.shopapp.R.id.pickup_news_recycler, 1);
    }

}
