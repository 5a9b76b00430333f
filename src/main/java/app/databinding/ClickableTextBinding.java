/*
 * Binds a Tag and a Callback to one TextView that is both the root and the only view. setLabel
 * stores the tag and sets bit 1. executeBindings then shows the tag's name, or null when there is
 * no tag, and attaches the click listener on a full rebind. A click hands the current tag to the
 * listener, which is read at click time.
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
import app.model.Tag;

public class ClickableTextBinding extends CartSummaryBinding implements ClickHandler.ClickListener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // listeners
    private final View.OnClickListener clickListener;

    // bit 0: listener, 1: label, 2: rebind all
    private long mDirtyFlags = -1L;

    public ClickableTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The single slot 0 holds the TextView, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ClickableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[0]
        );
        this.total.setTag(null);
        this.setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is contained in both masks used in executeBindings, 0x4 and 0x6.
            mDirtyFlags = 0x4L;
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
        // Variable ids 9 and 27 are handled; any other id returns false and nothing is stored.
        if (9 == variableId) {
            setListener((Callback) variable);
        } else if (27 == variableId) {
            setLabel((Tag) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable Callback Listener) {
        this.mItemModel = Listener;
        synchronized (this) {
            // Bit 0 is never tested in executeBindings. onClick reads mItemModel at the time of the
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setLabel(@Nullable Tag Label) {
        this.mPriceModel = Label;
        synchronized (this) {
            // Only bit 1 is set here; the text changes on the next executeBindings pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset under the lock, so a setter running during the pass
            // schedules its own later pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // label
        Tag label = mPriceModel;
        // label.name
        String labelName = null;
        // label != null
        boolean labelJavaLangObjectNull = false;

        // 0x6 means the label changed (bit 1) or a full rebind (bit 2). After only setListener the
        // flags are 0x1, which matches neither 0x6 nor 0x4, so that pass changes nothing.
        if ((dirtyFlags & 0x6L) != 0) {
            labelJavaLangObjectNull = (label) != (null);
            if (labelJavaLangObjectNull) {
                labelName = label.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached on full rebinds only, and independently of the label.
            this.total.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.total, labelName);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        Callback listener = mItemModel;
        // label
        Tag label = mPriceModel;

        // With no listener a click does nothing; a null label is passed through as is.
        listenerJavaLangObjectNull = (listener) != (null);

        if (listenerJavaLangObjectNull) {
            listener.onResult(label);
        }
    }
}
