/*
 * Shows a result count. setCount stores the number and marks bit 0x1 dirty, and executeBindings
 * formats it with the search_result_count string resource into countText. The constructor maps
 * three view slots and calls invalidateAll, so the text is filled on the first pass even if
 * setCount never runs. No observables are registered, so only setCount triggers updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pal.shopapp.R;

public class SearchResultCountBinding extends ResultCountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id label fills slot 2 and is passed to the base class as the second
        // TextView. Nothing here binds text to it.
        sViewsWithIds.put(R.id.label, 2);
    }
    @NonNull
    private final ConstraintLayout mRoot;

    public SearchResultCountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchResultCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.countText.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The 0x3 mask includes it, so the current count is
                // formatted on the next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the one setCount passes to notifyPropertyChanged. Any other id returns false.
        if (15 == variableId) {
            setCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is registered, so no observable change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a setCount during this pass sets a new bit and gets its
            // own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String countTextAndroidStringSearchResultCountCount = null;
        int count = this.mCount;

        // Example: a count of 12 is passed as Integer 12, the format argument of
        // search_result_count, and the resulting string is set on countText.
        if ((dirtyFlags & 0x3L) != 0) {



                // read @string/search_result_count, Count
                countTextAndroidStringSearchResultCountCount = countText.getResources().getString(R.string.search_result_count, java.lang.Integer.valueOf(count));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.countText, countTextAndroidStringSearchResultCountCount);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): null
    flag mapping end*/
}
