/*
 * Shows one brand as a checkable tile. executeBindings copies the item's image URL into the image
 * view and its following flag into the frame's checked state, and a click on the frame calls the
 * event handler with that item. Each setter stores its value in the base class, sets a dirty bit
 * and requests a rebind. The rebind reads and clears the bits under a lock and updates only the
 * views those bits affect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.binding.adapter.ImageViewExtensionsKt;
import jp.draneno.app.presentation.common.widget.CheckableFrameLayout;
import app.model.BrandData;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds a BrandData's image and followed state into a checkable tile, and sends clicks on the tile
 * to the event handler. Dirty bits: 1 is the handler, 2 is the item and 4 is a full rebind.
 */
public class BrandItemBinding3 extends BaseItemBinding implements ClickHandler.ClickListener {

    /**
     * With no included layouts and no extra view ids, mapBindings finds the three views by their
     * binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    private final CheckableFrameLayout checkableFrame;

    private final AppCompatImageView imageView;

    private final View.OnClickListener clickListener;

    /**
     * Pending-change bits, read and written only inside synchronized(this), so a setter and a
     * running rebind never see a half-updated value.
     */
    private long mDirtyFlags;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BrandItemBinding3(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 3 is the number of bound views to collect; the private constructor reads indices 0
        // to 2 of the returned array.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        );
    }

    private BrandItemBinding3(DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // The 0 declares no observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent,
                root, 0
        );
        // invalidateAll at the end of the constructor replaces this -1, leaving only bit 4, so the
        // first pass binds the tile and attaches the click listener.
        this.mDirtyFlags = -1;
        // Each tag is cleared once mapBindings has used it to locate the view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkableFrame = (CheckableFrameLayout) bindings[1];
        this.checkableFrame.setTag(null);
        this.imageView = (AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits in one locked step means bits set by a setter during this
        // pass are kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean checked = false;
        BrandData viewModelItem = this.item;
        Boolean viewModelFollowed = null;
        String viewModelImg = null;
        // 6 is bit 2 (item) or bit 4 (full rebind). A handler change alone skips this, because
        // onClick reads the handler only when the click happens.
        if((dirtyFlags & 6L) != 0L) {
            if(viewModelItem != null) {
                viewModelImg = viewModelItem.getImageUrl();
                viewModelFollowed = viewModelItem.getFollowing();
            }
            // safeUnbox turns a null Boolean into false, so a null item or a null following value
            // leaves the tile unchecked, and a null URL is passed to loadImage.
            checked = ViewDataBinding.safeUnbox(viewModelFollowed);
        }
        if((dirtyFlags & 6L) != 0L) {
            this.checkableFrame.setChecked(checked);
            ImageView image = this.imageView;
            ImageViewExtensionsKt.loadImage(image, viewModelImg, null,
                    AppCompatResources.getDrawable(image.getContext(), com.pal.shopapp.R.drawable.img_placeholder_brand_noimage),
                    null, 4, Boolean.TRUE, null, null);
        }
        // Only a full rebind attaches the listener; the same listener object is reused, because it
        // calls back into this binding's onClick.
        if ((dirtyFlags & 4L) != 0L) {
            this.checkableFrame.setOnClickListener(this.clickListener);
        }
    }

    /**
     * A new handler is used from the next click on, without any view update.
     */
    public void setEventHandler(@Nullable Callback eventHandler) {
        super.viewModel = eventHandler;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        // The ids sent here, 9 and 27, are the same ones setVariable dispatches on.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setItem(@Nullable BrandData item) {
        super.item = item;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * The position argument is ignored. The handler gets whatever item is bound at click time,
     * possibly null, and with no handler the click does nothing.
     */
    @Override
    public final void onClick(int position, View v) {
        Callback eventHandler = this.viewModel;
        BrandData item = this.item;
        boolean eventHandlerVisibility = !(eventHandler == null);
        if(eventHandlerVisibility) {
            eventHandler.onResult(item);
        }
    }

    /**
     * True while any bit, including the handler bit, is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, dropping bits 1 and 2; bit 4 alone makes executeBindings
        // redo every view and the listener.
        synchronized(this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Ids other than 9 and 27 return false, reporting that this layout has no such variable. A
     * value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if(9 == variableId) {
            this.setEventHandler((Callback) variable);
        } else {
            if(27 == variableId) {
                this.setItem((BrandData) variable);
            } else {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
