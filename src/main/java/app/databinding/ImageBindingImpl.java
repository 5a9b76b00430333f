/*
 * Shows the image of one CategoryInfo in an AppCompatImageView, with a loading placeholder and an
 * error drawable. setImage stores the model, marks bit 0x1 and requests a rebind, and
 * executeBindings then reads the model's image string and hands it to loadImage. Nothing is
 * observed, so a change inside the same CategoryInfo is not shown until setImage or invalidateAll
 * runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.binding.adapter.ImageViewExtensionsKt;
import jp.draneno.app.data.api.response.c21.category.CategoryInfo;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Loads the image URL of a CategoryInfo into image; the root ConstraintLayout holds no binding.
 */
public class ImageBindingImpl extends ImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mRoot;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ImageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses two slots, 0 for the root ConstraintLayout and 1 for the image view, with no
        // includes and no id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no listener slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock, so a setImage call during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryInfo model = this.mModel;
        String modelImage = null;

        // 0x5 means the model changed (0x1) or everything was invalidated (0x4). With no model,
        // modelImage stays null and loadImage still runs with null.
        if ((dirtyFlags & 0x5L) != 0) {
                    if(model != null) {
                        // read model.images
                        modelImage = model.getImages();
                    }
        }

        if ((dirtyFlags & 0x5L) != 0) {
                    // Both drawables are resolved from the image view's own context on every pass,
                    // and the remaining five arguments are passed as null.
                    ImageViewExtensionsKt.loadImage(this.image, modelImage, AppCompatResources.getDrawable(image.getContext(), com.pal.shopapp.R.drawable.img_placeholder_news_loading), AppCompatResources.getDrawable(image.getContext(), com.pal.shopapp.R.drawable.image_load_error), null, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are ever registered, so no field change can mark this binding dirty.
        return false;
    }

    public void setImage(@Nullable CategoryInfo modelImage) {
        this.mModel = modelImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 8 is the variable id that setVariable routes to setImage.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setListener(@Nullable Callback listener) {
        this.mItem = listener;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 replaces any earlier bits, and 0x4 is part of the 0x5 mask, so the
            // image is reloaded on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 routes to setImage and id 29 to setListener; any other id returns false.
        if (8 == variableId) {
            setImage((CategoryInfo) variable);
        }
        else if (29 == variableId) {
            setListener((Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
