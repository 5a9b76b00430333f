/*
 * Binds one popular-items row: nine mapped views are handed to the base class, and each setter
 * stores its value in a base field, sets one dirty bit and queues a rebind. executeBindings then
 * snapshots the bits and refreshes only the views whose mask overlaps them: 0x1 item, 0x2 rank,
 * 0x4 isRanking, 0x10 full invalidation. The click listener created in the constructor is attached
 * to the root only on a full pass, and at click time it reads the current item and listener
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.ImageViewExtensionsKt;
import app.binding.adapter.TextViewExtensionsKt;
import app.callback.Callback;
import app.model.cart.Item;

/**
 * Row of the popular-items list (item_c21product_popular): the rank number, the item's image,
 * name and price, and the rank group shown only while the list is ranked. A click on the row
 * hands the bound Item to the listener. Variables: item (27), rank (40), isRanking (25), listener (29).
 */
public class ItemC21productPopularBinding extends ItemInfoBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Created once in the constructor with source id 1; onClick ignores that id because the row
     * has only this one handler.
     */
    private final View.OnClickListener mCallback1;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any pass can run.
     */
    private long mDirtyFlags = -1L;

    public ItemC21productPopularBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemC21productPopularBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange has nothing to handle;
        // slots 1 to 8 must match the order of the base-class constructor's view parameters.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (Group) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (TextView) bindings[4]
                , (FrameLayout) bindings[5]
                , (View) bindings[6]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        this.group.setTag(null);
        this.imageView.setTag(null);
        this.valueText.setTag(null);
        this.headerFrame.setTag(null);
        this.divider.setTag(null);
        this.linearLayout.setTag(null);
        this.separateLine.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll queues the first pass, since that pass sets it as the
        // root's click listener.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x10 is in every mask executeBindings tests, so all views
            // refresh on the next pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setItem((Item) variable);
        } else if (40 == variableId) {
            // safeUnbox turns a null Integer into 0, so a missing rank shows as "0".
            setRank(safeUnbox((Integer) variable));
        } else if (25 == variableId) {
            setIsRanking((Boolean) variable);
        } else if (29 == variableId) {
            setListener((Callback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Item item) {
        this.mViewModel = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setRank(int rank) {
        this.position = rank;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setIsRanking(@Nullable Boolean isRanking) {
        this.selected = isRanking;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /** The listener is read at click time, so a new one needs no rebind. */
    public void setListener(@Nullable Callback listener) {
        // Bit 0x8 appears in no mask of executeBindings, so it only keeps hasPendingBindings true
        // until the next pass clears it.
        this.state = listener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; a setter that runs during this pass sets fresh bits
        // and queues another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Item item = this.mViewModel;
        // Runs on an item change or a full pass; a null item passes null name, image URL and
        // prices to every adapter.
        if ((dirtyFlags & 0x11L) != 0) {
            String name = item != null ? item.getTitle() : null;
            String imageUrl = item != null ? item.getGoodsImageUrl(getRoot().getContext()) : null;
            TextViewBindingAdapter.setText(this.valueText, name);
            TextViewExtensionsKt.setPriceText(this.separateLine, item != null ? item.getNormalPrTax() : null, item != null ? item.getSalePrTax() : null, item != null ? item.getOffRate() : null);
            ImageViewExtensionsKt.loadImage(this.imageView, imageUrl, null, null, null, null, Boolean.TRUE, null, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The rank is shown as plain decimal text, for example rank 3 gives "3".
            TextViewBindingAdapter.setText(this.label, String.valueOf(this.position));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The rank group shows only while the list is ranked; a null flag counts as not ranked.
            this.group.setVisibility(Boolean.TRUE.equals(this.selected) ? View.VISIBLE : View.GONE);
        }
        // Only a full pass sets the listener, which is enough because the handler reads the item
        // and listener fields at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        Item item = this.mViewModel;
        Callback listener = this.state;
        // With no listener set, a click does nothing.
        if (listener != null) {
            listener.onResult(item);
        }
    }
}
