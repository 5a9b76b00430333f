/*
 * Loads an image from a URL string into a PhotoView inside a FlingLayout; these two views make up
 * the whole layout. setUrl stores the URL, sets bit 0 and requests a rebind. executeBindings takes
 * the flags and calls loadImage when bit 0 or bit 1 (rebind all) is set, passing placeholder and
 * error drawables along with the URL.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ImageViewExtensionsKt;
import androidx.appcompat.content.res.AppCompatResources;

public class PhotoBinding extends FlingPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit 0: url, 1: rebind all
    private long mDirtyFlags = -1L;

    public PhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 slots are 0 for the FlingLayout root and 1 for the PhotoView, both found through
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (jp.draneno.app.presentation.common.widget.FlingLayout) bindings[0]
                , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
        );
        this.fling.setTag(null);
        this.photo.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the rebind-all bit, and it falls inside the 0x3 mask checked in
            // executeBindings.
            mDirtyFlags = 0x2L;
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
        // Only variable id 21 is handled; any other id returns false.
        if (21 == variableId) {
            setUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized (this) {
            // Bit 0 alone is enough to reload the image on the next pass.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setUrl call during loading
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // url
        String urlValue = mUrl;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The seventh argument is Boolean.TRUE here, where the other image bindings in this
            // package pass null.
            ImageViewExtensionsKt.loadImage(this.photo,
                    urlValue,
                    AppCompatResources.getDrawable(this.photo.getContext(), com.pal.shopapp.R.drawable.img_placeholder_news_loading),
                    AppCompatResources.getDrawable(this.photo.getContext(), com.pal.shopapp.R.drawable.image_load_error),
                    null, null, Boolean.TRUE, null, null);
        }
    }
}
