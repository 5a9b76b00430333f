/*
 * Binds a staff coordinate card, made of an image, a follow toggle and an included height layout,
 * from a CoordinateData item. Three variables feed it: the item (dirty bit 0x1), a Callback (0x2)
 * and a click listener for the toggle (0x4); a full invalidate sets 0x8. The included binding
 * staffHeight is registered as a contained binding, and invalidation, pending checks, the
 * lifecycle owner and executeBindings are all forwarded to it. Taps on the overlay report the
 * current item through the Callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import app.binding.adapter.ImageViewExtensionsKt;
import app.callback.Callback;
import app.model.CoordinateData;
import app.model.ResizedMainImage;
import app.model.StaffData;
import androidx.appcompat.content.res.AppCompatResources;

public class StaffItemBinding extends AbstractToggleBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include at slot 4 (staffLayout) places the view_staff_height layout's binding at
        // slot 5, within the 6 slots mapped.
        sIncludes.setIncludes(4, new String[]{"view_staff_height"}, new int[]{5}, new int[]{com.pal.shopapp.R.layout.view_staff_height});
        sViewsWithIds = null;
    }

    @NonNull
    private final SingleTextBinding2 staffHeight;
    private final View.OnClickListener mCallback6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout staffLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public StaffItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StaffItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots: nothing here is observable, so onFieldChange returns false for every
        // input.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (android.widget.ToggleButton) bindings[3], (android.view.View) bindings[2]
        );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.staffLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.staffLayout.setTag(null);
        this.staffHeight = (SingleTextBinding2) bindings[5];
        // Registers the included binding, read from slot 5 after mapping, as contained by this
        // one.
        setContainedBinding(this.staffHeight);
        this.favoriteToggle.setTag(null);
        this.overlay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Also invalidates the included binding, since its state is not covered by this
            // object's bits.
            mDirtyFlags = 0x8L;
        }
        staffHeight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting on this binding
        // waits for both.
        if (staffHeight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 14, 29 and 39 select the item, the callback and the click listener; other ids return
        // false, and a mistyped value fails its cast.
        if (14 == variableId) {
            setCoordinateData((CoordinateData) variable);
        } else if (29 == variableId) {
            setCallback((Callback) variable);
        } else if (39 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner.
        this.staffHeight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCoordinateData(@Nullable CoordinateData Item) {
        this.coordinateData = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable Callback Handler) {
        // Only bit 0x2 is set, and no branch of executeBindings tests it alone: the callback is
        // read when a tap arrives and is never bound to a view.
        this.callback = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener OnItemClickListener) {
        this.clickListener = OnItemClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoordinateData item = coordinateData;
        View.OnClickListener onItemClickListener = clickListener;
        // 0x9 means a new item or a full invalidate.
        long itemDirty = dirtyFlags & 0x9L;
        boolean itemFollowingBooleanUnbox = false;
        StaffData itemStaff;
        String itemResizedMainImagesList0ResizedMainImagesLargeImage;
        if (itemDirty != 0) {
            List<ResizedMainImage> itemResizedMainImages;
            Boolean itemFollowing;
            if (item != null) {
                itemResizedMainImages = item.getResizedMainImages();
                itemFollowing = item.getFollowing();
                itemStaff = item.getStaff();
            } else {
                itemStaff = null;
                itemResizedMainImages = null;
                itemFollowing = null;
            }
            ResizedMainImage itemResizedMainImagesList0;
            if (itemResizedMainImages != null) {
                // getFromList returns null for an index past the end, so an empty image list gives
                // a null image URL rather than an exception.
                itemResizedMainImagesList0 = getFromList(itemResizedMainImages, 0);
            } else {
                itemResizedMainImagesList0 = null;
            }
            // A null following value unboxes to false, leaving the toggle unchecked.
            itemFollowingBooleanUnbox = safeUnbox(itemFollowing);
            itemResizedMainImagesList0ResizedMainImagesLargeImage = itemResizedMainImagesList0 != null ? itemResizedMainImagesList0.getLargeImage() : null;
        } else {
            itemStaff = null;
            itemResizedMainImagesList0ResizedMainImagesLargeImage = null;
        }
        long listenerDirty = dirtyFlags & 0xcL;
        if (itemDirty != 0) {
            ImageView staffImageView = this.imageView;
            // The placeholder and error drawables are resolved from the image view's context on
            // every item change.
            ImageViewExtensionsKt.loadImage(staffImageView, itemResizedMainImagesList0ResizedMainImagesLargeImage, AppCompatResources.getDrawable(staffImageView.getContext(), com.pal.shopapp.R.drawable.img_placeholder_news_loading), AppCompatResources.getDrawable(this.imageView.getContext(), com.pal.shopapp.R.drawable.image_load_error), null, null, null, null, null);
            this.staffHeight.setStatus(itemStaff);
            CompoundButtonBindingAdapter.setChecked(this.favoriteToggle, itemFollowingBooleanUnbox);
        }
        // 0xc means a new listener or a full invalidate; a null listener is set as it is.
        if (listenerDirty != 0) {
            this.favoriteToggle.setOnClickListener(onItemClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.overlay.setOnClickListener(mCallback6);
        }
        // Runs the included binding's pending work on every pass, after this binding's own views.
        executeBindingsOn(staffHeight);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The item and the callback are read at tap time, so the latest setters apply; with no
        // callback the tap is ignored. sourceId is not checked because only one handler exists.
        app.model.CoordinateData item = coordinateData;
        boolean handlerJavaLangObjectNull = false;
        app.callback.Callback handler = callback;
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onResult(item);
        }
    }
}
