/*
 * Binds a list row made of a name text, a subtitle text, a round image and a clickable root,
 * driven by four variables: BrandData, ShopData, StaffData and a click listener. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and refreshes only the views whose inputs changed. The name joins
 * the BrandData and ShopData names through a string resource, while StaffData drives the subtitle
 * and the image; setVariable routes numeric property ids to the same setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.ImageScaleType;
import app.binding.adapter.ImageViewExtensionsKt;
import app.binding.adapter.TextViewExtensionsKt;
import app.model.BrandData;
import app.model.ShopData;
import app.model.StaffData;

public class BrandItemBinding extends ProductActionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        BrandItemBinding.sViewsWithIds.put(com.pal.shopapp.R.id.navigation, 4);
        BrandItemBinding.sViewsWithIds.put(com.pal.shopapp.R.id.divider, 5);
    }
    
    private final FrameLayout calledRootNode;
    private long dirtyFlags;
    
    public BrandItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        // mapBindings collects six slots from the root view; slot 0 holds the root FrameLayout.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, BrandItemBinding.sIncludes, BrandItemBinding.sViewsWithIds));
    }
    
    private BrandItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        super(bindingComponent, view, 0, (TextView)array[3], (View)array[5], (TextView)array[2], (AppCompatImageView)array[4], (AppCompatImageView)array[1]);
        this.dirtyFlags = -1L;
        // Clearing these tags removes the layout's binding tags from the bound views, and
        // setRootTag then ties the root view to this binding.
        this.nameText.setTag((Object)null);
        (this.calledRootNode = (FrameLayout)array[0]).setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.rightIcon.setTag((Object)null);
        this.setRootTag(view);
        // invalidateAll sets only bit 0x10, which every mask in executeBindings contains directly
        // or through the name branch, so the first pass fills every view.
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a setter that runs during the pass
        // marks fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BrandData shopViewModel = this.shopViewModel;
        final View.OnClickListener clickListener = this.clickListener;
        final ShopData brandViewModel = this.brandViewModel;
        final StaffData blogViewModel = this.blogViewModel;
        // Bits are 0x1 BrandData, 0x2 click listener, 0x4 ShopData, 0x8 StaffData and 0x10
        // invalidateAll, so 0x15 means the name must be recomputed.
        final long nameDirty = dirtyFlags & 0x15L;
        boolean noShop;
        if (nameDirty != 0L) {
            noShop = brandViewModel == null;
            if (nameDirty != 0L) {
                // The branch bits record which name form applies, 0x40 with no ShopData and 0x20
                // with one, so the later steps compute only the strings that branch needs.
                dirtyFlags |= noShop ? 0x40L : 0x20L;
            }
        }
        else {
            noShop = false;
        }
        final long staffDirty = dirtyFlags & 0x18L;
        // The image URL is read only when StaffData changed or on invalidation, the same mask that
        // later gates the image load.
        final String imageUrl = staffDirty != 0L && blogViewModel != null ? blogViewModel.getImg() : null;
        String brandName;
        // Both name forms need the brand name, so it is read when either branch bit is set; a null
        // BrandData gives null.
        if ((dirtyFlags & 0x60L) != 0L && shopViewModel != null) {
            brandName = shopViewModel.getName();
        }
        else {
            brandName = null;
        }
        String brandShopText;
        if ((dirtyFlags & 0x20L) != 0L) {
            final String shopName = brandViewModel != null ? brandViewModel.getName() : null;
            // Example: with brand name "A" and shop name "B", the brand_shop resource is formatted
            // with "A" and "B"; a null BrandData passes null as the first argument.
            brandShopText = this.nameText.getResources().getString(com.pal.shopapp.R.string.brand_shop, brandName, shopName);
        }
        else {
            brandShopText = null;
        }
        final long textDirty = dirtyFlags & 0x15L;
        // Without a shop only the brand name is shown.
        final String displayName = textDirty != 0L ? (noShop ? brandName : brandShopText) : null;
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.nameText, displayName);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            // A listener change (0x2) or invalidation reattaches the root's click listener.
            this.calledRootNode.setOnClickListener(clickListener);
        }
        if (staffDirty != 0L) {
            // The subtitle and image depend only on StaffData; the image load passes the staff
            // placeholder drawable and the CIRCLE_CROP scale type.
            TextViewExtensionsKt.setStaffName(this.subtitleText, blogViewModel);
            final ImageView brandImage = this.rightIcon;
            ImageViewExtensionsKt.loadImage(brandImage, imageUrl, AppCompatResources.getDrawable(brandImage.getContext(), com.pal.shopapp.R.drawable.ic_icon_staff_placeholder), null, ImageScaleType.CIRCLE_CROP, null, null, null, null);
        }
    }
    
    @Override
    public void setShopViewModel(final BrandData shopViewModel) {
        this.shopViewModel = shopViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports the change under this variable's id, and requestRebind
        // schedules executeBindings rather than running it here.
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }
    
    @Override
    public void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }
    
    @Override
    public void setBrandViewModel(final ShopData brandViewModel) {
        this.brandViewModel = brandViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }
    
    @Override
    public void setBlogViewModel(final StaffData blogViewModel) {
        this.blogViewModel = blogViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(44);
        super.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means that any dirty bit is set, including the one left by invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // The constructor declares no observed fields (third argument 0), so there is never a
        // field change to react to.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Ids 5, 9, 43 and 44 are cast and forwarded to their setters, and a value of the wrong
        // type fails with ClassCastException; any other id returns false without touching state.
        if (5 == n) {
            this.setShopViewModel((BrandData)o);
        }
        else if (9 == n) {
            this.setClickListener((View.OnClickListener)o);
        }
        else if (43 == n) {
            this.setBrandViewModel((ShopData)o);
        }
        else {
            if (44 != n) {
                b = false;
                return b;
            }
            this.setBlogViewModel((StaffData)o);
        }
        return b;
    }
}
