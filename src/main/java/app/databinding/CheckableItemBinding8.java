/*
 * Binds a checkable row: setItem, setListener and setChecked store their values in fields
 * inherited from CheckableItemBinding7, set one bit each in mDirtyFlags and request a rebind.
 * executeBindings then updates only the parts whose bits are set. The label shows the model's
 * name, or the unspecified string resource when the model is null, and its checked state follows
 * the boxed Boolean. A click on container goes through ClickHandler id 1 to onClick, which hands
 * the current model to the stored Callback. setItem fills mModel while setListener fills mItem.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cart.SearchUserReviewSelection;
import app.callback.Callback;

public class CheckableItemBinding8 extends CheckableItemBinding7 implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final View.OnClickListener mClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public CheckableItemBinding8(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's two bound views into an array: index 0 is the ConstraintLayout
        // container and index 1 the CheckedTextView, as the casts in the next constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CheckableItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.checkedLabel.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Only one click source exists here, so onClick ignores the id 1 given to ClickHandler.
        mClickListener = new ClickHandler(this, 1);
        // Sets only bit 0x8, which every mask below includes, so the first pass writes text,
        // checked state and the click listener even if no setter was called.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
        // during this pass sets fresh bits for the next pass and does not lose them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchUserReviewSelection model = this.mModel;
        Boolean checked = this.mChecked;
        String modelNull0 = null;
        boolean checkedCheckableItemBinding8 = false;
        String modelNull1Modelname = null;
        boolean modelNull1 = false;

        // Mask 0x9 is the model bit 0x1 or the full-refresh bit 0x8. Bit 0x20 records a null model
        // and 0x10 a non-null one; 0x10 then gates the read of the name.
        if ((dirtyFlags & 0x9L) != 0) {
                modelNull1 = (model) == (null);
                if(modelNull1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        // Mask 0xc is the checked bit 0x4 or the full-refresh bit. safeUnbox turns a null Boolean
        // into false, so a null value leaves the box unchecked.
        if ((dirtyFlags & 0xcL) != 0) {
            checkedCheckableItemBinding8 = ViewDataBinding.safeUnbox(checked);
        }
        if((dirtyFlags & 0x10L) != 0) {
            if(model != null) {
                    // read model.name
                    modelNull1Modelname = model.getName();
            }
        }
        // Example: a null model shows the unspecified resource string; a model whose getName
        // returns "Tea" shows "Tea". A non-null model with a null name passes null to the label.
        if ((dirtyFlags & 0x9L) != 0) {
            // read model == null ? @string/unspecified : model.name
            modelNull0 = ((modelNull1) ? (checkedLabel.getResources().getString(com.pal.shopapp.R.string.unspecified)) : (modelNull1Modelname));
        }

        if ((dirtyFlags & 0xcL) != 0) {
                    checkedLabel.setChecked(checkedCheckableItemBinding8);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                    TextViewBindingAdapter.setText(this.checkedLabel, modelNull0);
        }
        // The listener field is final and never reassigned, so it is attached only on a full
        // refresh.
        if ((dirtyFlags & 0x8L) != 0) {
                    this.container.setOnClickListener(mClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        SearchUserReviewSelection model = this.mModel;
        Callback item = this.mItem;
        int itemNull0int1;
        boolean itemNull0;

        // The click does nothing when no Callback has been set. The model is passed on as is, so
        // onResult can receive null.
        itemNull0 = (item) != (null);
        // read item != null? 1:0
        itemNull0int1 = (((itemNull0)) ? (1) : (0));

        if (itemNull0int1 != 0) {
                        item.onResult(model);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): item
        flag 2 (0x4L): checked
        flag 3 (0x8L): null
        flag 4 (0x10L): model == null ? @string/unspecified : model.name, model != null
        flag 5 (0x20L): model == null ? @string/unspecified : model.name, model == null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so no change notification
        // ever marks this binding dirty.
        return false;
    }

    public void setItem(@Nullable SearchUserReviewSelection item) {
        this.mModel = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id passed here is the same one that setVariable routes to setItem.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setListener(@Nullable Callback listener) {
        this.mItem = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setChecked(@Nullable Boolean checked) {
        this.mChecked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, including the initial 0x8 until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes by variable id and returns false for an unknown id. A value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (27 == variableId) {
            setItem((SearchUserReviewSelection) variable);
        }
        else if (29 == variableId) {
            setListener((Callback) variable);
        }
        else if (42 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
