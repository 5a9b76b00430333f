/*
 * Shows or hides the whole constraint-layout root according to one Boolean variable, set through
 * variable id 26. setFlag stores the value and marks bit 0x1, and invalidateAll marks bit 0x2.
 * executeBindings turns the flag into VISIBLE or GONE and applies it to the root whenever either
 * bit is set. The recycler view found by id is passed to the superclass but is not touched here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ToggleVisibilityBinding extends BooleanToggleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler has no binding expression, so it is found by id and lands in slot 1 for the
        // superclass constructor.
        sViewsWithIds.put(com.pal.shopapp.R.id.pickup_medium_banner_recycler, 1);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ToggleVisibilityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToggleVisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones initial value, and 0x2 falls inside the 0x3
                // mask, so the first pass always applies a visibility.
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlag(@Nullable Boolean Flag) {
        this.flag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean flagAny = false;
        int flagAnyInt0000800000 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean flag = this.flag;
        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox maps a null flag to false, so an unset or null flag hides the root.
                flagAny = ViewDataBinding.safeUnbox(flag);
                if ((dirtyFlags & 0x3L) != 0) {
                    if(flagAny) {
                            // Bits 0x8 and 0x4 record which branch was taken only in this local
                            // copy; they never reach mDirtyFlags.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read flag ? visible : gone
                flagAnyInt0000800000 = ((flagAny) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Hiding uses GONE, so a hidden root takes no space in its parent: true gives VISIBLE,
            // while false or null gives GONE.
            this.mboundView0.setVisibility(flagAnyInt0000800000);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flag
        flag 1 (0x2L): null
    flag mapping end*/
}
