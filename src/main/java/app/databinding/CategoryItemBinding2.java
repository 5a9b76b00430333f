/*
 * Shows a category item's name in a text view and loads its image URL into a shaped image view.
 * setItem stores the item, sets bit 0x1 and requests a rebind. executeBindings then takes the
 * flags, reads the name and images with a null check, and writes both views. The listener setter
 * only stores its value in the inherited state field and leaves the flags alone.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ImageViewExtensionsKt;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds a CategoryInfo's name and image URL to the category row.
 */
public class CategoryItemBinding2 extends HomeCategoryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions still get slots: layout_category at 3 and tap at 4,
        // which the constructor passes to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pal.shopapp.R.id.layout_category, 3);
        sViewsWithIds.put(com.pal.shopapp.R.id.tap, 4);
    }

    /**
     * 0x1 item, 0x4 full invalidate; -1 until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public CategoryItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }
    private CategoryItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: nothing here registers for change notifications, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ShapeableImageView) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (View) bindings[4]
            );
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside executeBindings' 0x5 mask, so an invalidate rewrites both views
                // even if no item was ever set.
                mDirtyFlags = 0x4L;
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
        // Id 8 maps to the item and 29 to the listener; other ids return false.
        if (8 == variableId) {
            setItem((jp.draneno.app.data.api.response.c21.category.CategoryInfo) variable);
        }
        else if (29 == variableId) {
            setListener((app.callback.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(jp.draneno.app.data.api.response.c21.category.CategoryInfo item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setListener(app.callback.Callback listener) {
        // Only stores the callback; executeBindings never reads it, so no dirty bit or rebind is
        // requested.
        this.state = listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = null;
        jp.draneno.app.data.api.response.c21.category.CategoryInfo item = mItem;
        String imageUrl = null;

        // 0x5 means item (0x1) or invalidate (0x4). A null item leaves both values null, so the
        // text is cleared and loadImage receives a null URL.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.images
                    imageUrl = item.getImages();
                    // read item.name
                    title = item.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, title);
            // The URL is the second argument; every other argument is null except a single
            // Boolean.TRUE, whose effect is decided inside loadImage.
            ImageViewExtensionsKt.loadImage(this.imageView, imageUrl,
                    null, null, null, null, Boolean.TRUE, null, null);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
