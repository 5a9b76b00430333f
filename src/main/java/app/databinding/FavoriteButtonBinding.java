/*
 * Binds a CoordinateData to a card with an image, three text lines and a toggle, and attaches two
 * click listeners supplied from outside. The item fills the brand name, title and start date
 * texts. It also loads the image URL with placeholder and error drawables and sets the toggle from
 * the following flag. One listener goes to the divider view and the other to the toggle, and each
 * is attached again only when its own setter or a full invalidation marked it. No click handling
 * happens here; the listeners are passed straight to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.ImageViewExtensionsKt;
import app.model.BrandData;
import app.model.CoordinateData;
import androidx.appcompat.content.res.AppCompatResources;

public class FavoriteButtonBinding extends ToggleItemBinding2 {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray SPARSE_VIEW_IDS = null;
    /**
     * Bit 1 marks the item, bit 2 the share listener, bit 4 the favorite listener and bit 8 a full
     * invalidation.
     */
    private long mDirtyFlags;
    private final FrameLayout rootLayout;

    public FavoriteButtonBinding(DataBindingComponent bindingComponent, View root) {
        // The array has seven slots: 0 is the root frame, 1 the icon, 2 to 4 the texts, 5 the
        // divider and 6 the toggle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, SPARSE_VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        String startedDate;
        String coordinateDataTitle;
        long dirtyFlags;
        String imageUrl;
        boolean coordinateDataFollowingS0 = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CoordinateData item = this.viewModel;
        View.OnClickListener shareListener = this.onToggleClick;
        View.OnClickListener favoriteListener = this.onItemClick;
        // Mask 9 is the item bit or full invalidation; a listener-only change skips all item work.
        long dirtyFlags2 = dirtyFlags & 9;
        String brandDataName = null;
        if (dirtyFlags2 == 0) {
            coordinateDataTitle = null;
            startedDate = null;
            imageUrl = null;
        } else {
            BrandData coordinateDataBrand;
            Boolean coordinateDataFollowing;
            if (item != null) {
                imageUrl = item.getImageUrl();
                coordinateDataBrand = item.getBrand();
                startedDate = item.getStartedDate();
                coordinateDataFollowing = item.getFollowing();
                coordinateDataTitle = item.getTitle();
            } else {
                // With a null item every field is null, so the texts clear and the toggle unboxes
                // to unchecked.
                imageUrl = null;
                coordinateDataTitle = null;
                coordinateDataBrand = null;
                startedDate = null;
                coordinateDataFollowing = null;
            }
            // A null following value unboxes to false, so an unknown state shows the toggle off.
            coordinateDataFollowingS0 = ViewDataBinding.safeUnbox(coordinateDataFollowing);
            // The brand is optional; without one the title text is cleared while the other fields
            // still bind.
            if (coordinateDataBrand != null) {
                brandDataName = coordinateDataBrand.getName();
            }
        }
        // Mask 10 is the share bit or full, and mask 12 the favorite bit or full. Example:
        // setShareListener sets flags to 2, only 10 & 2 matches, and only the toggle listener is
        // attached again.
        long dirtyFlags3 = 10 & dirtyFlags;
        long dirtyFlags4 = 12 & dirtyFlags;
        if (dirtyFlags2 != 0) {
            TextViewBindingAdapter.setText(this.titleText, brandDataName);
            TextViewBindingAdapter.setText(this.subtitleText, coordinateDataTitle);
            TextViewBindingAdapter.setText(this.priceText, startedDate);
            // Both drawables are loaded from the icon's context on each item pass; the first is
            // the placeholder and the second the error image.
            ImageViewExtensionsKt.loadImage(this.icon, imageUrl, AppCompatResources.getDrawable(this.icon.getContext(), com.pal.shopapp.R.drawable.img_placeholder_news_loading), AppCompatResources.getDrawable(this.icon.getContext(), com.pal.shopapp.R.drawable.image_load_error), null, null, null, null, null);
            CompoundButtonBindingAdapter.setChecked(this.toggle, coordinateDataFollowingS0);
        }
        if (dirtyFlags4 != 0) {
            // A null listener clears any listener already on the divider.
            this.divider.setOnClickListener(favoriteListener);
        }
        if (dirtyFlags3 != 0) {
            this.toggle.setOnClickListener(shareListener);
        }
    }

    public void setItem(CoordinateData item) {
        this.viewModel = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Stored in onItemClick under bit 4 and variable id 29; it ends up on the divider.
     */
    public void setFavoriteListener(View.OnClickListener favoriteListener) {
        this.onItemClick = favoriteListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Stored in onToggleClick under bit 2 and variable id 30; it ends up on the toggle.
     */
    public void setShareListener(View.OnClickListener shareListener) {
        this.onToggleClick = shareListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 matches masks 9, 10 and 12, so texts, image, toggle state and both listeners are
            // all refreshed.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 27 routes to the item, 30 to the share listener and 29 to the favorite listener; any
        // other id returns false.
        if (27 == variableId) {
            setItem((CoordinateData) variable);
            return true;
        } else if (30 == variableId) {
            setShareListener((View.OnClickListener) variable);
            return true;
        } else if (29 != variableId) {
            return false;
        } else {
            setFavoriteListener((View.OnClickListener) variable);
            return true;
        }
    }

    private FavoriteButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[5], (AppCompatImageView) bindings[1], (ToggleButton) bindings[6]);
        // All bits stay set until invalidateAll narrows them to 8.
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings used to find each view.
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.divider.setTag((Object) null);
        this.icon.setTag((Object) null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.toggle.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
