/*
 * Binds a BannerSubDetailViewModel to a scrolling screen that holds a button and an icon image.
 * Setting the view model, or a change in the ObservableBoolean it returns from getBanner, ORs a
 * bit into dirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and re-registers the observable. From the boolean's value it enables the button,
 * picks the button text and sets the icon filter. A button click goes through a ClickHandler with
 * source id 1 back to onClick, which calls navigate on the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.pal.shopapp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.ImageViewExtensionsKt;
import jp.draneno.app.presentation.member.BannerSubDetailViewModel;

public class BannerSubDetailBindingImpl extends BannerSubDetailBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ScrollView scrollRoot;

    @NonNull
    private final AppCompatImageView iconImage;

    // listeners
    private final View.OnClickListener clickListener;

    // bit 0: coupon flag changed, bit 1: view model changed, bit 2: full rebind requested
    private long dirtyFlags = -1L;

    public BannerSubDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 is the ScrollView, 1 is the image and 2 is the button
        // passed to the superclass. Both tables are null, so no included layouts or id-only views
        // are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BannerSubDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can register. Slot 0 holds the
        // banner boolean, matching updateRegistration(0, ...) in executeBindings.
        super(bindingComponent, root, 1
                , (Button) bindings[2]
                );
        // Clears the tag that located each view during mapping.
        this.button.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.iconImage = (AppCompatImageView) bindings[1];
        this.iconImage.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Field initializers have already run at this point, so invalidateAll replaces the -1
        // start value with the full-rebind bit 0x4 alone before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR folds any pending partial bits into the full rebind,
                // because the 0x7 mask in executeBindings covers all bound views anyway.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id that setBannerViewModel reports through notifyPropertyChanged. Any other id
        // returns false, which tells the caller this layout has no such variable.
        if (48 == variableId) {
                setBannerViewModel((BannerSubDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other slot id is ignored.
                return onCouponChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits in one locked step means a change arriving during this
            // pass sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BannerSubDetailViewModel bannerViewModel = mBannerViewModel;
        long changedFlags = dirtyFlags & 0x7L;
        ObservableBoolean bannerCoupon = null;
        String buttonText = null;
        boolean bannerCouponValue = false;
        if (changedFlags != 0) {
            if (bannerViewModel != null) {
                bannerCoupon = bannerViewModel.getBanner();
            }
            // Re-registering on each change moves observation to the current observable and drops
            // the old one; passing null unregisters slot 0.
            updateRegistration(0, bannerCoupon);
            if (bannerCoupon != null) {
                bannerCouponValue = bannerCoupon.get();
            }
            if (changedFlags != 0) {
                dirtyFlags |= bannerCouponValue ? 0x10L : 0x8L;
            }
            // Example: when get() returns true, the button is enabled and shows banner_use_coupon.
            // When it returns false, or the view model or observable is null, the button is
            // disabled and shows banner_coupon_used.
            buttonText = this.button.getResources()
                    .getString(bannerCouponValue ? R.string.banner_use_coupon
                    : R.string.banner_coupon_used);
        } else {
            bannerCoupon = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.button.setEnabled(bannerCouponValue);
            TextViewBindingAdapter.setText(this.button, buttonText);
            // The icon filter receives the observable itself, not its value, and receives null
            // when there is none.
            ImageViewExtensionsKt.bindColorFilter(this.iconImage, bannerCoupon);
        }
        // The click listener is final, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        BannerSubDetailViewModel bannerViewModel = mBannerViewModel;
        boolean bannerViewModelJavaLangObjectNull = false;
        bannerViewModelJavaLangObjectNull = (bannerViewModel) != (null);
        if (bannerViewModelJavaLangObjectNull) {
            bannerViewModel.navigate();
        }
    }

    @Override
    public void setBannerViewModel(@Nullable BannerSubDetailViewModel BannerViewModel) {
        this.mBannerViewModel = BannerViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding about the new variable, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private boolean onCouponChanged(ObservableBoolean Coupon, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole observable changed, which is what ObservableBoolean.set
            // reports. Other field ids leave the bits untouched and return false.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
