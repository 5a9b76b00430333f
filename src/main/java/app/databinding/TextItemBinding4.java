/*
 * Shows one string in a text view and sends that same string to a Callback when the view is
 * tapped. The setters store the handler or the text, mark a bit and request a rebind.
 * executeBindings updates the text only when the text or a full invalidation changed. It attaches
 * the click listener only on full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.Callback;

public class TextItemBinding4 extends ItemTextBinding implements ClickHandler.ClickListener {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray SPARSE_VIEW_IDS = null;
    /**
     * Bit 1 marks the handler, bit 2 the text and bit 4 a full invalidation.
     */
    private long mDirtyFlags;
    private final View.OnClickListener clickListener;

    public TextItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, SPARSE_VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String dmMessageViewModelText = this.text;
        // Bit 4 comes only from invalidateAll, so the listener is attached once, not on every text
        // change.
        if ((4 & dirtyFlags) != 0) {
            this.textView.setOnClickListener(this.clickListener);
        }
        // Mask 6 is the text bit or full; a handler-only change (1) needs no view work because the
        // handler is read at tap time.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.textView, dmMessageViewModelText);
        }
    }

    public void setHandler(Callback handler) {
        // Variable id 9 routes here.
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setText(String text) {
        // Variable id 27 routes here; a null text clears the view.
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The handler and text are read at tap time; without a handler the tap does nothing, and
        // the text passed on may be null.
        Callback callback = this.handler;
        String dmMessageViewModelText = this.text;
        if (callback != null) {
            callback.onResult(dmMessageViewModelText);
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
            // 4 matches both masks, so the text and the listener are both refreshed.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 9 routes to the handler and id 27 to the text; any other id returns false.
        if (9 == variableId) {
            setHandler((Callback) variable);
            return true;
        } else if (27 != variableId) {
            return false;
        } else {
            setText((String) variable);
            return true;
        }
    }

    private TextItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        // All bits stay set until invalidateAll narrows them to 4.
        this.mDirtyFlags = -1;
        this.textView.setTag((Object) null);
        setRootTag(root);
        // Built before invalidateAll so the first pass attaches a non-null listener.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
}
