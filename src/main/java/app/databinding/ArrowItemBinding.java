/*
 * Binds a DmMessagesData message to a list row and forwards row taps to a Callback. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. The read state sets both
 * the row background colour and whether the second image shows, while the title and publish time
 * fill the two text views. The click listener is attached only on a full-invalidation pass, and it
 * reads the current presenter and item only when the row is tapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pal.shopapp.R;

import app.binding.adapter.TextViewExtensionsKt;
import app.callback.Callback;
import app.model.DmMessagesData;

public class ArrowItemBinding extends ImageTextBinding2 implements ClickHandler.ClickListener {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps ids of views that carry no binding tag to slots in the bindings array; the arrow view
     * lands in slot 4.
     */
    private static final SparseIntArray SPARSE_VIEW_IDS;
    /**
     * Bit 1 marks an item change, bit 2 a handler change and bit 4 a full invalidation; it is read
     * and written only while holding this object's lock.
     */
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    /**
     * A single ClickHandler with source id 1, built in the constructor, that routes taps to
     * onClick below.
     */
    private final View.OnClickListener clickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        SPARSE_VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.arrow, 4);
    }

    public ArrowItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 5-slot array: slot 0 is the root, slots 1 to 3 are the tagged views
        // and slot 4 is the arrow.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, SPARSE_VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter on another thread that runs
        // during this pass keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DmMessagesData viewModel = this.viewModel;
        // Mask 5 is the item bit (1) or full invalidation (4); a handler-only change (2) needs no
        // view work because the handler is read at tap time.
        long dirtyFlags2 = dirtyFlags & 5;
        Long publishedAt = null;
        // 0 is View.VISIBLE, so the image shows for unread items and for a null item.
        int secondImageVisibility = 0;
        String dmMessageDataTitle;
        int rootLayoutGetColor;
        if (dirtyFlags2 != 0) {
            boolean dmMessageDataIsRead;
            if (viewModel != null) {
                dmMessageDataIsRead = viewModel.isRead();
                dmMessageDataTitle = viewModel.getTitle();
                publishedAt = viewModel.getPublishedAt();
            } else {
                // A null item clears both texts and is treated as unread.
                publishedAt = null;
                dmMessageDataTitle = null;
                dmMessageDataIsRead = false;
            }
            if (dirtyFlags2 != 0) {
                long readFlags;
                long colorFlags;
                if (dmMessageDataIsRead) {
                    readFlags = dirtyFlags | 16;
                    colorFlags = 64;
                } else {
                    readFlags = dirtyFlags | 8;
                    colorFlags = 32;
                }
                dirtyFlags = readFlags | colorFlags;
            }
            // Example: a read item gives a white50 background and hides secondImage; an unread
            // item gives white and leaves the image visible.
            rootLayoutGetColor = ViewDataBinding.getColorFromResource(this.rootLayout, dmMessageDataIsRead ? R.color.white50 : R.color.white);
            // read messages hide the image
            if (dmMessageDataIsRead) {
                secondImageVisibility = View.GONE;
            }
        } else {
            dmMessageDataTitle = null;
            rootLayoutGetColor = 0;
        }
        if ((dirtyFlags & 5) != 0) {
            this.secondImage.setVisibility(secondImageVisibility);
            TextViewExtensionsKt.setDurationText(this.firstText, publishedAt);
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootLayoutGetColor));
            TextViewBindingAdapter.setText(this.secondText, dmMessageDataTitle);
        }
        // Bit 4 is set only by invalidateAll, so the listener is attached after construction or a
        // full invalidate, not on every item change.
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    /**
     * Variable id 9 in setVariable routes here; bit 2 only marks the binding pending.
     */
    public void setHandler(Callback presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Variable id 27 routes here; bit 1 falls inside mask 5, so the next pass redraws every
     * item-driven view.
     */
    public void setItem(DmMessagesData viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        Callback callback = this.presenter;
        DmMessagesData dmMessageViewModel = this.viewModel;
        if (callback != null) {
            callback.onResult(dmMessageViewModel);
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
        if (27 == variableId) {
            setItem((DmMessagesData) variable);
            return true;
        } else if (9 != variableId) {
            return false;
        } else {
            setHandler((Callback) variable);
            return true;
        }
    }

    private ArrowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // All bits stay set until invalidateAll narrows them to 4.
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings used to find these views.
        this.secondImage.setTag((Object) null);
        this.firstText.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.secondText.setTag((Object) null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass attaches a non-null listener.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
}
