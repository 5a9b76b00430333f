/*
 * Binds a coupon layout to a MemberViewModel. Three ObservableBoolean values from the model choose
 * the main image and whether two overlay views get a disabled foreground, and taps on those
 * overlays call back into the model. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the instance lock
 * and refreshes only the views whose bits are set. Clicks go through two ClickHandler instances
 * whose source ids select the model method in onClick.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.pal.shopapp.R;

public class MemberCouponBinding extends MemberBinding implements ClickHandler.ClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two banner ids to slots 4 and 5 of the six-slot array built by mapBindings; the
     * constructor then casts slots 0 to 5 into the superclass's view fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coupon_shop_banner, 4);
        sViewsWithIds.put(R.id.coupon_online_banner, 5);
    }

    // source id 2
    private final android.view.View.OnClickListener onlineOverlayClickListener;
    // source id 1
    private final android.view.View.OnClickListener shopOverlayClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces that with only bit 0x10,
     * which lies in every mask, so the first pass runs every block, including click-listener
     * wiring.
     */
    private long mDirtyFlags = -1L;

    public MemberCouponBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MemberCouponBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The count 3 matches the three observable registrations (slots 0, 1, 2) made in
        // executeBindings. Array slot 5 goes to the third view argument and slot 4 to the fifth.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.view.View) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.view.View) bindings[2]
        );
        this.root.setTag(null);
        this.avatar.setTag(null);
        this.divider.setTag(null);
        this.separator.setTag(null);
        setRootTag(root);
        // Source id 2 is set on divider and leads onClick to onPointsClick; id 1 is set on
        // separator and leads to onSubBannerClick.
        this.onlineOverlayClickListener = new ClickHandler(this, 2);
        this.shopOverlayClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Any nonzero bit, including a setter's 0x8, counts as pending; reading under the lock makes
     * writes from other threads' callbacks visible.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 for the avatar image flag, 1 for
     * the divider flag, 2 for the separator flag. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCouponFreeFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeCouponOnlineFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeCouponShopFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1 and reports a change; any other id leaves the flags untouched
     * and returns false, so no rebind follows.
     */
    private boolean onChangeCouponFreeFlag(androidx.databinding.ObservableBoolean CouponFreeFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for slot 1, setting bit 0x2, which only the divider mask 0x1a includes.
     */
    private boolean onChangeCouponOnlineFlag(androidx.databinding.ObservableBoolean CouponOnlineFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for slot 2, setting bit 0x4, which only the separator mask 0x1c includes.
     */
    private boolean onChangeCouponShopFlag(androidx.databinding.ObservableBoolean CouponShopFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 lies in all three masks 0x19, 0x1a and 0x1c, so a new model makes the next pass
     * re-read and re-register all three observables; 48 is the id setVariable accepts.
     */
    @Override
    public void setMemberViewModel(jp.draneno.app.presentation.member.MemberViewModel MemberViewModel) {
        this.mMemberViewModel = MemberViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing inside the lock means a change arriving mid-pass sets fresh bits for
        // another pass instead of being wiped at the end.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable couponMainDrawable = null;
        android.graphics.drawable.Drawable couponOnlineOverlayForeground = null;
        android.graphics.drawable.Drawable couponShopOverlayForeground = null;
        boolean couponFreeFlag = false;
        boolean couponOnlineFlag = false;
        boolean couponShopFlag = false;
        jp.draneno.app.presentation.member.MemberViewModel memberViewModel = mMemberViewModel;
        androidx.databinding.ObservableBoolean couponFreeFlag1 = null;
        androidx.databinding.ObservableBoolean couponOnlineFlag1 = null;
        androidx.databinding.ObservableBoolean couponShopFlag1 = null;

        // Example: a change on slot 1 leaves dirtyFlags at 0x2. Since 0x2 & 0x19 and 0x2 & 0x1c
        // are zero, only the divider block runs and only the divider's foreground is reset.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                // With a null model the observable stays null, updateRegistration still runs with
                // null, and the flag keeps its default false.
                if (memberViewModel != null) {
                    couponFreeFlag1 = memberViewModel.getShowPointFlag();
                }
                updateRegistration(0, couponFreeFlag1);

                if (couponFreeFlag1 != null) {
                    couponFreeFlag = couponFreeFlag1.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (couponFreeFlag) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // True selects img_coupon_main_3coins; false, including a null model or
                // observable, selects img_coupon_main_common. The drawable is loaded with the
                // avatar's context.
                couponMainDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), couponFreeFlag ? R.drawable.img_coupon_main_3coins : R.drawable.img_coupon_main_common);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (memberViewModel != null) {
                    couponOnlineFlag1 = memberViewModel.getShowMemberFlag();
                }
                updateRegistration(1, couponOnlineFlag1);

                if (couponOnlineFlag1 != null) {
                    couponOnlineFlag = couponOnlineFlag1.get();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (couponOnlineFlag) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // the disabled foreground is shown while the flag is off
                couponOnlineOverlayForeground = couponOnlineFlag ? null : androidx.appcompat.content.res.AppCompatResources.getDrawable(divider.getContext(), R.drawable.fg_coupon_disable);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (memberViewModel != null) {
                    couponShopFlag1 = memberViewModel.getShowSubscriptionFlag();
                }
                updateRegistration(2, couponShopFlag1);

                if (couponShopFlag1 != null) {
                    couponShopFlag = couponShopFlag1.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (couponShopFlag) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // A true flag gives a null foreground; false loads fg_coupon_disable with the
                // separator's context.
                couponShopOverlayForeground = couponShopFlag ? null : androidx.appcompat.content.res.AppCompatResources.getDrawable(separator.getContext(), R.drawable.fg_coupon_disable);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatar, couponMainDrawable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // View.setForeground is available from API level M; on older builds this code sets no
            // foreground, so the disabled overlay is not applied.
            if (ViewDataBinding.getBuildSdkInt() >= android.os.Build.VERSION_CODES.M) {
                this.divider.setForeground(couponOnlineOverlayForeground);
            }
        }
        // Listeners are attached only on the full-invalidate bit 0x10, since they are final
        // objects created once in the constructor.
        if ((dirtyFlags & 0x10L) != 0) {
            this.divider.setOnClickListener(onlineOverlayClickListener);
            this.separator.setOnClickListener(shopOverlayClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= android.os.Build.VERSION_CODES.M) {
                this.separator.setForeground(couponShopOverlayForeground);
            }
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                jp.draneno.app.presentation.member.MemberViewModel memberViewModel = mMemberViewModel;


                boolean memberViewModelNotNull = (memberViewModel != null);
                if (memberViewModelNotNull) {

                    memberViewModel.onPointsClick();
                }
                break;
            }
            case 1: {
                jp.draneno.app.presentation.member.MemberViewModel memberViewModel = mMemberViewModel;


                boolean memberViewModelNotNull = (memberViewModel != null);
                if (memberViewModelNotNull) {

                    memberViewModel.onSubBannerClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            setMemberViewModel((jp.draneno.app.presentation.member.MemberViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): memberViewModel.couponFreeFlag
        flag 1 (0x2L): memberViewModel.couponOnlineFlag
        flag 2 (0x4L): memberViewModel.couponShopFlag
        flag 3 (0x8L): memberViewModel
        flag 4 (0x10L): all bindings invalidated
    flag mapping end*/
}
