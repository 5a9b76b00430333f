/*
 * Binds a Prefecture to a row. The prefecture's label resource id becomes a CheckedTextView's
 * text, and the ObservableBoolean from getSelectedState becomes its checked state. A click on the
 * container hands the prefecture to a Callback. setItem and setHandler store their value, OR a bit
 * into mDirtyFlags under the lock and request a rebind. A change of the observed boolean does the
 * same through onFieldChange. executeBindings snapshots the bits and updates only the views those
 * bits affect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.filter.Prefecture;

public class CheckedItemBindingImpl extends CheckedItemBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View.OnClickListener mCallback1;

    public CheckedItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gives 2 slots: 0 is the ConstraintLayout container and 1 is the
        // CheckedTextView. No includes or id-only views are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CheckedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which holds the selected state.
        super(bindingComponent, root, 1
            , (CheckedTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.checkedText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        this.mCallback1 = new ClickHandler(this, 1);
        // Placed after mCallback1 is assigned, because the pass it requests sets that listener on
        // the container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits. The 0xb and 0xa masks include 0x8, so every view is
                // refreshed.
                mDirtyFlags = 0x8L;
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
        // Only slot 0 is ever registered; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChecked(ObservableBoolean Checked, int fieldId) {
        // field id 0 stands for a change of the whole observable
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
        boolean variableSet = true;
        // 27 and 29 match the ids that setItem and setHandler report. Any other id returns false.
        if (27 == variableId) {
            setItem((Prefecture) variable);
        }
        else if (29 == variableId) {
            setHandler((Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Prefecture Item) {
        this.prefecture = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setHandler(@Nullable Callback Handler) {
        // Changing the handler redraws nothing; onClick reads this field on each click.
        this.callback = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int item2Label0 = 0;
        boolean checked6 = false;
        ObservableBoolean checked = null;
        synchronized(this) {
            // The snapshot and reset share one lock, so bits set during this pass trigger another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Prefecture item = this.prefecture;
        // Example: a new item sets 0x2, which passes both masks. The label is reread and set, the
        // new item's observable is registered and its value is applied as the checked state.
        if ((dirtyFlags & 0xbL) != 0) {
                if ((dirtyFlags & 0xaL) != 0) {
                    // read item.label
                    if (item != null) {
                        item2Label0 = item.getLabelResId();
                    } else {
                        // With no item the label id falls to 0, and the checked value stays false
                        // because no observable is found.
                        item2Label0 = 0;
                    }
                }
                if (item != null) {
                    // read item.selectedState
                    checked = item.getSelectedState();
                }

            // Re-registering moves slot 0 to the current item's observable and drops the previous
            // one; null unregisters.
            updateRegistration(0, checked);

            if (checked != null) {
                // read item.selectedState.get()
                checked6 = checked.get();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.checkedText.setChecked(checked6);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.checkedText.setText(item2Label0);
        }
        // The listener is final, so it is set only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Both values are read at click time. The handler receives the current prefecture, which
        // may be null, and with no handler nothing is called.
        Prefecture item = this.prefecture;
        Callback handler = this.callback;

        if (handler != null) {
            handler.onResult(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.selectedState
        flag 1 (0x2L): item
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
