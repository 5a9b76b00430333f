/*
 * Maps one StaffData item onto a row of text views, an image, a follow toggle and a clickable
 * root, and forwards two click sources to two Callback holders. Setters store their value, set a
 * bit and request a rebind. executeBindings copies and clears the bits, reads every item field
 * under a single null check, then chooses a branch each for height, shop and introduction.
 * Formatted strings are built from resources only on the branches that need them, and the
 * visibility of the height and introduction texts follows those branches. Clicks read the stored
 * item and holders when they happen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ImageScaleType;
import app.binding.adapter.ImageViewExtensionsKt;
import app.callback.Callback;
import app.model.BrandData;
import app.model.ShopData;
import app.model.StaffData;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds one StaffData row: name, introduction, height, brand and shop text, statusIcon and follow
 * toggle, plus two click callbacks. Dirty bits: 0x1 item, 0x2 and 0x4 the two callbacks, 0x8 full
 * rebind. The higher bits only record which branch each null check took.
 */
public class StaffItemBinding3 extends ToggleItemBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener rootClickListener;
    private final View.OnClickListener followClickListener;

    private long mDirtyFlags = -1L;

    public StaffItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six bound views at 1 to 6, with none included and
        // none mapped by id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StaffItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ToggleButton) bindings[2]
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.captionText.setTag(null);
        this.favoriteToggle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.statusIcon.setTag(null);
        this.footerText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new ClickHandler(this, 1);
        followClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set, which is enough to pass every test of the 0x9 mask.
            mDirtyFlags = 8;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave the bits untouched.
        if (27 == variableId) {
            setItem((StaffData) variable);
        }
        else if (29 == variableId) {
            setOnFavoriteClick((Callback) variable);
        }
        else if (30 == variableId) {
            setOnDetailClick((Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setItem(@Nullable StaffData item) {
        // The item is stored in the status field that executeBindings and onClick read.
        this.status = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setOnFavoriteClick(@Nullable Callback onClick) {
        // onClick calls this callback for source 1, the root layout's listener; executeBindings
        // never tests bit 0x2, so a new callback takes effect on the next click without any view
        // change.
        this.leftHolder = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setOnDetailClick(@Nullable Callback onClick) {
        // onClick calls this callback for source 2, the favorite toggle's listener; bit 0x4
        // likewise changes no view.
        this.rightHolder = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer statusHeight = null;
        int heightTextVisibility = 0;
        int subTextVisibility = 0;
        boolean statusFollowFlag = false;
        java.lang.Boolean statusFollow = null;
        ShopData statusShop = null;
        java.lang.String statusShopName = null;
        java.lang.String statusImageUrl = null;
        java.lang.String heightString = null;
        java.lang.String brandShopString = null;
        java.lang.String brandOrBrandShopString = null;
        boolean statusHeightNull = false;
        boolean statusShopNull = false;
        boolean statusIntroductionNull = false;
        boolean statusHeightZero = false;
        // Starts true so that a null height keeps the text hidden; only a present, nonzero height
        // can clear it.
        boolean heightHidden = true;
        StaffData status = this.status;
        java.lang.String statusIntroduction = null;
        java.lang.String statusName = null;
        java.lang.String brandCannonicName = null;
        if ((dirtyFlags & 0x9L) != 0) {



                if (status != null) {
                    statusFollow = status.getFollowing();
                    statusHeight = status.getHeight();
                    statusShop = status.getShop();
                    statusImageUrl = status.getImg();
                    statusName = status.getName();
                    statusIntroduction = status.getIntroduction();
                }
            // A null following value unboxes to false, which leaves the toggle unchecked.
            statusFollowFlag = ViewDataBinding.safeUnbox(statusFollow);
            // The string is formatted before the null check; when height is null the view is made
            // INVISIBLE further down.
            heightString = this.countText.getResources().getString(com.pal.shopapp.R.string.height, statusHeight);
            statusHeightNull = (statusHeight) == (null);
            statusShopNull = (statusShop) == (null);
            statusIntroductionNull = (statusIntroduction) == (null);
            // The branch bits below record which side each null test took, so later blocks run
            // only the reads that side needs.
            if((dirtyFlags & 0x9L) != 0) {
                if(statusHeightNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(statusShopNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(statusIntroductionNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // no introduction: View.GONE
                subTextVisibility = ((statusIntroductionNull) ? (8) : (0));
        }
        // The shop name is read only when a shop exists (0x40); otherwise it stays null.
        if ((dirtyFlags & 0x40L) != 0) {



                if (statusShop != null) {
                    statusShopName = statusShop.getName();
            }
        }
        // Only a non-null height (0x400) is unboxed and compared with zero.
        if ((dirtyFlags & 0x400L) != 0) {
                statusHeightZero = ViewDataBinding.safeUnbox(statusHeight) == 0;
        }
        // 0xC0 covers both shop branches, so the brand name is read on any item change, whether or
        // not a shop exists.
        if ((dirtyFlags & 0xC0L) != 0) {



                BrandData statusBrand = null;
                if (status != null) {
                    statusBrand = status.getBrand();
                }


                if (statusBrand != null) {
                    brandCannonicName = statusBrand.getName();
                }

                if ((dirtyFlags & 0x40L) != 0) {
                    // The combined brand-and-shop text is built only when a shop exists;
                    // brandCannonicName or statusShopName may still be null here.
                    brandShopString = this.captionText.getResources().getString(com.pal.shopapp.R.string.brand_shop, brandCannonicName, statusShopName);
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // without a shop only the brand name is shown
                brandOrBrandShopString = ((statusShopNull) ? (brandCannonicName) : (brandShopString));
                // Example: a height of 170 gives statusHeightZero false, so the text is shown; a
                // height of 0 gives true, and a null height skips this line, so both of those
                // leave the text hidden.
                if (!statusHeightNull) {
                    heightHidden = statusHeightZero;
                }
                // Bits 0x20 and 0x10 record the hidden or shown branch.
                if(heightHidden) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // missing or zero height: View.INVISIBLE
                heightTextVisibility = ((heightHidden) ? (4) : (0));
        }
        if ((dirtyFlags & 0x9L) != 0) {


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, brandOrBrandShopString);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.favoriteToggle, statusFollowFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, heightString);
            this.countText.setVisibility(heightTextVisibility);
            // The image is loaded with a placeholder and circle cropping; a null URL is passed on
            // unchanged.
            ImageViewExtensionsKt.loadImage(this.statusIcon, statusImageUrl, AppCompatResources.getDrawable(this.statusIcon.getContext(), com.pal.shopapp.R.drawable.ic_icon_staff_placeholder), null, ImageScaleType.CIRCLE_CROP, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, statusIntroduction);
            this.footerText.setVisibility(subTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, statusName);
        }
        // Listeners are installed only on a full rebind, because they read the item and callbacks
        // at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.favoriteToggle.setOnClickListener(followClickListener);
            this.rootLayout.setOnClickListener(rootClickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId , View callbackArg0) {
        StaffData status = null;
        Callback leftHolder = null;
        Callback rightHolder = null;
        switch(sourceId) {
            case 1: {
                status = this.status;
                leftHolder = this.leftHolder;
                // A missing callback makes the tap do nothing; the item passed may be null.
                if (leftHolder != null) {
                    leftHolder.onResult(status);
                }
                break;
            }
            case 2: {
                status = this.status;
                rightHolder = this.rightHolder;
                if (rightHolder != null) {
                    rightHolder.onResult(status);
                }
                break;
            }
        }
    }
}
