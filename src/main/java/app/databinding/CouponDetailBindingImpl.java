/*
 * Binds a coupon detail screen to a CouponDetailViewModel, filling an image, an overlay, a title,
 * a description and an apply button from the view model's coupon. Three dirty bits drive
 * executeBindings: 0x2 when the view model is set, 0x4 on invalidate-all, and 0x1 when the
 * ObservableBoolean returned by getLoading() reports a change. The coupon's text, image and tint
 * are applied only under 0x2 or 0x4. The used-or-available state, which sets the button's look,
 * text and enabled state and the overlap foregrounds, is recomputed on any of the three bits. A
 * button click calls close() on the view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.pal.shopapp.R;

import app.binding.adapter.ImageViewExtensionsKt;
import app.coupon.Coupon;
import jp.draneno.app.presentation.member.CouponDetailViewModel;

public class CouponDetailBindingImpl extends CouponDetailBinding implements ClickHandler.ClickListener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // empty_view has no binding tag, so mapBindings finds it by id and puts it in slot 6. Slots 0
    // to 5 hold tagged views.
    sViewsWithIds.put(R.id.empty_view, 6);
  }

    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final AppCompatImageView imageView;
    @NonNull
    private final AppCompatImageView imageViewOverlay;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView descriptionText;

    private final View.OnClickListener clickListener;

    public CouponDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

    private CouponDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable fields this binding can register, matching the single
    // updateRegistration(0, ...) in executeBindings.
    super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (View) bindings[6]
            );
    this.applyButton.setTag(null);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.imageView = (AppCompatImageView) bindings[1];
    this.imageView.setTag(null);
    this.imageViewOverlay = (AppCompatImageView) bindings[2];
    this.imageViewOverlay.setTag(null);
    this.titleText = (TextView) bindings[3];
    this.titleText.setTag(null);
    this.descriptionText = (TextView) bindings[4];
    this.descriptionText.setTag(null);
    setRootTag(root);
    clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 4L drops every other pending bit. 0x4 alone makes executeBindings refresh every
        // view and attach the click listener.
        mDirtyFlags = 4L;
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
        // Only id 48, the view model, is accepted. The return value tells the caller whether the
        // variable was taken.
        if (48 == variableId) {
            setViewModel((CouponDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CouponDetailViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // 0x2 triggers the coupon reads and the state block but, unlike 0x4, does not reattach the
        // click listener.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeModelAvailable((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Reached through onFieldChange case 0 when the registered ObservableBoolean changes. fieldId 0
   * means the whole value changed, so bit 0x1 is set and true is returned to request a rebind. Any
   * other field id is ignored.
   */
  private boolean onChangeModelAvailable(ObservableBoolean ModelAvailable, int fieldId) {
    if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    CouponDetailViewModel viewModel1 = viewModel;
    // dirtyFlagsAll keeps only the three defined bits. The 0x6 mask selects passes started by
    // setViewModel or invalidateAll.
    long dirtyFlagsAll = dirtyFlags & 0x7L;
    boolean viewModelAvailableGet = false;
    String viewModelCouponTitle;
    int viewModelCouponTintColor;
    Drawable titleTextForeground;
    Drawable imageViewOverlayForeground;
    Drawable imageViewForeground;
    String applyButtonText;
    String viewModelCouponImageUrl;
    String viewModelCouponDescription;
    Drawable applyButtonBackground;
        if (dirtyFlagsAll != 0) {
            // A pass caused only by a loading change (0x1) skips reading the coupon. Its text,
            // image and tint stay null or 0 here but are not applied, because the 0x6 block below
            // is skipped as well.
            if ((dirtyFlags & 0x6L) != 0) {
                Coupon viewModelCoupon;
                if (viewModel1 != null) {
                    // read viewModel.coupon
                    viewModelCoupon = viewModel1.getCoupon();
                } else {
                    viewModelCoupon = null;
                }
                long viewModelCouponCouponId;
                if (viewModelCoupon != null) {
                    // The discount is kept only to be passed into getTintColor, so the title tint
                    // depends on both the coupon and its discount.
                    viewModelCouponCouponId = viewModelCoupon.getDiscount();
                    viewModelCouponDescription = viewModelCoupon.getDescription(getRoot().getContext());
                    viewModelCouponTitle = viewModelCoupon.getTitle(getRoot().getContext());
                    viewModelCouponImageUrl = viewModelCoupon.getImageUrl();
                } else {
                    // With no coupon, the discount falls back to 0L and the tint to 0.
                    viewModelCouponCouponId = 0L;
                    viewModelCouponTitle = null;
                    viewModelCouponImageUrl = null;
                    viewModelCouponDescription = null;
                }
                viewModelCouponTintColor = viewModelCoupon != null
                        ? viewModelCoupon.getTintColor(getRoot().getContext(), viewModelCouponCouponId) : 0;
            } else {
                viewModelCouponTintColor = 0;
                viewModelCouponTitle = null;
                viewModelCouponImageUrl = null;
                viewModelCouponDescription = null;
            }

            ObservableBoolean viewModelAvailable;
            if (viewModel1 != null) {
                // read viewModel.loading, which falls when the coupon is used and so reruns this pass
                viewModelAvailable = viewModel1.getLoading();
            } else {
                viewModelAvailable = null;
            }
            // Registering at local field 0 ties this observable to onFieldChange case 0. Passing
            // null drops any earlier registration, so a replaced view model's old observable stops
            // triggering rebinds.
            updateRegistration(0, viewModelAvailable);
            // viewModelAvailableGet stays false when there is no view model or no observable, so
            // the views show the used state.
            if (viewModelAvailable != null) {
                // the coupon is available while it has no usedAt
                viewModelAvailableGet = viewModel1.getCoupon().getUsedAt() == null;
            }
                    if (dirtyFlagsAll != 0) {
                        if (viewModelAvailableGet) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }

            // the overlap foreground is only shown while the coupon can no longer be used
            titleTextForeground = viewModelAvailableGet ? null : androidx.appcompat.content.res.AppCompatResources.getDrawable(titleText.getContext(), R.drawable.bg_coupon_item_detail_overlap);
            imageViewOverlayForeground = viewModelAvailableGet ? null : androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewOverlay.getContext(), R.drawable.bg_coupon_item_detail_overlap);
            imageViewForeground = viewModelAvailableGet ? null : androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.bg_coupon_item_detail_overlap);
            // The button background and text switch on the same flag. For example, a coupon with a
            // non-null usedAt gets bg_button_coupon_used and R.string.coupon_used.
            applyButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(applyButton.getContext(),
                    viewModelAvailableGet ? R.drawable.bg_button_coupon : R.drawable.bg_button_coupon_used);
            applyButtonText = applyButton.getResources()
                    .getString(viewModelAvailableGet ? R.string.use_coupon : R.string.coupon_used);
        } else {
            // With no pending bits nothing below is applied, so these defaults only satisfy
            // definite assignment.
            viewModelCouponTintColor = 0;
            imageViewForeground = null;
            titleTextForeground = null;
            imageViewOverlayForeground = null;
            viewModelCouponTitle = null;
            viewModelCouponDescription = null;
            applyButtonBackground = null;
            applyButtonText = null;
            viewModelCouponImageUrl = null;
        }
        // This block runs on any pending bit, so a loading change alone still updates the button
        // and the foregrounds.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.applyButton, applyButtonBackground);
            // The button is disabled while the coupon counts as used, so the click listener fires
            // only for an available coupon.
            this.applyButton.setEnabled(viewModelAvailableGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyButton, applyButtonText);
            // api target 23
            if (getBuildSdkInt() >= 23) {
                this.imageView.setForeground(imageViewForeground);
                this.imageViewOverlay.setForeground(imageViewOverlayForeground);
                this.titleText.setForeground(titleTextForeground);
            }
        }
        // The listener is attached only on invalidate-all, which the constructor triggers once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.applyButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageView couponImage = this.imageView;
            // The no-image drawable is passed as the third argument along with the URL, which is
            // null when there is no coupon.
            ImageViewExtensionsKt.loadImage(couponImage, viewModelCouponImageUrl, null,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(couponImage.getContext(), R.drawable.img_placeholder_brand_noimage), null, null,
                    null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCouponTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelCouponDescription);
            // api target 21
            if (getBuildSdkInt() >= 21) {
                // convertColorToColorStateList wraps the single int colour in a state list. With
                // no coupon the tint is 0.
                this.titleText.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelCouponTintColor));
            }
        }
  }

  @Override
  public final void onClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    CouponDetailViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;

    // The field is read once into a local, so the null check and the close() call see the same
    // view model.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.close();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
