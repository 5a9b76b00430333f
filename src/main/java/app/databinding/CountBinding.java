/*
 * Binds a LinearLayout container that has one observable slot, local field 0, for a
 * MutableLiveData<Integer>. onFieldChange routes change events for that slot to countLiveData,
 * which sets bit 0x1 and asks for a rebind. setCount stores the LiveData in the inherited mCount
 * field. executeBindings clears the flags without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public class CountBinding extends LinearLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public CountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observable slot that case 0 in onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): countLiveData
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled. Any other id returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return countLiveData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean countLiveData(MutableLiveData<Integer> countLiveData, int fieldId) {
        // fieldId 0 is the all-properties id that a LiveData change arrives with. Returning true
        // tells the base class to schedule a rebind.
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCount(@Nullable MutableLiveData<Integer> count) {
        this.mCount = count;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-refresh bit, separate from the LiveData bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 22 is the only accepted variable. A value that is not a MutableLiveData throws
        // ClassCastException at the cast.
        if (22 == variableId) {
            setCount((MutableLiveData<Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
