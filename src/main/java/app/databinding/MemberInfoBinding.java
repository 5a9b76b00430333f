/*
 * Connects a member screen layout to two view models: MainViewModel supplies two LiveData flags,
 * and MemberViewModel supplies observable fields, a member record and click handlers. The
 * constructor maps the inflated view tree into a 29-slot array, hands the views and seven included
 * bindings to the superclass, and forces a full rebind. Setters and observable callbacks set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later copies and clears those bits under a
 * lock and refreshes only the views whose section mask matches. It then runs each included binding
 * so the values passed to it take effect in the same pass.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.pal.shopapp.R;
import jp.draneno.app.presentation.MainViewModel;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.member.MemberViewModel;
import app.model.MemberInfo;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Extends MemberFragmentBinding, which receives the view and include references through the super
 * call and holds the mMainViewModel and mMemberViewModel fields assigned here; this class adds the
 * slot mapping, the dirty-bit tracking and the pushing of values into views.
 */
public class MemberInfoBinding extends MemberFragmentBinding {

    /**
     * Built once in the static block and passed to mapBindings, so each included layout lands in a
     * fixed slot of the bindings array that the private constructor then casts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots 13 and 21 to 28 of the bindings array, so mapBindings can place those
     * views by id; it is shared by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit set of pending work. Bits 0x1 to 0x20000 match local slots 0 to 17 (bit = 1 << slot,
     * e.g. slot 13 gives 0x2000). 0x40000 marks a new MainViewModel, 0x80000 a new MemberViewModel
     * and 0x100000 a full rebind. It is read and written only inside synchronized(this). The
     * initial -1 is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Taken from slot 12 of the bindings array; the 0x180040 section of executeBindings passes it
     * the view model's alert state.
     */
    @NonNull
    private final InfoView mboundView10;

    /**
     * Slot 0, the outermost view of the layout; the constructor only clears its tag.
     */
    @NonNull
    private final FrameLayout mRootFrame;

    /**
     * Slot 1, the view that hosts six of the included layouts according to sIncludes.
     */
    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * Cached click listeners, created on first use in executeBindings and reused afterwards. Each
     * rebind only retargets them with setValue, so a view model swap allocates no new listener
     * objects.
     */
    private MemberBannerClickListener mMemberViewModelOnCouponClickAndroidViewViewOnClickListener;

    private MemberCouponClickListener mMemberViewModelOnMypageClickAndroidViewViewOnClickListener;

    private MemberDetailClickListener mMemberViewModelOnMemberCardClickAndroidViewViewOnClickListener;
    private MemberShopClickListener mMemberViewModelOnHistoryTabClickAndroidViewViewOnClickListener;

    private MemberLogoutClickListener mMemberViewModelOnPointHistoryClickAndroidViewViewOnClickListener;

    private MemberMyPageClickListener mMemberViewModelOnPurchaseHistoryClickAndroidViewViewOnClickListener;

    private MemberNotificationClickListener mMemberViewModelOnOnlineStoreClickAndroidViewViewOnClickListener;
    private MemberPointClickListener mMemberViewModelOnCardClickAndroidViewViewOnClickListener;

    private MemberPurchaseClickListener mMemberViewModelOnHelpClickAndroidViewViewOnClickListener;

    private MemberRankClickListener mMemberViewModelOnRefreshClickAndroidViewViewOnClickListener;

    private MemberHistoryClickListener mMemberViewModelOnPointTabClickAndroidViewViewOnClickListener;
    static {
        // 29 slots, the same count the public constructor passes to mapBindings; both must cover
        // the highest slot index used, 28.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Slot 1 hosts six includes in slots 15 to 20. The constructor casts slot 15 to
        // BarcodeBinding, 16 to MemberBinding and 17 to 20 to IconTextBinding2, so this order must
        // match those casts.
        sIncludes.setIncludes(1, new String[]{"view_member_info", "view_coupon_banner", "view_list_item_member", "view_list_item_member", "view_list_item_member", "view_list_item_member"}, new int[]{15, 16, 17, 18, 19, 20}, new int[]{R.layout.view_member_info, R.layout.view_coupon_banner, R.layout.view_list_item_member, R.layout.view_list_item_member, R.layout.view_list_item_member, R.layout.view_list_item_member});
        // Slot 2 hosts one include in slot 14, which the constructor casts to LinearLayoutBinding2
        // and which is used as pointsContainer.
        sIncludes.setIncludes(2, new String[]{"layout_message_notification_member"}, new int[]{14}, new int[]{R.layout.layout_message_notification_member});
        // Views listed here are located by id. Slot 13 and slots 21 to 28 are passed straight to
        // the superclass constructor, and no binding section below touches them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cart, 13);
        sViewsWithIds.put(R.id.logo_layout, 21);
        sViewsWithIds.put(R.id.app_logo, 22);
        sViewsWithIds.put(R.id.member_type, 23);
        sViewsWithIds.put(R.id.top_shadow, 24);
        sViewsWithIds.put(R.id.space, 25);
        sViewsWithIds.put(R.id.divider, 26);
        sViewsWithIds.put(R.id.divider2, 27);
        sViewsWithIds.put(R.id.divider3, 28);
    }

    /**
     * mapBindings walks the root view tree once and returns the 29 views and included bindings as
     * an Object array, which the private constructor then unpacks by index.
     */
    public MemberInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    /**
     * The 18 passed to super is the number of local observable slots, matching cases 0 to 17 in
     * onFieldChange. Each bindings index cast here must agree with sIncludes and sViewsWithIds; a
     * wrong index fails with a ClassCastException when the layout is bound.
     */
    private MemberInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[22]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[28]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
                , (android.widget.RelativeLayout) bindings[21]
                , (MemberBinding) bindings[16]
                , (BarcodeBinding) bindings[15]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
                , (IconTextBinding2) bindings[17]
                , (LinearLayoutBinding2) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (IconTextBinding2) bindings[20]
                , (IconTextBinding2) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (IconTextBinding2) bindings[19]
                , (android.widget.Space) bindings[25]
                , (android.view.View) bindings[24]
        );
        // Tags were only needed while mapBindings located the views, so each bound view's tag is
        // reset to null.
        this.versionText.setTag(null);
        this.cardButton.setTag(null);
        this.mRootFrame = (android.widget.FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mRootLayout.setTag(null);
        // Stored on this class rather than passed to super; it comes from slot 12.
        this.mboundView10 = (jp.draneno.app.presentation.common.widget.InfoView) bindings[12];
        this.mboundView10.setTag(null);
        // setContainedBinding links each include to this binding, so a rebind the child requests
        // is routed through the parent. invalidateAll, hasPendingBindings, setLifecycleOwner and
        // executeBindings all walk these same seven includes.
        setContainedBinding(this.memberBinding);
        setContainedBinding(this.barcodeBinding);
        this.memberNameText.setTag(null);
        this.memberCardLayout.setTag(null);
        this.bannerLayout.setTag(null);
        this.settingsButton.setTag(null);
        setContainedBinding(this.couponItem);
        setContainedBinding(this.pointsContainer);
        this.logoutText.setTag(null);
        this.purchaseText.setTag(null);
        setContainedBinding(this.orderItem);
        setContainedBinding(this.logoutItem);
        this.helpButton.setTag(null);
        this.subscriptionText.setTag(null);
        setContainedBinding(this.purchaseItem);
        // Stores this binding on the root view so a later lookup by root returns this object.
        setRootTag(root);
        // Runs last so every view and include is in place before the first full rebind is
        // requested.
        invalidateAll();
    }

    /**
     * Replaces the flags with the full-rebind bit instead of OR-ing it in. Because 0x100000 is
     * part of every section mask in executeBindings, the next pass recomputes every view. Each
     * include is invalidated as well, then one rebind is requested for the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        this.pointsContainer.invalidateAll();
        this.barcodeBinding.invalidateAll();
        this.memberBinding.invalidateAll();
        this.couponItem.invalidateAll();
        this.logoutItem.invalidateAll();
        this.purchaseItem.invalidateAll();
        this.orderItem.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any of its seven includes has unprocessed work. The
     * lock is held only while this binding's own flags are read; the include checks run outside
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.pointsContainer.hasPendingBindings()) {
            return true;
        }
        if (this.barcodeBinding.hasPendingBindings()) {
            return true;
        }
        if (this.memberBinding.hasPendingBindings()) {
            return true;
        }
        if (this.couponItem.hasPendingBindings()) {
            return true;
        }
        if (this.logoutItem.hasPendingBindings()) {
            return true;
        }
        if (this.purchaseItem.hasPendingBindings()) {
            return true;
        }
        if (this.orderItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 32 goes to setMainViewModel and 48 to
     * setMemberViewModel. Any other id returns false so the caller learns the layout has no such
     * variable. A value of the wrong type for 32 or 48 fails with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else if (48 == variableId) {
            setMemberViewModel((MemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new MainViewModel, which may be null, and sets 0x40000. Only the sections built
     * from its two LiveData values test that bit, so MemberViewModel views stay as they are on the
     * next pass. notifyPropertyChanged(32) informs listeners on this binding before the rebind is
     * requested.
     */
    @Override
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * 0x80000 is in every mask built from MemberViewModel (0x180000, 0x1ac26e, 0x184000, 0x188000,
     * 0x1a0000 and the rest). A new model therefore re-reads every observable field, rebuilds all
     * listeners and reaches memberBinding, while MainViewModel-driven views are skipped.
     */
    @Override
    public void setMemberViewModel(@Nullable MemberViewModel MemberViewModel) {
        this.mMemberViewModel = MemberViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * This binding's LiveData registrations in slots 8 and 13 need an owner before they deliver
     * updates. Each include receives the same owner, so they all follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.pointsContainer.setLifecycleOwner(lifecycleOwner);
        this.barcodeBinding.setLifecycleOwner(lifecycleOwner);
        this.memberBinding.setLifecycleOwner(lifecycleOwner);
        this.couponItem.setLifecycleOwner(lifecycleOwner);
        this.logoutItem.setLifecycleOwner(lifecycleOwner);
        this.purchaseItem.setLifecycleOwner(lifecycleOwner);
        this.orderItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration or updateLiveDataRegistration, or the slot of an include. Returning true
     * makes the caller request a rebind; an unknown slot returns false and nothing happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slots 0, 4, 7, 10, 11, 12 and 16 carry includes, slots 8 and 13 carry MainViewModel
            // LiveData, and the remaining slots are MemberViewModel observables.
            case 0 :
                return markDirtyCouponBanner((MemberBinding) object, fieldId);
            case 1 :
                return markDirtyNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return markDirtyColorId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return markDirtyMemberRank((androidx.databinding.ObservableField<app.model.MemberInfo>) object, fieldId);
            case 4 :
                return markDirtyListItemB((IconTextBinding2) object, fieldId);
            case 5 :
                return markDirtyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return markDirtyInfoItems((androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState>) object, fieldId);
            case 7 :
                return markDirtyListItemA((IconTextBinding2) object, fieldId);
            case 8 :
                return markDirtyLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return markDirtyFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return markDirtyListItemD((IconTextBinding2) object, fieldId);
            case 11 :
                return markDirtyNotification((LinearLayoutBinding2) object, fieldId);
            case 12 :
                return markDirtyListItemC((IconTextBinding2) object, fieldId);
            case 13 :
                return markDirtyLiveDataCouponFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return markDirtyIntCounter((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return markDirtyBooleanVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return markDirtyMemberInfo((BarcodeBinding) object, fieldId);
            case 17 :
                return markDirtyStringBanner((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, which reports that the whole object changed, sets a bit; a single-property
     * change returns false and requests nothing, and every markDirty method below follows the same
     * rule. No section of executeBindings tests 0x1. The bit only makes mDirtyFlags nonzero, so
     * hasPendingBindings reports true until the next pass.
     */
    private boolean markDirtyCouponBanner(MemberBinding ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Slot 1 holds the view model's point text; bit 0x2 selects the 0x180002 section, which hands
     * the string to barcodeBinding.setName. Example: a new text arrives as onFieldChange(1, field,
     * 0), sets 0x2, and the next pass recomputes only that section before the includes run.
     */
    private boolean markDirtyNameText(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Slot 2 holds the background color field; bit 0x4 selects the 0x180004 section, which
     * resolves the color resource and repaints memberCardLayout.
     */
    private boolean markDirtyColorId(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Slot 3 holds the MemberInfo field; bit 0x8 drives the name, rank and expiry texts and the
     * name visibility through the 0x180008 section.
     */
    private boolean markDirtyMemberRank(androidx.databinding.ObservableField<app.model.MemberInfo> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Slot 4 carries an IconTextBinding2 include; like the other include bits, 0x10 appears in no
     * section mask of executeBindings.
     */
    private boolean markDirtyListItemB(IconTextBinding2 ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds content visibility; bit 0x20 drives the visibility of memberCardLayout.
     */
    private boolean markDirtyVisibility(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Slot 6 holds the alert state; bit 0x40 drives mboundView10.setState.
     */
    private boolean markDirtyInfoItems(androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Slot 7 carries an IconTextBinding2 include, tracked only through bit 0x80.
     */
    private boolean markDirtyListItemA(IconTextBinding2 ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds MainViewModel's unread-message LiveData; bit 0x100 selects the section that
     * shows or hides pointsContainer's root view.
     */
    private boolean markDirtyLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * Slot 9 holds the show-online flag; bit 0x200 controls the visibility of memberBinding's root
     * view.
     */
    private boolean markDirtyFlag(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x200L;
        }
        return true;
    }

    /**
     * Slots 10 and 12 are further IconTextBinding2 includes, with bits 0x400 and 0x1000.
     */
    private boolean markDirtyListItemD(IconTextBinding2 ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 carries the LinearLayoutBinding2 include; bit 0x800 only marks pending work.
     */
    private boolean markDirtyNotification(LinearLayoutBinding2 ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyListItemC(IconTextBinding2 ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 holds MainViewModel's new-notification LiveData; bit 0x2000 selects the section that
     * swaps settingsButton's icon.
     */
    private boolean markDirtyLiveDataCouponFlag(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 holds progress visibility; bit 0x4000 feeds barcodeBinding.setCount.
     */
    private boolean markDirtyIntCounter(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x4000L;
        }
        return true;
    }

    /**
     * Slot 15 holds the logged-in flag; bit 0x8000 switches which of logoutText and purchaseText
     * is shown.
     */
    private boolean markDirtyBooleanVisible(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x8000L;
        }
        return true;
    }

    /**
     * Slot 16 carries the BarcodeBinding include, tracked only through bit 0x10000.
     */
    private boolean markDirtyMemberInfo(BarcodeBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 holds the member name; bit 0x20000 feeds barcodeBinding.setCode.
     */
    private boolean markDirtyStringBanner(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x20000L;
        }
        return true;
    }

    /**
     * Works in three phases: compute new values for each dirty section, push them to views section
     * by section, then execute every include. A section runs when dirtyFlags shares a bit with its
     * mask. Every mask contains 0x100000, so a full invalidation recomputes all of them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving while this pass
        // runs sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view model field is read once, so one pass never mixes two instances if a setter
        // runs meanwhile.
        MainViewModel mainViewModel = this.mMainViewModel;
        MemberViewModel memberViewModel = this.mMemberViewModel;
        // A section that runs with a null view model keeps these defaults or derives its values
        // from null. For example, a null MemberViewModel leaves content visibility at 0, which is
        // View.VISIBLE.
        int mainViewModelHasUnreadMessagesVisibility = 0;
        Drawable mainViewModelHasNewNotificationsDrawable = null;
        MemberDetailClickListener memberViewModelOnMemberCardClickListener = null;
        MemberPurchaseClickListener memberViewModelOnHelpClickListener = null;
        MemberRankClickListener memberViewModelOnRefreshClickListener = null;
        MemberShopClickListener memberViewModelOnHistoryTabClickListener = null;
        MemberHistoryClickListener memberViewModelOnPointTabClickListener = null;
        MemberNotificationClickListener memberViewModelOnOnlineStoreClickListener = null;
        MemberPointClickListener memberViewModelOnCardClickListener = null;
        MemberLogoutClickListener memberViewModelOnPointHistoryClickListener = null;
        MemberCouponClickListener memberViewModelOnMypageClickListener = null;
        MemberMyPageClickListener memberViewModelOnPurchaseHistoryClickListener = null;
        MemberBannerClickListener memberViewModelOnCouponClickListener = null;
        String memberViewModelPointTextGet = null;
        int memberViewModelBackgroundColorColor = 0;
        MemberInfo memberViewModelMemberInfoGet = null;
        String memberNameText = null;
        String nextDiamondRankText = null;
        String nextRankText = null;
        String rankText = null;
        int memberNameVisibility = 0;
        int memberViewModelContentVisibilityGet = 0;
        ScreenState memberViewModelAlertStateGet = null;
        int memberViewModelShowOnlineFlagVisibility = 0;
        int memberViewModelProgressVisibilityGet = 0;
        int nextRankVisibility = 0;
        int nextDiamondRankVisibility = 0;
        String memberViewModelMemberNameGet = null;

        // Outer gate for MainViewModel values: 0x142100 joins the full-rebind bit, the
        // MainViewModel bit and both LiveData slot bits, 0x100 and 0x2000.
        if ((dirtyFlags & 0x142100L) != 0) {
            if ((dirtyFlags & 0x140100L) != 0) {
                // The LiveData is fetched on each pass and re-registered in slot 8. A different
                // instance from a new view model replaces the old observer, and a null model
                // passes null, which drops the registration.
                LiveData<Boolean> mainViewModelHasUnreadMessages = null;
                if (mainViewModel != null) {
                    mainViewModelHasUnreadMessages = mainViewModel.getHasUnreadMessages();
                }
                updateLiveDataRegistration(8, mainViewModelHasUnreadMessages);
                // safeUnbox turns a missing LiveData or an unset value into false, so
                // pointsContainer's root stays GONE until true is posted.
                boolean hasUnreadMessages = safeUnbox(mainViewModelHasUnreadMessages != null ? mainViewModelHasUnreadMessages.getValue() : null);
                if ((dirtyFlags & 0x140100L) != 0) {
                    dirtyFlags |= hasUnreadMessages ? 0x1000000L : 0x800000L;
                }
                mainViewModelHasUnreadMessagesVisibility = hasUnreadMessages ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x142000L) != 0) {
                LiveData<Boolean> mainViewModelHasNewNotifications = null;
                if (mainViewModel != null) {
                    mainViewModelHasNewNotifications = mainViewModel.getHasNewNotifications();
                }
                // Same re-registration pattern as slot 8, here for slot 13.
                updateLiveDataRegistration(13, mainViewModelHasNewNotifications);
                // A missing value also counts as false, which selects the icon without the dot.
                boolean hasNewNotifications = safeUnbox(mainViewModelHasNewNotifications != null ? mainViewModelHasNewNotifications.getValue() : null);
                if ((dirtyFlags & 0x142000L) != 0) {
                    dirtyFlags |= hasNewNotifications ? 0x100000000L : 0x80000000L;
                }
                Context context;
                int drawableId;
                // A dotted icon marks new notifications. Both branches take the same context and
                // differ only in the drawable. The art reads "Purchases", as the button opens the
                // online purchase history (the guest card's messages icon keeps ic_icon_post_member).
                if (hasNewNotifications) {
                    context = settingsButton.getContext();
                    drawableId = R.drawable.ic_icon_purchase_member_dot;
                } else {
                    context = settingsButton.getContext();
                    drawableId = R.drawable.ic_icon_purchase_member;
                }
                // AppCompatResources resolves the chosen drawable against the button's own
                // context.
                mainViewModelHasNewNotificationsDrawable = AppCompatResources.getDrawable(context, drawableId);
            }
        }

        // Outer gate for MemberViewModel values: 0x1ac26e joins the full-rebind and model bits
        // with every MemberViewModel slot bit (0x2, 0x4, 0x8, 0x20, 0x40, 0x200, 0x4000, 0x8000,
        // 0x20000).
        if ((dirtyFlags & 0x1ac26eL) != 0) {
            // Listeners depend only on which model is set, so they are rebuilt only on a full
            // rebind or a model change, and only for a non-null model. With a null model every
            // listener local stays null, and the views below have their click listeners cleared.
            if (((dirtyFlags & 0x180000L) != 0) && (memberViewModel != null)) {
                // Each cached listener is created once and then retargeted with setValue, which
                // returns the listener itself when the model is non-null.
                memberViewModelOnMemberCardClickListener = (((mMemberViewModelOnMemberCardClickAndroidViewViewOnClickListener == null) ? (mMemberViewModelOnMemberCardClickAndroidViewViewOnClickListener = new MemberDetailClickListener()) : mMemberViewModelOnMemberCardClickAndroidViewViewOnClickListener).setValue(memberViewModel));
                memberViewModelOnHelpClickListener = (((mMemberViewModelOnHelpClickAndroidViewViewOnClickListener == null) ? (mMemberViewModelOnHelpClickAndroidViewViewOnClickListener = new MemberPurchaseClickListener()) : mMemberViewModelOnHelpClickAndroidViewViewOnClickListener).setValue(memberViewModel));
                memberViewModelOnRefreshClickListener = (((mMemberViewModelOnRefreshClickAndroidViewViewOnClickListener == null) ? (mMemberViewModelOnRefreshClickAndroidViewViewOnClickListener = new MemberRankClickListener()) : mMemberViewModelOnRefreshClickAndroidViewViewOnClickListener).setValue(memberViewModel));
                memberViewModelOnHistoryTabClickListener = (((mMemberViewModelOnHistoryTabClickAndroidViewViewOnClickListener == null) ? (mMemberViewModelOnHistoryTabClickAndroidViewViewOnClickListener = new MemberShopClickListener()) : mMemberViewModelOnHistoryTabClickAndroidViewViewOnClickListener).setValue(memberViewModel));
                memberViewModelOnPointTabClickListener = (((mMemberViewModelOnPointTabClickAndroidViewViewOnClickListener == null) ? (mMemberViewModelOnPointTabClickAndroidViewViewOnClickListener = new MemberHistoryClickListener()) : mMemberViewModelOnPointTabClickAndroidViewViewOnClickListener).setValue(memberViewModel));
                memberViewModelOnOnlineStoreClickListener = (((mMemberViewModelOnOnlineStoreClickAndroidViewViewOnClickListener == null) ? (mMemberViewModelOnOnlineStoreClickAndroidViewViewOnClickListener = new MemberNotificationClickListener()) : mMemberViewModelOnOnlineStoreClickAndroidViewViewOnClickListener).setValue(memberViewModel));
                memberViewModelOnCardClickListener = (((mMemberViewModelOnCardClickAndroidViewViewOnClickListener == null) ? (mMemberViewModelOnCardClickAndroidViewViewOnClickListener = new MemberPointClickListener()) : mMemberViewModelOnCardClickAndroidViewViewOnClickListener).setValue(memberViewModel));
                memberViewModelOnPointHistoryClickListener = (((mMemberViewModelOnPointHistoryClickAndroidViewViewOnClickListener == null) ? (mMemberViewModelOnPointHistoryClickAndroidViewViewOnClickListener = new MemberLogoutClickListener()) : mMemberViewModelOnPointHistoryClickAndroidViewViewOnClickListener).setValue(memberViewModel));
                memberViewModelOnMypageClickListener = (((mMemberViewModelOnMypageClickAndroidViewViewOnClickListener == null) ? (mMemberViewModelOnMypageClickAndroidViewViewOnClickListener = new MemberCouponClickListener()) : mMemberViewModelOnMypageClickAndroidViewViewOnClickListener).setValue(memberViewModel));
                memberViewModelOnPurchaseHistoryClickListener = (((mMemberViewModelOnPurchaseHistoryClickAndroidViewViewOnClickListener == null) ? (mMemberViewModelOnPurchaseHistoryClickAndroidViewViewOnClickListener = new MemberMyPageClickListener()) : mMemberViewModelOnPurchaseHistoryClickAndroidViewViewOnClickListener).setValue(memberViewModel));
                memberViewModelOnCouponClickListener = (((mMemberViewModelOnCouponClickAndroidViewViewOnClickListener == null) ? (mMemberViewModelOnCouponClickAndroidViewViewOnClickListener = new MemberBannerClickListener()) : mMemberViewModelOnCouponClickAndroidViewViewOnClickListener).setValue(memberViewModel));
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                ObservableField<String> memberViewModelPointText = null;
                if (memberViewModel != null) {
                    // Registering on every pass keeps exactly one observed field in slot 1; a
                    // field from a new view model replaces the previous registration.
                    memberViewModelPointText = memberViewModel.getPointText();
                }
                updateRegistration(1, memberViewModelPointText);
                if (memberViewModelPointText != null) {
                    memberViewModelPointTextGet = memberViewModelPointText.get();
                }
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                ObservableField<Integer> memberViewModelBackgroundColor = null;
                if (memberViewModel != null) {
                    memberViewModelBackgroundColor = memberViewModel.getBackgroundColor();
                }
                updateRegistration(2, memberViewModelBackgroundColor);
                // The field holds a color resource id, not a color value; ContextCompat.getColor
                // turns it into an ARGB int using the root view's context.
                int backgroundColorId = safeUnbox(memberViewModelBackgroundColor != null ? memberViewModelBackgroundColor.get() : null);
                memberViewModelBackgroundColorColor = ContextCompat.getColor(getRoot().getContext(), backgroundColorId);
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                ObservableField<MemberInfo> memberViewModelMemberInfo = null;
                if (memberViewModel != null) {
                    memberViewModelMemberInfo = memberViewModel.getMemberInfo();
                }
                updateRegistration(3, memberViewModelMemberInfo);
                if (memberViewModelMemberInfo != null) {
                    memberViewModelMemberInfoGet = memberViewModelMemberInfo.get();
                }
                String memberInfoFirstName = null;
                String memberInfoExpireDate = null;
                String memberInfoNextRankName = null;
                String memberInfoLastName = null;
                Integer memberInfoNextRankPrice = null;
                String memberInfoRankName = null;
                if (memberViewModelMemberInfoGet != null) {
                    memberInfoFirstName = memberViewModelMemberInfoGet.getFirstName();
                    memberInfoExpireDate = memberViewModelMemberInfoGet.getExpireDate();
                    memberInfoNextRankName = memberViewModelMemberInfoGet.getRankUpRankName();
                    memberInfoLastName = memberViewModelMemberInfoGet.getLastName();
                    memberInfoNextRankPrice = memberViewModelMemberInfoGet.getRankUpAmount();
                    memberInfoRankName = memberViewModelMemberInfoGet.getRankName();
                }
                // Besides choosing the name visibility, the null test sets a local bit that
                // nothing later reads.
                boolean memberInfoIsNull = memberViewModelMemberInfoGet == null;
                if ((dirtyFlags & 0x180008L) != 0) {
                    dirtyFlags |= memberInfoIsNull ? 0x4000000L : 0x2000000L;
                }
                // Each text is formatted with the resources of the view that will show it. The
                // rank-up amount first goes through the price format, and that result becomes the
                // first argument of the next-rank text, followed by the expiry date and next rank
                // name.
                nextDiamondRankText = logoutText.getResources().getString(R.string.member_next_diamond_rank, memberInfoExpireDate);
                memberNameText = this.memberNameText.getResources().getString(R.string.member_name, memberInfoLastName, memberInfoFirstName);
                String nextRankPriceText = purchaseText.getResources().getString(R.string.price, memberInfoNextRankPrice);
                rankText = subscriptionText.getResources().getString(R.string.member_rank, memberInfoRankName);
                // A missing MemberInfo hides memberNameText, while the other three texts are still
                // rebuilt from the same null parts.
                memberNameVisibility = memberInfoIsNull ? View.GONE : View.VISIBLE;
                nextRankText = purchaseText.getResources().getString(R.string.member_next_rank, nextRankPriceText, memberInfoExpireDate, memberInfoNextRankName);
            }
            // The ObservableInt already holds a View visibility constant, applied to
            // memberCardLayout unchanged; a missing field gives 0.
            if ((dirtyFlags & 0x180020L) != 0) {
                ObservableInt memberViewModelContentVisibility = null;
                if (memberViewModel != null) {
                    memberViewModelContentVisibility = memberViewModel.getContentVisibility();
                }
                updateRegistration(5, memberViewModelContentVisibility);
                if (memberViewModelContentVisibility != null) {
                    memberViewModelContentVisibilityGet = memberViewModelContentVisibility.get();
                }
            }
            // The ScreenState, possibly null, is handed to mboundView10 unchanged.
            if ((dirtyFlags & 0x180040L) != 0) {
                ObservableField<ScreenState> memberViewModelAlertState = null;
                if (memberViewModel != null) {
                    memberViewModelAlertState = memberViewModel.getAlertState();
                }
                updateRegistration(6, memberViewModelAlertState);
                if (memberViewModelAlertState != null) {
                    memberViewModelAlertStateGet = memberViewModelAlertState.get();
                }
            }
            // true shows memberBinding's root; false or a missing field hides it with GONE.
            if ((dirtyFlags & 0x180200L) != 0) {
                ObservableBoolean memberViewModelShowOnlineFlag = null;
                if (memberViewModel != null) {
                    memberViewModelShowOnlineFlag = memberViewModel.getShowOnlineFlag();
                }
                updateRegistration(9, memberViewModelShowOnlineFlag);
                boolean showOnlineFlag = false;
                if (memberViewModelShowOnlineFlag != null) {
                    showOnlineFlag = memberViewModelShowOnlineFlag.get();
                }
                if ((dirtyFlags & 0x180200L) != 0) {
                    dirtyFlags |= showOnlineFlag ? 0x40000000L : 0x20000000L;
                }
                memberViewModelShowOnlineFlagVisibility = showOnlineFlag ? View.VISIBLE : View.GONE;
            }
            // The int is passed to barcodeBinding.setCount as it is; a missing field gives 0.
            if ((dirtyFlags & 0x184000L) != 0) {
                ObservableInt memberViewModelProgressVisibility = null;
                if (memberViewModel != null) {
                    memberViewModelProgressVisibility = memberViewModel.getProgressVisibility();
                }
                updateRegistration(14, memberViewModelProgressVisibility);
                if (memberViewModelProgressVisibility != null) {
                    memberViewModelProgressVisibilityGet = memberViewModelProgressVisibility.get();
                }
            }
            // The two texts exclude each other. Logged in shows purchaseText with the next-rank
            // text and hides logoutText. Logged out, or a null value unboxed to false, does the
            // reverse.
            if ((dirtyFlags & 0x188000L) != 0) {
                ObservableField<Boolean> memberViewModelLoggedIn = null;
                if (memberViewModel != null) {
                    memberViewModelLoggedIn = memberViewModel.getLoggedIn();
                }
                updateRegistration(15, memberViewModelLoggedIn);
                boolean loggedIn = safeUnbox(memberViewModelLoggedIn != null ? memberViewModelLoggedIn.get() : null);
                if ((dirtyFlags & 0x188000L) != 0) {
                    if (loggedIn) {
                        dirtyFlags |= 0x400000L | 0x10000000L;
                    } else {
                        dirtyFlags |= 0x200000L | 0x8000000L;
                    }
                }
                nextRankVisibility = loggedIn ? View.VISIBLE : View.GONE;
                nextDiamondRankVisibility = loggedIn ? View.GONE : View.VISIBLE;
            }
            // 0x1a0000 joins the full-rebind bit, the model bit and slot 17's bit.
            if ((dirtyFlags & 0x1a0000L) != 0) {
                ObservableField<String> memberViewModelMemberName = null;
                if (memberViewModel != null) {
                    memberViewModelMemberName = memberViewModel.getMemberName();
                }
                updateRegistration(17, memberViewModelMemberName);
                if (memberViewModelMemberName != null) {
                    memberViewModelMemberNameGet = memberViewModelMemberName.get();
                }
            }
        }

        // Runs on a full rebind or a memberViewModel change. The memberBinding include receives the
        // view model here too, so it always tracks the same instance as this binding.
        if ((dirtyFlags & 0x180000L) != 0) {
            // Each view gets the listener whose onClick calls one model method: versionText calls
            // onMemberCardClick, cartLayout calls onCouponClick and cardButton calls
            // onHistoryTabClick. Passing null clears a previous listener once the model is gone.
            this.versionText.setOnClickListener(memberViewModelOnMemberCardClickListener);
            this.cartLayout.setOnClickListener(memberViewModelOnCouponClickListener);
            this.cardButton.setOnClickListener(memberViewModelOnHistoryTabClickListener);
            this.memberBinding.setMemberViewModel(memberViewModel);
            // barcodeBinding gets two separate handlers: plus calls onPointTabClick and minus
            // calls onRefreshClick.
            this.barcodeBinding.setPlusListener(memberViewModelOnPointTabClickListener);
            this.barcodeBinding.setMinusListener(memberViewModelOnRefreshClickListener);
            // settingsButton and the message notification's root share one listener instance,
            // so both react the same way.
            this.settingsButton.setOnClickListener(memberViewModelOnOnlineStoreClickListener);
            // couponItem calls onMypageClick, logoutItem calls onPointHistoryClick, helpButton
            // calls onHelpClick and purchaseItem calls onPurchaseHistoryClick.
            this.couponItem.setOnClickListener(memberViewModelOnMypageClickListener);
            this.pointsContainer.getRoot().setOnClickListener(memberViewModelOnOnlineStoreClickListener);
            // orderItem also receives that shared listener, so three views end up calling
            // onOnlineStoreClick.
            this.orderItem.setOnClickListener(memberViewModelOnOnlineStoreClickListener);
            this.logoutItem.setOnClickListener(memberViewModelOnPointHistoryClickListener);
            this.helpButton.setOnClickListener(memberViewModelOnHelpClickListener);
            this.purchaseItem.setOnClickListener(memberViewModelOnPurchaseHistoryClickListener);
        }
        // These values come only from resources, with no observable behind them, so they are
        // applied on a full rebind alone; a view model swap leaves them untouched.
        if ((dirtyFlags & 0x100000L) != 0) {
            TextView detailLinkView = this.versionText;
            // getColorFromResource reads black30 through the view's context, and the result is
            // passed to setCompoundDrawableTint for versionText.
            app.binding.adapter.TextViewExtensionsKt.setCompoundDrawableTint(detailLinkView, getColorFromResource(detailLinkView, R.color.black30));
            // The four list items get fixed labels here; their click listeners come from the
            // section above.
            this.couponItem.setText(getRoot().getResources().getString(R.string.member_my_page));
            this.orderItem.setText(getRoot().getResources().getString(R.string.member_history_purchase_online));
            this.logoutItem.setText(getRoot().getResources().getString(R.string.member_history_point));
            this.purchaseItem.setText(getRoot().getResources().getString(R.string.member_history_purchase_shop));
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            // Pushes the alert state read in the 0x180040 section.
            this.mboundView10.setState(memberViewModelAlertStateGet);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            // Applies the show-online visibility to the included layout's root, not to a view
            // inside it.
            this.memberBinding.getRoot().setVisibility(memberViewModelShowOnlineFlagVisibility);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            // Three barcodeBinding variables are fed from three separate slots, so a change in one
            // field updates only its own variable.
            this.barcodeBinding.setCode(memberViewModelMemberNameGet);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            this.barcodeBinding.setName(memberViewModelPointTextGet);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            this.barcodeBinding.setCount(memberViewModelProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            // The MemberInfo object itself goes to barcodeBinding along with the four texts and
            // the name visibility derived from it in the same section.
            this.barcodeBinding.setViewModel(memberViewModelMemberInfoGet);
            TextViewBindingAdapter.setText(this.memberNameText, memberNameText);
            this.memberNameText.setVisibility(memberNameVisibility);
            TextViewBindingAdapter.setText(this.logoutText, nextDiamondRankText);
            TextViewBindingAdapter.setText(this.purchaseText, nextRankText);
            TextViewBindingAdapter.setText(this.subscriptionText, rankText);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            // convertColorToDrawable wraps the resolved ARGB int in a ColorDrawable before it is
            // set as the card background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.memberCardLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(memberViewModelBackgroundColorColor));
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            this.memberCardLayout.setVisibility(memberViewModelContentVisibilityGet);
        }
        if ((dirtyFlags & 0x142000L) != 0) {
            // Each push repeats the mask of its compute section, so a view is touched only when
            // its value was just recomputed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.settingsButton, mainViewModelHasNewNotificationsDrawable);
        }
        if ((dirtyFlags & 0x140100L) != 0) {
            // Shows or hides pointsContainer's root view according to the unread-message flag.
            this.pointsContainer.getRoot().setVisibility(mainViewModelHasUnreadMessagesVisibility);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            this.logoutText.setVisibility(nextDiamondRankVisibility);
            this.purchaseText.setVisibility(nextRankVisibility);
        }
        // Includes run after this binding's pushes, so values set on them above, such as
        // memberBinding's view model or barcodeBinding's code, take effect in this same pass.
        executeBindingsOn(pointsContainer);
        executeBindingsOn(barcodeBinding);
        executeBindingsOn(memberBinding);
        executeBindingsOn(couponItem);
        executeBindingsOn(logoutItem);
        executeBindingsOn(purchaseItem);
        executeBindingsOn(orderItem);
    }
    // Listener Stub Implementations
    public static class MemberBannerClickListener implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to MemberViewModel.onCouponClick and is installed on cartLayout.
         */
        private MemberViewModel value;
        /**
         * setValue also acts as the null filter for executeBindings: it returns the listener for a
         * non-null model and null otherwise, so its result can be installed on a view directly.
         */
        public MemberBannerClickListener setValue(MemberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the model from the last setValue call; a later model swap retargets this
            // same object.
            this.value.onCouponClick(arg0);
        }
    }
    public static class MemberCouponClickListener implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to onMypageClick and is installed on couponItem.
         */
        private MemberViewModel value;
        public MemberCouponClickListener setValue(MemberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMypageClick(arg0);
        }
    }
    public static class MemberDetailClickListener implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to onMemberCardClick and is installed on versionText.
         */
        private MemberViewModel value;
        public MemberDetailClickListener setValue(MemberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMemberCardClick(arg0);
        }
    }
    public static class MemberHistoryClickListener implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to onPointTabClick and serves as barcodeBinding's plus listener.
         */
        private MemberViewModel value;
        public MemberHistoryClickListener setValue(MemberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPointTabClick(arg0);
        }
    }
    public static class MemberLogoutClickListener implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to onPointHistoryClick and is installed on logoutItem.
         */
        private MemberViewModel value;
        public MemberLogoutClickListener setValue(MemberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPointHistoryClick(arg0);
        }
    }
    public static class MemberMyPageClickListener implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to onPurchaseHistoryClick and is installed on purchaseItem.
         */
        private MemberViewModel value;
        public MemberMyPageClickListener setValue(MemberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPurchaseHistoryClick(arg0);
        }
    }
    public static class MemberNotificationClickListener implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to onOnlineStoreClick; one instance is shared by settingsButton,
         * pointsContainer's root and orderItem.
         */
        private MemberViewModel value;
        public MemberNotificationClickListener setValue(MemberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOnlineStoreClick(arg0);
        }
    }
    public static class MemberPointClickListener implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to onCardClick, retargeted through setValue like the others.
         */
        private MemberViewModel value;
        public MemberPointClickListener setValue(MemberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCardClick(arg0);
        }
    }
    public static class MemberPurchaseClickListener implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to onHelpClick and is installed on helpButton.
         */
        private MemberViewModel value;
        public MemberPurchaseClickListener setValue(MemberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHelpClick(arg0);
        }
    }
    public static class MemberRankClickListener implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to onRefreshClick and serves as barcodeBinding's minus listener.
         */
        private MemberViewModel value;
        public MemberRankClickListener setValue(MemberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRefreshClick(arg0);
        }
    }
    public static class MemberShopClickListener implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to onHistoryTabClick and is installed on cardButton.
         */
        private MemberViewModel value;
        public MemberShopClickListener setValue(MemberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHistoryTabClick(arg0);
        }
    }
}
