/*
 * Binds an info row with an optional icon, title, subtitle and click listener onto an image view
 * and two text views under a root ConstraintLayout. Each setter stores its value, sets one bit in
 * mDirtyFlags (icon 0x1, listener 0x2, subtitle 0x4, title 0x8) and requests a rebind.
 * executeBindings then updates only the views whose own bit or the full-refresh bit 0x10 is set.
 * The icon also decides visibility, so a null icon hides the image entirely.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemInfoBinding2 extends ActionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mRoot;

    private long mDirtyFlags = -1L;

    public ItemInfoBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views are collected. Index 0, the root ConstraintLayout, stays a private
        // field because the parent constructor takes only the image and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.image.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit 0x10, which every mask in executeBindings includes, so the
        // first pass writes all four views.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot of the flags and clears them under the lock, so setters running
            // meanwhile set bits for the next pass.
            mDirtyFlags = 0;
        }
            Drawable icon = this.mIcon;
            View.OnClickListener clickListener = this.mClickListener;
            String subtitle = this.mSubtitle;
            String title = this.mTitle;
            int iconNull0Int3 = 0;
            boolean iconNull01 = false;

        // Mask 0x11 is the icon bit or the full-refresh bit. Example: a null icon yields 8
        // (View.GONE) and a non-null icon yields 0 (View.VISIBLE). Bits 0x40 and 0x20 record which
        // case was taken.
        if ((dirtyFlags & 0x11L) != 0) {
                iconNull01 = (icon) == (null);
                if(iconNull01) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // read icon == null ? 8 : 0
                iconNull0Int3 = ((iconNull01) ? (8) : (0));
        }

        if ((dirtyFlags & 0x11L) != 0) {
                    // The drawable is set before visibility, so a null icon also clears any
                    // previous drawable while the view is hidden.
                    androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, icon);
                    this.image.setVisibility(iconNull0Int3);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                    // Mask 0x12 is the listener bit or the full-refresh bit. A null listener
                    // replaces any listener set earlier.
                    this.mRoot.setOnClickListener(clickListener);
        }
        // Mask 0x18 covers the title bit 0x8; the next block's mask 0x14 covers the subtitle bit
        // 0x4. Each text updates independently.
        if ((dirtyFlags & 0x18L) != 0) {
                    TextViewBindingAdapter.setText(this.primaryText, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                    TextViewBindingAdapter.setText(this.secondaryText, subtitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): title
        flag 4 (0x10L): null
        flag 5 (0x20L): icon == null ? 8 : 0, icon != null
        flag 6 (0x40L): icon == null ? 8 : 0, icon == null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change notifications never mark anything dirty.
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Each setter's notifyPropertyChanged id matches the id that setVariable routes to it: 9
        // here, 16 for title, 19 for icon and 46 for subtitle.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable Drawable icon) {
        this.mIcon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit remains set, including the initial 0x10 before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches the four known ids to their setters. Any other id returns false, and a value
        // of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (19 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (9 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (46 == variableId) {
            setSubtitle((String) variable);
        }
        else if (16 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
