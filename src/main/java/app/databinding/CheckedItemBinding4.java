/*
 * Binds one DisplayOption to a checkable text row. The label comes from the option's label
 * resource and the check mark from the ObservableBoolean returned by getExtra. A click on the
 * container hands the option to the presenter Callback. Setters and the observed boolean only
 * record bits in mDirtyFlags and request a rebind; executeBindings later takes those bits and
 * updates only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.filter.DisplayOption;

public class CheckedItemBinding4 extends CheckedItemBinding3 implements ClickHandler.ClickListener {

    /**
     * With no included layouts and no id map, mapBindings fills two slots from tagged views: slot
     * 0 is cast to the container and slot 1 to the checked text.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener clickListener;
    /**
     * Bit 1 is the observed check state, bit 2 the item, bit 4 the presenter and bit 8 a full
     * rebind; it is read and written only under the lock on this.
     */
    private long mDirtyFlags;

    public CheckedItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CheckedItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (CheckedTextView)bindings[1], (ConstraintLayout)bindings[0]);
        this.mDirtyFlags = -1L;
        this.checkedText.setTag(null);
        this.container.setTag(null);
        this.setRootTag(root);
        // The handler is given this binding and source id 1; onClick below does not look at the
        // id.
        this.clickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    /**
     * Reached through onFieldChange for observation slot 0. Only field id 0 marks bit 1 and
     * reports a change; any other id is ignored.
     */
    private boolean onCheckedStateChanged(ObservableBoolean checked, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            changed = true;
            return changed;
        } else {
            return false;
        }
    }

    /**
     * Mask 11 (bits 1, 2 and 8) guards the check state and mask 10 (bits 2 and 8) guards the
     * label. For example, after setItem alone the flags are 2, so 2 & 11 and 2 & 10 are non-zero
     * and both are refreshed, while 2 & 8 is zero and the click listener is not reattached.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int labelResCandidate;
        DisplayOption option;
        boolean isChecked;
        int labelRes;
        ObservableBoolean checked;
        // Bits are taken and cleared in one locked step, so a change that lands while views are
        // being set adds fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        option = super.mItemState;
        labelRes = 0;
        isChecked = false;
        checked = null;
        long checkedFlags = dirtyFlags & 11L;
        if (checkedFlags != 0L) {
            labelResCandidate = 0;
            long labelFlags = dirtyFlags & 10L;
            if (labelFlags != 0L) {
                labelResCandidate = labelRes;
                if (option != null) {
                    labelResCandidate = option.getLabelRes();
                }
            }

            if (option != null) {
                checked = option.getExtra();
            }

            // Moves observation slot 0 to the current option's extra, or drops the slot when there
            // is none, so later toggles come back through onFieldChange.
            this.updateRegistration(0, checked);
            if (checked != null) {
                isChecked = checked.get();
            }

            labelRes = labelResCandidate;
        } else {
            labelRes = 0;
        }

        if (checkedFlags != 0L) {
            this.checkedText.setChecked(isChecked);
        }

        if ((dirtyFlags & 10L) != 0L) {
            this.checkedText.setText(labelRes);
        }

        if ((dirtyFlags & 8L) != 0L) {
            this.container.setOnClickListener(this.clickListener);
        }

    }

    @Override
    public final void onClick(int sourceId, View view) {
        DisplayOption option = super.mItemState;
        Callback presenter = super.mHandler;
        boolean hasPresenter;
        if (presenter != null) {
            hasPresenter = true;
        } else {
            hasPresenter = false;
        }

        if (hasPresenter) {
            presenter.onResult(option);
        }

    }

    public void setItem(DisplayOption option) {
        super.mItemState = option;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * No mask in executeBindings contains bit 4, so the presenter only matters when onClick reads
     * it.
     */
    public void setPresenter(Callback presenter) {
        super.mHandler = presenter;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(29);
        super.requestRebind();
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
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return localFieldId != 0 ? false : this.onCheckedStateChanged((ObservableBoolean)object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (27 == variableId) {
            this.setItem((DisplayOption)variable);
        } else {
            if (29 != variableId) {
                handled = false;
                return handled;
            }

            this.setPresenter((Callback)variable);
        }

        return handled;
    }

}
