/*
 * Binds a FilterOption to a checkable row. The option's label resource id and the
 * ObservableBoolean from getSelectedState feed a CheckedTextView, and a click on the row passes
 * the option to a Callback. setSearchItem, setClickListener and a change of the observed boolean
 * each OR a bit into mDirtyFlags (0x2, 0x4 and 0x1; 0x8 is the full rebind) and request a rebind.
 * executeBindings snapshots the bits and refreshes only the views those bits touch. Clicks arrive
 * through a ClickHandler with source id 1.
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
import app.filter.FilterOption;

public class CheckableItemBindingImpl extends CheckableItemBinding
    implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback;

    /**
     * All bits set at first; invalidateAll in the constructor replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CheckableItemBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private boolean onChangeChecked(final ObservableBoolean ifChecked, final int fieldId) {
        // fieldId 0 means the whole observable changed, as ObservableBoolean.set reports. Any
        // other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken and cleared in one locked step, so a change during the pass
            // sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean isChecked = false;
        final FilterOption searchItem = mCheckableModel;
        int labelResId = 0;
        ObservableBoolean ifChecked = null;

        // 0xb combines the full rebind, a new item and a new checked value. The callback bit 0x4
        // is left out because the callback is read at click time and is bound to no view.
        if ((dirtyFlags & 0xbL) != 0L) {
            // Example: a checked change alone gives 0x1, and 0x1 & 0xa is 0, so the label is not
            // reread and the text keeps its value.
            if ((dirtyFlags & 0xaL) != 0L && searchItem != null) {
                labelResId = searchItem.getLabelResId();
            }
            if (searchItem != null) {
                ifChecked = searchItem.getSelectedState();
            }

            // Registering slot 0 whenever the item changes moves the listener to the new item's
            // observable; null unregisters it.
            updateRegistration(0, ifChecked);
            if (ifChecked != null) {
                isChecked = ifChecked.get();
            }
        }

        if ((dirtyFlags & 0xbL) != 0L) {
            checkedText.setChecked(isChecked);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            checkedText.setText(labelResId);
        }
        // mCallback is fixed at construction, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0L) {
            rootLayout.setOnClickListener(mCallback);
        }
    }

    public void setSearchItem(final FilterOption searchItem) {
        mCheckableModel = searchItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setClickListener(@Nullable final Callback callback) {
        // Storing the callback changes no view; onClick reads mState on each click.
        mState = callback;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        // Both fields are read at click time, so the callback receives the option that is current
        // at the click. With no callback the click is dropped.
        final FilterOption searchItem = mCheckableModel;
        final Callback clickListener = mState;
        final boolean clickListenerNotNull = clickListener != null;
        if (clickListenerNotNull) {
            clickListener.onResult(searchItem);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return 
            false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrite, not OR; the 0xb and 0xa masks include 0x8, so every view is refreshed
            // anyway.
            mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object
        object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeChecked((ObservableBoolean) object, fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 27 and 29 are the ids that setSearchItem and setClickListener report. Any other id
        // returns false.
        if (27 == variableId) {
            setSearchItem((FilterOption) variable);
        } else if (29 == variableId) {
            setClickListener((Callback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private CheckableItemBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // One observable slot, used for the checked state. From the 2 mapped slots, 1 is the
        // CheckedTextView and 0 is the root layout.
        super(bindingComponent, root, 1, (CheckedTextView) bindings[1]);
        checkedText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        mCallback = new ClickHandler(this, 1);
        // Comes after rootLayout and mCallback are assigned, because the pass it requests attaches
        // mCallback to rootLayout.
        invalidateAll();
    }
}
