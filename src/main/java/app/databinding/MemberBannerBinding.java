/*
 * Binds a member screen's banner and tab area to a MemberViewModel through three ObservableBoolean
 * flags. Slot 0 (dirty bit 0x1) drives the banner image filter, historyTab's clickability and the
 * text in memberNameText. Slot 1 (0x2) drives the same three things for cardImage, pointTab and
 * pointText. Slot 2 (0x4) sets one visibility shared by headerLayout and cardLayout. A new view
 * model sets 0x8 and a full invalidate sets 0x10, and either one refreshes every section; taps on
 * the three tabs return through onClick, which forwards to the view model by handler id.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.adapter.ImageViewExtensionsKt;
import jp.draneno.app.presentation.member.MemberViewModel;

public class MemberBannerBinding extends AbstractMemberBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids 10 to 12 are views with ids but no expressions; the bound views fill slots 0 to 9,
        // which gives the 13 slots requested from mapBindings.
        sViewsWithIds.put(com.pal.shopapp.R.id.banner_title, 10);
        sViewsWithIds.put(com.pal.shopapp.R.id.image_banner_title, 11);
        sViewsWithIds.put(com.pal.shopapp.R.id.text_banner_title, 12);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback13;

    private long mDirtyFlags = -1L;

    public MemberBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MemberBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the observed slots 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[11], (android.view.View) bindings[4], (android.view.View) bindings[8], (android.view.View) bindings[1], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[12]
        );
        this.headerLayout.setTag(null);
        this.cardLayout.setTag(null);
        this.bannerImage.setTag(null);
        this.cardImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.historyTab.setTag(null);
        this.pointTab.setTag(null);
        this.mypageTab.setTag(null);
        this.memberNameText.setTag(null);
        this.pointText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new ClickHandler(this, 2);
        // Handler ids: mypageTab uses id 1 (mCallback13), historyTab id 2 (mCallback12) and
        // pointTab id 3 (mCallback14), matching the cases in onClick. The field name suffixes do
        // not follow the ids.
        mCallback14 = new ClickHandler(this, 3);
        mCallback13 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone reaches every branch, because the masks 0x19, 0x1a, 0x1c and 0x1f all
            // contain it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings uses to take and clear the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 48 is handled; other ids return false, and a value that is not a MemberViewModel
        // fails the cast.
        if (48 == variableId) {
            setViewModel((MemberViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot routes to a handler that sets its own dirty bit: slot 0 sets 0x1, slot 1 sets
        // 0x2 and slot 2 sets 0x4. The handler names do not match the view model getters
        // registered in those slots, so go by the slot index.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCouponUsed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelBannerSub((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCouponUsed(androidx.databinding.ObservableBoolean ViewModelCouponUsed, int fieldId) {
        // Only fieldId 0 counts as a change; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBannerSub(androidx.databinding.ObservableBoolean ViewModelBannerSub, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisible(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MemberViewModel ViewModel) {
        // Writing the field before flagging 0x8 lets the next pass read the new view model and
        // re-register all three slots against its flags.
        this.memberViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits together keeps any flags raised during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberViewModel viewModel = memberViewModel;
        ObservableBoolean viewModelHasPrimaryBanner;
        String primaryBannerHint;
        ObservableBoolean viewModelHasSubBanner;
        String subBannerHint;
        int bannerVisibility;
        boolean viewModelHasSubBannerGet;
        boolean viewModelHasPrimaryBannerGet;
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means slot 0 changed, a new view model or a full invalidate.
            long primaryDirty = dirtyFlags & 0x19L;
            if (primaryDirty != 0) {
                if (viewModel != null) {
                    viewModelHasPrimaryBanner = viewModel.getShowExtraBannerFlag();
                } else {
                    viewModelHasPrimaryBanner = null;
                }
                // Re-registering slot 0 moves observation to the current view model's flag, or
                // drops it when there is no view model.
                updateRegistration(0, viewModelHasPrimaryBanner);
                if (viewModelHasPrimaryBanner != null) {
                    viewModelHasPrimaryBannerGet = viewModelHasPrimaryBanner.get();
                } else {
                    viewModelHasPrimaryBannerGet = false;
                }
                if (primaryDirty != 0) {
                    dirtyFlags |= viewModelHasPrimaryBannerGet ? 256L : 128L;
                }
                // Example: with the flag true, memberNameText gets banner_hint_primary; a false
                // flag or no view model gives banner_hint_real_coupon_used.
                Resources resources = memberNameText.getResources();
                primaryBannerHint = viewModelHasPrimaryBannerGet ? resources.getString(com.pal.shopapp.R.string.banner_hint_primary)
                        : resources.getString(com.pal.shopapp.R.string.banner_hint_real_coupon_used);
            } else {
                primaryBannerHint = null;
                viewModelHasPrimaryBanner = null;
                viewModelHasPrimaryBannerGet = false;
            }
            // 0x1a means slot 1 changed, a new view model or a full invalidate. When its flag is
            // false, the sub section uses the same coupon-used string as the primary one.
            long subDirty = dirtyFlags & 0x1aL;
            if (subDirty != 0) {
                if (viewModel != null) {
                    viewModelHasSubBanner = viewModel.getShowSubBannerFlag();
                } else {
                    viewModelHasSubBanner = null;
                }
                updateRegistration(1, viewModelHasSubBanner);
                if (viewModelHasSubBanner != null) {
                    viewModelHasSubBannerGet = viewModelHasSubBanner.get();
                } else {
                    viewModelHasSubBannerGet = false;
                }
                if (subDirty != 0) {
                    dirtyFlags |= viewModelHasSubBannerGet ? 64L : 32L;
                }
                subBannerHint = pointText.getResources().getString(viewModelHasSubBannerGet
                        ? com.pal.shopapp.R.string.banner_hint_sub : com.pal.shopapp.R.string.banner_hint_real_coupon_used);
            } else {
                viewModelHasSubBanner = null;
                viewModelHasSubBannerGet = false;
                subBannerHint = null;
            }
            // 0x1c means slot 2 changed, a new view model or a full invalidate; a false or missing
            // flag gives GONE.
            long visibleDirty = dirtyFlags & 0x1cL;
            if (visibleDirty != 0) {
                ObservableBoolean viewModelShowBannerFlag;
                if (viewModel != null) {
                    viewModelShowBannerFlag = viewModel.getShowBannerFlag();
                } else {
                    viewModelShowBannerFlag = null;
                }
                updateRegistration(2, viewModelShowBannerFlag);
                boolean viewModelShowBannerFlagGet;
                if (viewModelShowBannerFlag != null) {
                    viewModelShowBannerFlagGet = viewModelShowBannerFlag.get();
                } else {
                    viewModelShowBannerFlagGet = false;
                }
                if (visibleDirty != 0) {
                    dirtyFlags |= viewModelShowBannerFlagGet ? 1024L : 512L;
                }
                if (viewModelShowBannerFlagGet) {
                    bannerVisibility = View.VISIBLE;
                } else {
                    bannerVisibility = View.GONE;
                }
            } else {
                bannerVisibility = 0;
            }
        } else {
            bannerVisibility = 0;
            primaryBannerHint = null;
            viewModelHasSubBanner = null;
            viewModelHasPrimaryBannerGet = false;
            viewModelHasSubBannerGet = false;
            viewModelHasPrimaryBanner = null;
            subBannerHint = null;
        }
        // Both layouts always take the same visibility value.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.headerLayout.setVisibility(bannerVisibility);
            this.cardLayout.setVisibility(bannerVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // bindColorFilter receives the ObservableBoolean itself, possibly null, not its value.
            // setOnClick attaches the listener and sets clickability from the flag, so historyTab
            // accepts taps only while the flag is true. Example: a primary flag of true with a sub
            // flag of false gives the primary hint with a clickable historyTab, and the
            // coupon-used hint with a non-clickable pointTab.
            ImageViewExtensionsKt.bindColorFilter(this.bannerImage, viewModelHasPrimaryBanner);
            ViewBindingAdapter.setOnClick(this.historyTab, mCallback12, viewModelHasPrimaryBannerGet);
            TextViewBindingAdapter.setText(this.memberNameText, primaryBannerHint);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewExtensionsKt.bindColorFilter(this.cardImage, viewModelHasSubBanner);
            ViewBindingAdapter.setOnClick(this.pointTab, mCallback14, viewModelHasSubBannerGet);
            TextViewBindingAdapter.setText(this.pointText, subBannerHint);
        }
        // The mypageTab listener never changes, so it is attached only on a full invalidate and
        // has no clickability flag.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mypageTab.setOnClickListener(mCallback13);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The view model is read at tap time, and with none set every tap is ignored. Id 1 comes
        // from mypageTab, 2 from historyTab and 3 from pointTab.
        MemberViewModel viewModel = memberViewModel;
        boolean viewModelJavaLangObjectNull = false;
        switch (sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCardImageClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPrimaryBannerClick();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPointsClick();
                }
                break;
            }
        }
    }
}
