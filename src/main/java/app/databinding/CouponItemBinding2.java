/*
 * Binds a coupon to a row. The label shows the period text and count shows the goods page expiry
 * text. The price view is hidden when the coupon has no goods page URL, and tapping it hands the
 * bound coupon to the registered Callback. setCouponItem and setClickListener store mTagModel or
 * mState, set bit 0x1 or 0x2 in mDirtyFlags and request a rebind; invalidateAll sets 0x4.
 * executeBindings takes and clears the flags under the object lock, then rewrites only the views
 * the set bits cover.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.pal.shopapp.R;

import app.callback.Callback;
import app.product.model.CouponInfo;

public class CouponItemBinding2 extends TagItemBinding
    implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 holds the flexbox layout, which is handed to the superclass but not written here.
        sViewsWithIds.put(R.id.layout_coupon, 4);
    }

    public CouponItemBinding2(final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String couponLabel = null;
        final CouponInfo couponItem = mTagModel;
        String couponUrl = null;
        String time = null;
        // 0 equals View.VISIBLE, so price stays shown unless the URL check below hides it.
        int priceVisibility = 0;

        // 0x5 = coupon or invalidate. A callback change (0x2) alone rebinds nothing, because
        // onClick reads mState when the click happens.
        if ((dirtyFlags & 0x5L) != 0L) {
            // A null coupon leaves all three strings null. Both texts are cleared, and price is
            // hidden because TextUtils.isEmpty treats a null URL as empty.
            if (couponItem != null) {
                couponLabel = couponItem.getPeriodText();
                couponUrl = couponItem.getGoodsPageLinkUrl();
                time = couponItem.getGoodsPageDtlExp();
            }
            final boolean couponUrlEmpty = TextUtils.isEmpty(couponUrl);
            if ((dirtyFlags & 0x5L) != 0L) {
                if (couponUrlEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Example: a URL of null or "" gives couponUrlEmpty true and View.GONE. Any non-empty
            // URL keeps 0, which is visible.
            if (couponUrlEmpty) {
                priceVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(label, couponLabel);
            price.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(count, time);
        }

        if ((dirtyFlags & 0x4L) != 0L) {
            // The tap target is price, not the row root, so while price is GONE the row offers no
            // tap for its coupon.
            price.setOnClickListener(mCallback);
        }
    }

    /**
     * Null is accepted here; executeBindings then clears the texts and hides price.
     */
    public void setCouponItem(final CouponInfo couponItem) {
        mTagModel = couponItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setClickListener(@Nullable final Callback callback) {
        mState = callback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        final CouponInfo couponItem = mTagModel;
        final Callback clickListener = mState;
        final boolean clickListenerNotNull = clickListener != null;
        if (clickListenerNotNull) {
            clickListener.onResult(couponItem);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return 
            false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object
        object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setCouponItem((CouponInfo) 
                variable);
        } else if (29 == variableId) {
            setClickListener((Callback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private CouponItemBinding2(final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // The views go to the superclass in slot order 2, 3, 1, 4. Only the three TextViews and
        // the root have their tags cleared, and mCallback is created before invalidateAll so the
        // first pass can attach it.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], 
            (TextView) bindings[1], (FlexboxLayout) bindings[4]);
        label.setTag(null);
        price.setTag(null);
        count.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }
}
