/*
 * Binds a SortOrder item to a CheckedTextView inside a ConstraintLayout and reports clicks to a
 * Callback. executeBindings reads the item's label resource and its ObservableBoolean selection
 * state. That observable is registered as local field 0, so toggling it later sets flag 0x1
 * through onFieldChange and rebinds only the check mark. Clicks on the container go through a
 * ClickHandler back into onClick, which reads the item and callback current at click time.
 */
package app.databinding;

import android.view.View;

public class CheckedTextBinding extends CheckableItemBinding5 implements ClickHandler.ClickListener   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = null;
    }
    private final android.view.View.OnClickListener mCallback47;

    public CheckedTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private CheckedTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable field, the item's selected state. bindings[1] is the
        // CheckedTextView and bindings[0] is the container.
        super(bindingComponent, root, 1
            , (android.widget.CheckedTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.checkedText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new ClickHandler(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            // Id 27 selects setItem and id 29 selects setClickHandler. Other ids return false.
            setItem((app.filter.SortOrder) variable);
        }
        else if (29 == variableId) {
            setClickHandler((app.callback.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(app.filter.SortOrder Item) {
        this.mItemModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Flag 0x4 is in none of the executeBindings masks, so a new handler causes a pass that writes
     * no view. onClick still uses it because it reads mAdapterModel at click time.
     */
    public void setClickHandler(app.callback.Callback ClickHandler) {
        this.mAdapterModel = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCheckedState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckedState(androidx.databinding.ObservableBoolean CheckedStateFlag , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.filter.SortOrder item = mItemModel;
        int labelResId = 0;
        boolean checkedStateGet = false;
        androidx.databinding.ObservableBoolean checkedState = null;

        // Mask 0xb covers item.selectedState (0x1), item (0x2) and full invalidation (0x8), and
        // mask 0xa leaves out 0x1. Example: toggling selectedState gives 0x1, which passes 0xb but
        // not 0xa, so setChecked runs and setText is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

            if((dirtyFlags & 0xaL) != 0) {

                    if (item != null) {
                        // read item.labelResId
                        labelResId = item.getLabelResId();
                    }
            }

                if (item != null) {
                    // read item.selectedState
                    checkedState = item.getSelectedState();
                }
            // Registering on every pass moves the observer to the current item's observable. With
            // a null item, null is registered and the check mark is bound as false.
            updateRegistration(0, checkedState);


                if (checkedState != null) {
                    // read checkedState.get()
                    checkedStateGet = checkedState.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.checkedText.setChecked(checkedStateGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.checkedText.setText(labelResId);
        }
        // The listener is attached only on full invalidation, since it depends on no variable.
        if ((dirtyFlags & 0x8L) != 0) {

            this.container.setOnClickListener(mCallback47);
        }
    }
    @Override
    public final void onClick(int index, android.view.View callbackArg_0) {
        // item
        app.filter.SortOrder item = mItemModel;
        // clickHandler
        app.callback.Callback clickHandler = this.mAdapterModel;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        // With no handler set, the click is dropped. A null item is still passed to a non-null
        // handler.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onResult(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.selectedState
        flag 1 (0x2L): item
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
