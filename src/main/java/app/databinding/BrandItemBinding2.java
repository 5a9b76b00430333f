/*
 * Binds one shop to a list row. The image view shows the shop's brand image, with a placeholder
 * drawable also supplied, and the caption shows the shop name. A tap on the root layout hands the
 * bound shop to the registered Callback. The setters store a value in the inherited field
 * mSelectableItem or mState, set a bit in mDirtyFlags and request a rebind. executeBindings then
 * reads and clears those bits under the object lock and writes only the views they cover: 0x1
 * marks the shop, 0x2 the callback and 0x4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.ImageViewExtensionsKt;
import app.callback.Callback;
import app.model.BrandData;
import app.model.ShopData;
import com.pal.shopapp.R;

public class BrandItemBinding2 extends ImageTextItemBinding
    implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback;

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the array that mapBindings fills holds the arrow view, which is passed to the
        // superclass but never written here.
        sViewsWithIds.put(R.id.arrow, 3);
    }

    public BrandItemBinding2(final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // The flags are taken and cleared together under the lock. A setter that runs during this
        // pass then leaves fresh bits for another rebind instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String brandTitle = null;
        final ShopData brand = mSelectableItem;
        String brandImageUrl = null;

        // Only a shop change (0x1) or a full invalidation (0x4) touches the image and caption. For
        // example, after setClickListener alone dirtyFlags is 0x2, and 0x2 & 0x5 is 0, so both
        // views keep their content.
        if ((dirtyFlags & 0x5L) != 0L) {
            BrandData brandData = null;
            // With a null shop, both title and URL stay null. The caption is then cleared, and
            // loadImage gets a null URL along with the placeholder drawable.
            if (brand != null) {
                brandData = brand.getBrand();
                brandTitle = brand.getShopName();
            }
            if (brandData != null) {
                brandImageUrl = brandData.getImageUrl();
            }
        }

        if ((dirtyFlags & 0x5L) != 0L) {
            ImageView view = rightIcon;
            ImageViewExtensionsKt.loadImage
                (view, brandImageUrl, null, AppCompatResources.getDrawable(view.getContext(), R.drawable.img_placeholder_brand_noimage), null, 4, Boolean.valueOf(true), null, null);
            TextViewBindingAdapter.setText(caption, brandTitle);
        }

        // The listener is attached only on full invalidation, because onClick reads mSelectableItem and
        // mState at click time.
        if ((dirtyFlags & 0x4L) != 0L) {
            mboundView0.setOnClickListener(mCallback);
        }
    }

    /**
     * The shop is stored before bit 0x1 is set, so both the next executeBindings and any later
     * onClick see it. Id 27 is the same id that setVariable routes here.
     */
    public void setBrand(@Nullable final ShopData brand) {
        mSelectableItem = brand;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setClickListener(@Nullable final Callback callback) {
        mState = callback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        final ShopData brand = mSelectableItem;
        final Callback clickListener = mState;
        final boolean clickListenerNotNull = clickListener != null;
        if (clickListenerNotNull) {
            clickListener.onResult(brand);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return 
            false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object
        object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setBrand((ShopData) variable);
        } else if (29 == variableId) {
            setClickListener((Callback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * mCallback wraps this object, which implements ClickHandler.ClickListener, with source id 1;
     * onClick ignores that id. invalidateAll runs last, so the first pass sees every view set up.
     */
    private BrandItemBinding2(final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], 
            (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        rightIcon.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        caption.setTag(null);
        setRootTag(root);
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }
}
