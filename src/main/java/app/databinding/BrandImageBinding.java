/*
 * Binds a click listener, a title string and a subtitle string onto a frame row that holds an
 * image and a label. Each setter stores its value, sets one dirty bit, notifies its variable id
 * and requests a rebind. executeBindings() later takes and clears the bits under the lock and
 * updates only the views whose own bit, or the full-rebind bit, is set. The title is handed to the
 * image loader with a placeholder drawable, and the subtitle becomes the label text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ImageViewExtensionsKt;
import com.pal.shopapp.R;

public class BrandImageBinding extends ItemActionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no bound expressions; 3 and 4 are their indexes in the array
        // from mapBindings(), which the private constructor reads back by those indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    // views
    private final FrameLayout rootLayout;
    /**
     * The bits are 0x1 click listener, 0x2 subtitle, 0x4 title and 0x8 full rebind. Each mask in
     * executeBindings() pairs one setter bit with 0x8.
     */
    private long mDirtyFlags = -1L;

    public BrandImageBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the length of the bindings array, one slot for each view index from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BrandImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[4]
        );
        // Tags are cleared on the views this binding writes to, and setRootTag() then ties the
        // root view to this binding.
        this.iconRight.setTag(null);
        this.labelText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings() applies every value, nulls
        // included.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared in one locked step, so a setter running meanwhile adds its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every branch in this pass sees the same value.
        View.OnClickListener clickListener = this.mClickListener;
        String subtitle = this.mSubtitle;
        String title = this.mTitle;

        // 0xc is the title bit 0x4 plus full rebind 0x8. A null title still calls loadImage, which
        // receives the placeholder drawable alongside it.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageView imageView = this.iconRight;
            ImageViewExtensionsKt.loadImage(imageView, title, null,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.img_placeholder_brand_noimage), null, 4,
                    Boolean.TRUE, null, null);
        }
        // 0xa is the subtitle bit 0x2 with 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, subtitle);
        }
        // 0x9 is the listener bit 0x1 with 0x8; a null listener is set as it is.
        if ((dirtyFlags & 0x9L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        // The bit is set under the same lock that executeBindings() uses to take the flags.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 45 must stay the id that setVariable() routes to setTitle, and 46 and 9 likewise for setSubtitle
        // and setClickListener.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits. 0x8 alone satisfies every mask in executeBindings(), so every branch
            // runs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id this layout does not bind, so the caller can tell that the
        // variable was ignored.
        boolean variableSet = true;
        switch (variableId) {
            case 9:
                setClickListener((View.OnClickListener) variable);
                break;
            case 46:
                setSubtitle((String) variable);
                break;
            case 45:
                setTitle((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes 0, so there is no
        // field change to handle.
        return false;
    }

}
