/*
 * Shows one coupon as a checkable card with a thumbnail and a notice line, and reports card clicks
 * to a Callback together with the bound coupon. The coupon's expire time chooses between two
 * looks. A null time gives an enabled card with large white text, the coupon title and its
 * discount tint. A non-null time gives a disabled card with an overlay, black normal-size text, a
 * used-on message and a gray tint. setItem and invalidateAll mark the item dirty, and
 * executeBindings derives every view property from the coupon in one pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ImageViewExtensionsKt;
import app.callback.Callback;
import app.coupon.Coupon;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.pal.shopapp.R;
import jp.draneno.app.presentation.common.widget.CheckableFrameLayout;
import jp.draneno.app.presentation.member.CouponListViewModel;
import androidx.appcompat.content.res.AppCompatResources;

public class CouponItemBinding extends CouponListBinding  implements ClickHandler.ClickListener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	static {
		includes = null;
		// Only the empty view is found by id, and it goes in slot 4. Slots 0 to 3 are the tagged
		// root, card, image and text views.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.empty_view, 4);
	}
	// views
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final CheckableFrameLayout checkableLayout;
	@NonNull
	private final AppCompatImageView imageView;
	@NonNull
	private final TextView textView;
	// listeners
	@NonNull
	private final View.OnClickListener clickListener;

	/**
	 * Bits: 0x1 item, 0x2 click handler, 0x8 full invalidation. Bits 0x10 to 0x8000 are set only
	 * on the local copy inside executeBindings, where they record which expire-time branch was
	 * taken.
	 */
	private long dirtyFlags = -1L;

	public CouponItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
	}
	public void setClickHandler(@Nullable Callback clickHandler) {
		this.callback = clickHandler;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(9);
		super.requestRebind();
	}
	/**
	 * Only stores the view model; no dirty bit is raised and no rebind is requested.
	 */
	public void setViewModel(@Nullable CouponListViewModel ViewModel) {
		this.viewModel = ViewModel;
	}
	public void setItem(@Nullable Coupon Item) {
		this.couponUse = Item;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(27);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// localize variables for thread safety
		Coupon couponUse = this.couponUse;
		// Either 0x1 from setItem or 0x8 from invalidateAll causes every coupon-driven property to
		// be recomputed.
		long itemDirtyFlags = dirtyFlags & 0x9L;
		int tintColor = 0;
		String noticeText = null;
		Long couponUseExpireTime;
		boolean expireTimeNull;
		float textSize;
		int textColor;
		Drawable foreground;
		String couponUseThumbnailUrl;
		boolean isEnabled;

		if (itemDirtyFlags != 0) {
			if (couponUse != null) {
				couponUseExpireTime = couponUse.getExpireTime();
				couponUseThumbnailUrl = couponUse.getThumbnailUrl();
			} else {
				couponUseExpireTime = null;
				couponUseThumbnailUrl = null;
			}
			expireTimeNull = couponUseExpireTime == null;
			// Each branch sets one bit from each of six pairs. Only 0x100, 0x200 and 0x2000 are
			// read later: they pick which of usedText, deadlineText and deadlineColor is computed,
			// so the value the other branch needs is skipped.
			if (itemDirtyFlags != 0) {
				if (expireTimeNull) {
						dirtyFlags |= 0x20L;
						dirtyFlags |= 0x80L;
						dirtyFlags |= 0x200L;
						dirtyFlags |= 0x800L;
						dirtyFlags |= 0x2000L;
						dirtyFlags |= 0x8000L;
				}
				else {
						dirtyFlags |= 0x10L;
						dirtyFlags |= 0x40L;
						dirtyFlags |= 0x100L;
						dirtyFlags |= 0x400L;
						dirtyFlags |= 0x1000L;
						dirtyFlags |= 0x4000L;
				}
			}
			// Example: an expire time of null gives font_big2, white text, no foreground and an
			// enabled card. An expire time of 5000L gives font_normal, black text, the overlap
			// drawable and a disabled card.
			textSize = expireTimeNull ? textView.getResources().getDimension(R.dimen.font_big2)
					: textView.getResources().getDimension(R.dimen.font_normal);
			textColor = getColorFromResource(textView, expireTimeNull ? R.color.white : R.color.black);
			foreground = expireTimeNull ? null : AppCompatResources.getDrawable(checkableLayout.getContext(), R.drawable.bg_coupon_item_overlap);
			isEnabled = expireTimeNull;
		} else {
			// Defaults for a pass with no item change. They are never applied, because the view
			// updates below sit behind the same itemDirtyFlags check.
			textSize = 0f;
			textColor = 0;
			isEnabled = false;
			expireTimeNull = false;
			couponUseExpireTime = null;
			foreground = null;
			couponUseThumbnailUrl = null;
		}
		int deadlineColor;
		if ((dirtyFlags & 0x2000L) != 0) {
			// The coupon's discount is passed to getTintColor. A null coupon yields colour 0.
			long deadline = couponUse != null ? couponUse.getDiscount() : 0L;
			if (couponUse != null) {
				deadlineColor = couponUse.getTintColor(getRoot().getContext(), deadline);
			} else {
				deadlineColor = 0;
			}
		} else {
			deadlineColor = 0;
		}
		String deadlineText = (dirtyFlags & 0x200L) != 0 && couponUse != null ? couponUse.getTitle(getRoot().getContext()) : null;
		String usedText;
		if ((dirtyFlags & 0x100L) != 0) {
			// This block runs only when the expire time was non-null, so safeUnbox always receives
			// a real value here.
			long expireTime = safeUnbox(couponUseExpireTime);
			String usedDate = couponUse != null ? couponUse.formatDate(getRoot().getContext(), expireTime) : null;
			usedText = String.format(textView.getResources().getString(R.string.coupon_used_message), usedDate);
		} else {
			usedText = null;
		}
		if (itemDirtyFlags != 0) {
			noticeText = expireTimeNull ? deadlineText : usedText;
			// Used coupons always get the gray80 tint. The others get the coupon's discount tint
			// colour, or 0 for a null item.
			tintColor = expireTimeNull ? deadlineColor : getColorFromResource(textView, R.color.gray80);
		}

		// The listener is fixed at construction, so it is attached only on passes that carry the
		// 0x8 invalidation bit.
		if ((dirtyFlags & 0x8L) != 0) {

				this.checkableLayout.setOnClickListener(clickListener);
		}
		if (itemDirtyFlags != 0) {

				this.checkableLayout.setEnabled(isEnabled);
				this.checkableLayout.setForeground(foreground);
				ImageView view = this.imageView;
				// Hands the brand no-image drawable and the thumbnail URL to the app's loadImage
				// extension, leaving its other arguments null.
				ImageViewExtensionsKt.loadImage(view,
				            null, null, AppCompatResources.getDrawable(view.getContext(), R.drawable.img_placeholder_brand_noimage), null, null,
				            null, null, couponUseThumbnailUrl);
				TextViewBindingAdapter.setText(this.textView, noticeText);
				TextViewBindingAdapter.setTextSize(this.textView, textSize);
				this.textView.setTextColor(textColor);
				// View.setBackgroundTintList exists only from API 21, so on older devices the tint
				// is not applied.
				if (getBuildSdkInt() >= 21) {
					this.textView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintColor));
				}
		}
	}
	// Listener Stub Implementations
	@Override
	public final void onClick(int sourceId , View callbackArg_0) {
		// Reads the fields at click time, so the coupon reported is the latest one passed to
		// setItem, even if no rebind has run yet.
		Callback clickHandler = this.callback;
		Coupon couponUse = this.couponUse;
		// verify clickHandler is not null
		boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
		if (clickHandlerJavaLangObjectNull) {
			clickHandler.onResult(couponUse);
		}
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
	public void invalidateAll() {
		synchronized(this) {
				// 0x8 alone attaches the listener and, through the 0x9 item mask, refreshes every
				// coupon-driven view.
				dirtyFlags = 0x8L;
		}
		requestRebind();
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Ids 27, 9 and 48 go to the item, click handler and view model setters; any other id
		// returns false.
		if (27 == variableId) {
			setItem((Coupon) variable);
		}
		else if (9 == variableId) {
			setClickHandler((Callback) variable);
		}
		else if (48 == variableId) {
			setViewModel((CouponListViewModel) variable);
		}
		else {
			variableSet = false;
		}
		    return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The constructor registers zero observable slots, so there are never field changes to
		// handle.
		return false;
	}
	private CouponItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0
			, (View) bindings[4]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.checkableLayout = (CheckableFrameLayout) bindings[1];
		this.checkableLayout.setTag(null);
		this.imageView = (AppCompatImageView) bindings[2];
		this.imageView.setTag(null);
		this.textView = (TextView) bindings[3];
		this.textView.setTag(null);

		setRootTag(root);
		// The ClickHandler with source id 1 sends card clicks back into onClick. It is created
		// before invalidateAll, so the first bind pass has a listener to attach.
		clickListener = new ClickHandler(this, 1);
		invalidateAll();
	}

}
