/*
 * Shows a BrandData as a checkable line of text and reports taps on its container to a Callback.
 * Three setters store the item, the handler and the selected flag, and each sets its own bit
 * before requesting a rebind. executeBindings takes the bits and updates only the parts they
 * affect. A null item shows the unspecified string resource instead of a name, and a null selected
 * flag shows as unchecked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pal.shopapp.R;

import app.callback.Callback;
import app.model.BrandData;

public class CheckedItemBinding7 extends CheckedItemBinding6 implements ClickHandler.ClickListener {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray SPARSE_VIEW_IDS = null;
    /**
     * Bit 1 marks the item, bit 2 the handler, bit 4 the selected flag and bit 8 a full
     * invalidation.
     */
    private long mDirtyFlags;
    private final View.OnClickListener clickListener;

    public CheckedItemBinding7(DataBindingComponent bindingComponent, View root) {
        // The array has two slots: slot 0 is the container and slot 1 is the checked text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, SPARSE_VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        boolean viewModelIsNull;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BrandData viewModel = this.viewModel;
        Boolean selected = this.checked;
        // Mask 9 is the item bit or full invalidation.
        long dirtyFlags2 = dirtyFlags & 9;
        boolean selectedS0 = false;
        if (dirtyFlags2 != 0) {
            viewModelIsNull = viewModel == null;
            if (dirtyFlags2 != 0) {
                // Bit 32 records a null item and bit 16 a non-null one; bit 16 later decides
                // whether the brand name is read.
                dirtyFlags = viewModelIsNull ? dirtyFlags | 32 : dirtyFlags | 16;
            }
        } else {
            viewModelIsNull = false;
        }
        // Mask 12 is the selected bit or full invalidation.
        long dirtyFlags3 = 12 & dirtyFlags;
        if (dirtyFlags3 != 0) {
            // A null selected value unboxes to false, so the row shows unchecked.
            selectedS0 = ViewDataBinding.safeUnbox(selected);
        }
        String str = null;
        // The name is read only when bit 16 was set above, which needs mask 9 to match and a
        // non-null item.
        String brandDataName = (dirtyFlags & 16) != 0 && viewModel != null ? viewModel.getName() : null;
        long dirtyFlags4 = dirtyFlags & 9;
        if (dirtyFlags4 != 0) {
            // Example: setItem(null) sets flags to 1; 1 & 9 matches, the item is null, so the text
            // becomes the unspecified resource, and 1 & 12 is zero, so the check state is
            // untouched.
            str = viewModelIsNull ? this.checkedText.getResources().getString(R.string.unspecified) : brandDataName;
        }
        if (dirtyFlags3 != 0) {
            this.checkedText.setChecked(selectedS0);
        }
        if (dirtyFlags4 != 0) {
            TextViewBindingAdapter.setText(this.checkedText, str);
        }
        // Bit 8 comes only from invalidateAll, so the container listener is attached once per full
        // invalidation.
        if ((dirtyFlags & 8) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
    }

    public void setItem(BrandData item) {
        this.viewModel = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setHandler(Callback presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setSelected(Boolean selected) {
        this.checked = selected;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        BrandData brandDataItemViewModel = this.viewModel;
        Callback callback = this.presenter;
        if (callback != null) {
            callback.onResult(brandDataItemViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 matches masks 9, 12 and 8, so every view is refreshed.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 5 routes to the item, 29 to the handler and 42 to the selected flag; any other id
        // returns false.
        if (5 == variableId) {
            setItem((BrandData) variable);
            return true;
        } else if (29 == variableId) {
            setHandler((Callback) variable);
            return true;
        } else if (42 != variableId) {
            return false;
        } else {
            setSelected((Boolean) variable);
            return true;
        }
    }

    private CheckedItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckedTextView) bindings[1], (ConstraintLayout) bindings[0]);
        // All bits stay set until invalidateAll narrows them to 8.
        this.mDirtyFlags = -1;
        this.checkedText.setTag((Object) null);
        this.container.setTag((Object) null);
        setRootTag(root);
        // Built before invalidateAll so the first pass can attach it.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
}
