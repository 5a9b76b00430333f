/*
 * Concrete data binding for a card item that fills a title, a height text, a subtitle and a
 * circular image from three model variables (BrandData, ShopData, StaffData), and sets a click
 * listener on the root FrameLayout. Each setter stores its value, sets one dirty bit and requests
 * a rebind. executeBindings then snapshots and clears the bits and updates only the views whose
 * inputs changed. Bits above 0x10 are added during a pass to pick branches: whether the title
 * joins brand and shop names, and whether the height text is hidden.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pal.shopapp.R;

import app.binding.adapter.ImageScaleType;
import app.binding.adapter.ImageViewExtensionsKt;
import app.model.BrandData;
import app.model.ShopData;
import app.model.StaffData;

public class ShopItemBinding extends ItemCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout rootLayout;
    /**
     * All ones, so every bit tests as set until the constructor's invalidateAll replaces the value
     * with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ShopItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills a seven-slot array: slots 0 to 4 come from tagged views and slots 5
        // and 6 from the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, ShopItemBinding.sIncludes, ShopItemBinding.sViewsWithIds));
    }

    private ShopItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (View) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[1]);
        titleText.setTag(null);
        priceText.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        subtitleText.setTag(null);
        favoriteIcon.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so views show their null-model
        // state even before any setter is called.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a setter that runs during the pass adds fresh bits
        // for a later pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BrandData itemViewModel = this.mItemViewModel;
        ShopData priceViewModel = this.mPriceViewModel;
        StaffData cardViewModel = this.mCardViewModel;
        View.OnClickListener onItemClick = this.mOnItemClick;
        boolean priceViewModelIsNull = false;
        boolean cardViewModelGetHeightIsNull = false;
        Integer cardViewModelGetHeight = null;
        String cardViewModelGetName = null;
        String cardViewModelGetImg = null;
        String priceTextString = null;
        String itemViewModelGetName = null;
        String brandShopText = null;
        String titleText_ = null;
        int priceTextVisibility = View.VISIBLE;
        // 0x13 covers item (0x1), price (0x2) and full invalidation (0x10), the three inputs that
        // can change the title.
        if ((dirtyFlags & 0x13L) != 0L) {
            priceViewModelIsNull = priceViewModel == null;
            // selects which branch of the title below is evaluated
            if (priceViewModelIsNull) {
                // 0x100 means the title is the brand name alone; 0x80 means brand and shop names
                // are formatted together.
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
        // 0x14 covers the card model (0x4) or full invalidation and drives the height text, its
        // visibility, the subtitle and the image.
        if ((dirtyFlags & 0x14L) != 0L) {
            if (cardViewModel != null) {
                cardViewModelGetHeight = cardViewModel.getHeight();
                cardViewModelGetName = cardViewModel.getName();
                cardViewModelGetImg = cardViewModel.getImg();
            }
            cardViewModelGetHeightIsNull = cardViewModelGetHeight == null;
            // Formatted even for a null height, which passes a null Integer; in that case the
            // visibility step below hides the text.
            priceTextString = priceText.getResources().getString(R.string.height, cardViewModelGetHeight);
            if (cardViewModelGetHeightIsNull) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
        }
        // Both title branches need the brand name (0x80 | 0x100 = 0x180), so it is read when
        // either branch was chosen.
        if ((dirtyFlags & 0x180L) != 0L && itemViewModel != null) {
            itemViewModelGetName = itemViewModel.getName();
        }
        // Evaluated only under 0x200, when the height is present; for example a height of 0 yields
        // true and hides the text just as a null height does.
        boolean cardViewModelGetHeightIsZero = (dirtyFlags & 0x200L) != 0L && ViewDataBinding.safeUnbox(cardViewModelGetHeight) == 0;
        if ((dirtyFlags & 0x80L) != 0L) {
            String priceViewModelShopName = priceViewModel != null ? priceViewModel.getShopName() : null;
            brandShopText = titleText.getResources().getString(R.string.brand_shop, itemViewModelGetName, priceViewModelShopName);
        }
        if ((dirtyFlags & 0x13L) != 0L) {
            titleText_ = priceViewModelIsNull ? itemViewModelGetName : brandShopText;
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            // For example, height 170 gives false, keeping VISIBLE and showing the formatted
            // string; null or 0 gives GONE.
            boolean hidePriceText = cardViewModelGetHeightIsNull || cardViewModelGetHeightIsZero;
            dirtyFlags |= hidePriceText ? 0x40L : 0x20L;
            if (hidePriceText) {
                priceTextVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x13L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, titleText_);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, priceTextString);
            priceText.setVisibility(priceTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, cardViewModelGetName);
            ImageView view = favoriteIcon;
            ImageViewExtensionsKt.loadImage(view, cardViewModelGetImg, androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_icon_staff_placeholder), null, ImageScaleType.CIRCLE_CROP, null, null, null, null);
        }
        // 0x18 covers the listener (0x8) or full invalidation; a null listener clears any earlier
        // one on the root.
        if ((dirtyFlags & 0x18L) != 0L) {
            rootLayout.setOnClickListener(onItemClick);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Each primary mask (0x13, 0x14, 0x18) includes 0x10, so this single bit refreshes
            // every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered (local field count 0), so changes inside a model
        // never trigger a rebind; calling a setter again is required.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Ids route to the matching setter and an unknown id returns false; a value of the wrong
        // type throws ClassCastException at the cast.
        if (5 == variableId) {
            this.setItemViewModel((BrandData) variable);
            return true;
        } else if (43 == variableId) {
            this.setPriceViewModel((ShopData) variable);
            return true;
        } else if (44 == variableId) {
            this.setCardViewModel((StaffData) variable);
            return true;
        } else if (9 == variableId) {
            this.setOnItemClick((View.OnClickListener) variable);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each setter stores the value, sets its bit under the lock, notifies observers of the
     * property id and requests a rebind that runs executeBindings later.
     */
    @Override
    public void setItemViewModel(final BrandData itemViewModel) {
        this.mItemViewModel = itemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setOnItemClick(final View.OnClickListener onItemClick) {
        this.mOnItemClick = onItemClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setPriceViewModel(final ShopData priceViewModel) {
        this.mPriceViewModel = priceViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setCardViewModel(final StaffData cardViewModel) {
        this.mCardViewModel = cardViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views are found by id rather than by binding tag, filling slots 5 and 6 of the
        // mapped array.
        sViewsWithIds.put(R.id.navigation, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    // flag mapping
    //   flag 0 (0x1L): itemViewModel
    //   flag 1 (0x2L): priceViewModel
    //   flag 2 (0x4L): cardViewModel
    //   flag 3 (0x8L): onItemClick
    //   flag 4 (0x10L): null
}
