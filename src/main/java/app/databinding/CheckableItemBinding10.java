/*
 * Binds a MainItemCategory and a Boolean checked state to a CheckedTextView inside a clickable
 * ConstraintLayout. Three setters store their values in inherited fields and set bits 0 to 2.
 * executeBindings takes the flags and adds bit 4 or bit 5 to its local copy, depending on whether
 * the item is present. It then sets the checked state and the text (the category name, or the
 * unspecified string when there is no item), and on a full rebind the click listener. A click
 * passes the current item, possibly null, to the select listener, which is read at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.Callback;
import app.model.cart.MainItemCategory;
import com.pal.shopapp.R;

public class CheckableItemBinding10 extends CheckableItemBinding9 implements ClickHandler.ClickListener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no includes and no id-only views, both slots come from the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // listeners
    private final View.OnClickListener clickListener;

    // bit 0: item, 1: select listener, 2: checked, 3: rebind all;
    // bits 4 and 5 are set while binding for item present / absent
    private long mDirtyFlags = -1L;

    public CheckableItemBinding10(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 slots are 0 for the layout root and 1 for the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CheckableItemBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckedTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.checkbox.setTag(null);
        this.layout.setTag(null);
        this.setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone satisfies all three masks used in executeBindings: 0x9, 0xc and 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setItem((MainItemCategory) variable);
        } else if (29 == variableId) {
            setSelectListener((Callback) variable);
        } else if (42 == variableId) {
            // A null variable is accepted here; safeUnbox later turns a null Boolean into false.
            setChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MainItemCategory Item) {
        this.mCheckModel = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setSelectListener(@Nullable Callback SelectListener) {
        this.mItemModel = SelectListener;
        synchronized (this) {
            // Bit 1 is never tested in executeBindings. onClick reads mItemModel at click
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized (this) {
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
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps any setter call made during the
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        app.model.cart.MainItemCategory item = mCheckModel;
        // checked
        Boolean checked = mChecked;
        // item == null
        boolean itemJavaLangObjectNull = false;
        // checked
        boolean checkedBoolean = false;
        // item.itemCategoryName
        String itemItemCategoryName = null;
        // item == null ? @string/unspecified : item.itemCategoryName
        String itemJavaLangObjectNullUnspecifiedItemItemCategoryName = null;

        // 0x9 means the item changed (bit 0) or a full rebind (bit 3).
        if ((dirtyFlags & 0x9L) != 0) {

            itemJavaLangObjectNull = (item) == (null);
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemJavaLangObjectNull) {
                    // Bits 0x20 and 0x10 are set only in the local copy, never in mDirtyFlags. For
                    // example, flags 0x1 with a non-null item become 0x11, which lets the name be
                    // read below.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // 0xc means checked changed (bit 2) or a full rebind. safeUnbox maps a null Boolean to
        // false, so an unset value shows as unchecked.
        if ((dirtyFlags & 0xcL) != 0) {

            checkedBoolean = ViewDataBinding.safeUnbox(checked);
        }
        // This block runs only when bit 4 was added above, which happens only for a non-null item.
        if ((dirtyFlags & 0x10L) != 0) {
            if (item != null) {
                itemItemCategoryName = item.getName();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // For example, a full rebind (0x8) with no item sets the null flag, so the text
            // becomes the unspecified string from the checkbox's resources.
            itemJavaLangObjectNullUnspecifiedItemItemCategoryName = itemJavaLangObjectNull ? checkbox.getResources().getString(R.string.unspecified) : itemItemCategoryName;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            this.checkbox.setChecked(checkedBoolean);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.checkbox, itemJavaLangObjectNullUnspecifiedItemItemCategoryName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full rebind, since onClick reads the item and
            // listener fields itself.
            this.layout.setOnClickListener(clickListener);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        app.model.cart.MainItemCategory item = mCheckModel;
        // selectListener != null
        boolean selectListenerJavaLangObjectNull = false;
        // selectListener
        Callback selectListener = mItemModel;

        // With no select listener set, a click does nothing.
        selectListenerJavaLangObjectNull = (selectListener) != (null);

        if (selectListenerJavaLangObjectNull) {
            selectListener.onResult(item);
        }
    }
}
