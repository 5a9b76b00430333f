/*
 * Shows a subcategory as a checkable text row. The text is the item's name, or a localized
 * unspecified string when no item is set, and the checked state comes from a nullable Boolean.
 * Tapping the row passes the item to a callback. Setters record a value and a dirty bit, and
 * executeBindings derives the text and checked state from its snapshot of those bits. The root
 * view's click listener is a ClickHandler that calls back into onClick here. Extra bits 0x10 and
 * 0x20 are worked out within a pass to decide whether the item name must be read.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class CheckableItemBinding6 extends CheckedItemBinding5 implements ClickHandler.ClickListener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * 0x1 item, 0x2 handler, 0x4 selected, 0x8 full invalidate; 0x10 and 0x20 are only ever set on
     * the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1;

    public CheckableItemBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }
    private CheckableItemBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two slots: the root ConstraintLayout at 0 and the CheckedTextView at 1; no observed
        // fields.
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.checkedText.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Runs after mCallback1 is created so that the first pass, with 0x8 set, can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in every mask in executeBindings (0x9, 0xc and the listener check), so
                // text, checked state and listener are all bound.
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
        // Ids 8, 29 and 42 map to item, handler and selected; any other id returns false.
        if (8 == variableId) {
            setItem((app.model.cart.SubItemCategory) variable);
        }
        else if (29 == variableId) {
            setHandler((app.callback.Callback) variable);
        }
        else if (42 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(app.model.cart.SubItemCategory item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setHandler(app.callback.Callback handler) {
        this.state = handler;
        synchronized(this) {
            // Sets bit 0x2, which no mask in executeBindings tests. The click callback reads
            // state at click time, so a new handler takes effect without a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.cart.SubItemCategory item = this.item;
        java.lang.Boolean selected = this.selected;
        boolean itemJavaLangObjectNull = false;
        boolean selectedSafeUnbox = false;
        java.lang.String itemItemSubcategoryName = null;
        java.lang.String checkedTextText = null;

        if ((dirtyFlags & 0x9L) != 0) {

                // read item == null
                itemJavaLangObjectNull = (item) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(itemJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0xc means selected or invalidate. safeUnbox turns a null Boolean into false, so the box
        // is unchecked while selected is unset.
        if ((dirtyFlags & 0xcL) != 0) {

                    selectedSafeUnbox = ViewDataBinding.safeUnbox(selected);
        }
            // Reads the name only when 0x10 was chosen above, that is when the item was non-null
            // in this pass.
            if((dirtyFlags & 0x10L) != 0) {
                    if((item) != (null)) {
                    // read item.itemSubcategoryName
                            itemItemSubcategoryName = item.getName();
                        }
            }
        if ((dirtyFlags & 0x9L) != 0) {
                // read item == null ? checkedText.getResources().getString(R.string.unspecified) : item.itemSubcategoryName
                checkedTextText = itemJavaLangObjectNull ? checkedText.getResources().getString(com.pal.shopapp.R.string.unspecified) : itemItemSubcategoryName;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.checkedText.setChecked(selectedSafeUnbox);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                TextViewBindingAdapter.setText(this.checkedText, checkedTextText);
        }
        // The listener is attached only on invalidate; it never needs replacing because onClick
        // reads the fields at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // item
        app.model.cart.SubItemCategory item = this.item;
        // handler
        app.callback.Callback handler = this.state;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // A null handler makes a tap do nothing; otherwise the current item, which may itself be
        // null, is passed to onResult.
        handlerJavaLangObjectNull = (handler) != (null);

            if (handlerJavaLangObjectNull) {


                handler.onResult(item);
            }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): handler
        flag 2 (0x4L): selected
        flag 3 (0x8L): null
        flag 4 (0x10L): item != null
        flag 5 (0x20L): item == null
    flag mapping end*/
}
