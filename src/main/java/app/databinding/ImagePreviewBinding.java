/*
 * Loads the image at a URL into a zoomable photo view held inside a fling layout. setImageUrl
 * stores the URL, marks it dirty and requests a rebind. The next executeBindings then starts the
 * load with a loading placeholder and an error drawable. The URL field is read only by that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import app.binding.adapter.ImageViewExtensionsKt;
import jp.draneno.app.presentation.common.widget.FlingLayout;
import androidx.appcompat.content.res.AppCompatResources;

public class ImagePreviewBinding extends AbstractPhotoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public ImagePreviewBinding(DataBindingComponent bindingComponent, View root) {
        // Two view slots are collected: slot 0 the fling layout and slot 1 the photo view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImagePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,  0
            , (FlingLayout) bindings[0]
            , (PhotoView) bindings[1]
            );
        this.flingLayout.setTag(null);
        this.photoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and 0x1 a new URL; both are in the 0x3 mask, so either
                // one starts a load.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted; any other id returns false and stores nothing.
        if (21 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock; a URL set during the pass marks the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String imageUrl = this.imageUrl;

        if ((dirtyFlags & 0x3L) != 0) {
            ImageView view = this.photoView;
            // Each pass that reaches here starts a new load, even if the URL is unchanged from the
            // previous pass; a null URL is passed on as is.
            ImageViewExtensionsKt.loadImage(view, imageUrl, AppCompatResources.getDrawable(view.getContext(), com.pal.shopapp.R.drawable.img_placeholder_news_loading), AppCompatResources.getDrawable(this.photoView.getContext(), com.pal.shopapp.R.drawable.image_load_error), null, null, Boolean.TRUE, null, null);
        }
    }
}
