/*
 * Binds a member screen layout to two view models: a MainViewModel whose two LiveData flags drive
 * the menu icon and the footer's visibility, and a PreMemberViewModel whose observable fields and
 * click handlers feed the content views and the included title binding. Each setter call, each
 * observed change reported through onFieldChange, and each invalidateAll records a bit in
 * mDirtyFlags, after which a rebind is requested. executeBindings later takes and clears those
 * bits under the instance lock. It re-reads and re-registers only the sources whose masks are hit,
 * then writes the matching views. The two included bindings are invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pal.shopapp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.draneno.app.presentation.MainViewModel;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.member.PreMemberViewModel;
import app.model.MemberInfo;

public class MemberLayoutBinding extends MemberMainBinding {

    /**
     * Describes the two included layouts: for each container view index, the include tag name, the
     * slot its child binding lands in, and its layout resource.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped from resource id to slot so
     * mapBindings can place them in the array the constructor hands to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Listener instances are created lazily in executeBindings and kept for the life of the
     * binding; each rebind only re-points them at the current PreMemberViewModel.
     */
    private CopyClickListener mCopyClickListener;
    private BackClickListener mBackClickListener;
    private GuestClickListener mGuestClickListener;
    private RetryClickListener mRetryClickListener;
    private TermsClickListener mTermsClickListener;
    private SignUpClickListener mSignUpClickListener;
    private PrivacyClickListener mPrivacyClickListener;
    private LoginClickListener mLoginClickListener;
    /**
     * One bit per input: 0x1 to 0x100 follow local field ids 0 to 8 from onFieldChange, 0x200 and
     * 0x400 mark the MainViewModel and PreMemberViewModel setters, and 0x800 marks invalidateAll.
     * Starting at -1 marks everything dirty until the constructor's invalidateAll replaces it with
     * 0x800.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views bound by this class itself rather than by the superclass: slots 0, 1, 7 and 8 of the
     * mapped array.
     */
    private final FrameLayout mRootLayout;
    private final ConstraintLayout mNotificationContainer;
    private final Button mActionButton;
    private final InfoView mMemberInfoView;

    static {
        // 18 is the slot count and must match the size passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Index 1 includes view_member_info into slot 11 and index 2 includes the notification
        // layout into slot 10. The constructor casts those slots to BarcodeBinding and
        // LinearLayoutBinding2, so swapping them breaks the casts.
        sIncludes.setIncludes(
            1,
            new String[]{"view_member_info"},
            new int[]{11},
            new int[]{R.layout.view_member_info});
        sIncludes.setIncludes(
            2,
            new String[]{"layout_message_notification_member"},
            new int[]{10},
            new int[]{R.layout.layout_message_notification_member});
        // Slots 9 and 12 to 17 hold views that have only an id; with slots 0 to 8 and the included
        // bindings at 10 and 11 they fill all 18 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cart, 9);
        sViewsWithIds.put(R.id.logo_layout, 12);
        sViewsWithIds.put(R.id.app_logo, 13);
        sViewsWithIds.put(R.id.member_type, 14);
        sViewsWithIds.put(R.id.top_shadow, 15);
        sViewsWithIds.put(R.id.space, 16);
        sViewsWithIds.put(R.id.login_text, 17);
    }

    public MemberLayoutBinding(DataBindingComponent bindingComponent,
                               View root) {
        // mapBindings walks the inflated tree once and returns an 18-entry array indexed by slot;
        // the private constructor then hands those entries out by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private MemberLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local field ids, matching cases 0 to 8 in
        // onFieldChange. Each argument is cast by slot index, so a cast that does not match the
        // view at that slot throws ClassCastException during construction.
        super(bindingComponent, root, 9
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
                , (android.widget.TextView) bindings[17]
                , (android.widget.RelativeLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
                , (LinearLayoutBinding2) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
                , (android.widget.Space) bindings[16]
                , (android.view.View) bindings[15]
                , (BarcodeBinding) bindings[11]
        );
        // Clearing the tags removes the markers mapBindings used to locate the bound views.
        this.titleText.setTag(null);
        this.backButton.setTag(null);
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mNotificationContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mNotificationContainer.setTag(null);
        this.mActionButton = (android.widget.Button) bindings[7];
        this.mActionButton.setTag(null);
        this.mMemberInfoView = (jp.draneno.app.presentation.common.widget.InfoView) bindings[8];
        this.mMemberInfoView.setTag(null);
        this.contentLayout.setTag(null);
        this.menuButton.setTag(null);
        // setContainedBinding links each included binding to this one as its container; this class
        // also invalidates, configures and executes them.
        setContainedBinding(this.includedFooter);
        this.closeButton.setTag(null);
        setContainedBinding(this.includedTitle);
        // setRootTag lets the root view be mapped back to this binding; invalidateAll then marks
        // everything dirty so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called when an object registered under a local id reports a change. The id selects the
     * handler, which casts the object to the type registered under that id in executeBindings.
     * Returning true means a bit was set and a rebind is wanted; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMemberList((ObservableField<ScreenState>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeStringList((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeMemberInfo((LinearLayoutBinding2) object, fieldId);
            case 4:
                return onChangeProductList((ObservableField<MemberInfo>) object, fieldId);
            case 5:
                return onChangeViewModelVisible((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeIntValue((ObservableInt) object, fieldId);
            case 7:
                return onChangeMessageNotification((BarcodeBinding) object, fieldId);
            case 8:
                return onChangeStringListItems((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each onChange handler sets the bit for its local id (here id 1, bit 0x2) only when fieldId
     * is 0, the whole-object change that a LiveData or ObservableField reports. Any other fieldId
     * returns false and schedules nothing.
     */
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisible(LiveData<Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMemberInfo(LinearLayoutBinding2 MemberInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageNotification(BarcodeBinding MessageNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStringListItems(ObservableField<String> StringListItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStringList(ObservableField<String> StringList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIntValue(ObservableInt IntValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMemberList(ObservableField<ScreenState> MemberList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductList(ObservableField<MemberInfo> ProductList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs 0x800. That bit is part of every mask executeBindings tests, so the
     * pass recomputes every value whatever other bits were pending. The included bindings are
     * invalidated before requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        this.includedFooter.invalidateAll();
        this.includedTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included binding does; the
     * lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its id: 32 goes to setMainViewModel and 48 to setPreMemberViewModel,
     * and the cast throws ClassCastException for an object of another type. Any other id returns
     * false, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setMainViewModel((MainViewModel) variable);
        } else if (48 == variableId) {
            setPreMemberViewModel((PreMemberViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x200 so the next pass re-reads both LiveData flags
     * through the 0xa02 and 0xa20 masks. It then notifies listeners of variable 32 and schedules
     * the rebind. A null view model is accepted: the pass unregisters both LiveData and treats
     * both flags as false.
     */
    @Override
    public void setMainViewModel(MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Bit 0x400 is in every PreMemberViewModel mask (0xc00 and the masks built on it). Replacing
     * the view model therefore re-reads all of its fields, moves their registrations and re-points
     * every click listener.
     */
    @Override
    public void setPreMemberViewModel(PreMemberViewModel PreMemberViewModel) {
        this.mPreMemberViewModel = PreMemberViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings as well, so their LiveData-based bindings use
     * the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedFooter.setLifecycleOwner(lifecycleOwner);
        this.includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs on the rebind scheduled by requestRebind. It snapshots and clears the dirty bits under
     * the lock, so a change that arrives mid-pass sets fresh bits and schedules another pass
     * instead of being lost. Each value is read only when its mask is hit, and each view is
     * written under the same mask. As a result the placeholder values assigned on branches that
     * were not hit never reach a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MainViewModel mainViewModel = this.mMainViewModel;
        PreMemberViewModel preMemberViewModel = this.mPreMemberViewModel;
        int mainViewModelHasUnreadMessagesVisibility;
        Drawable menuButtonDrawable;
        // 0xa22 combines invalidateAll (0x800), the MainViewModel setter (0x200) and the two
        // LiveData bits (0x2, 0x20); if none of these is set, neither LiveData is touched.
        if ((dirtyFlags & 0xa22L) != 0L) {
            long unreadMessagesFlags = dirtyFlags & 0xa02L;
            if (unreadMessagesFlags != 0L) {
                LiveData<Boolean> mainViewModelHasUnreadMessages;
                if (mainViewModel != null) {
                    mainViewModelHasUnreadMessages = mainViewModel.getHasUnreadMessages();
                } else {
                    mainViewModelHasUnreadMessages = null;
                }
                // Moves local id 1 onto the current LiveData, dropping the observer on any earlier
                // one; with a null view model this only unregisters. safeUnbox turns a null
                // LiveData or a null value into false.
                updateLiveDataRegistration(1, mainViewModelHasUnreadMessages);
                boolean hasUnreadMessages = ViewDataBinding.safeUnbox(
                        mainViewModelHasUnreadMessages != null ? mainViewModelHasUnreadMessages.getValue() : null);
                if (unreadMessagesFlags != 0L) {
                    dirtyFlags |= hasUnreadMessages ? 0x2000L : 0x1000L;
                }
                // Example: a value of true gives View.VISIBLE, which is applied to the footer root
                // below; false or no value gives View.GONE.
                mainViewModelHasUnreadMessagesVisibility = hasUnreadMessages ? View.VISIBLE : View.GONE;
            } else {
                mainViewModelHasUnreadMessagesVisibility = 0;
            }
            long newNotificationsFlags = dirtyFlags & 0xa20L;
            if (newNotificationsFlags != 0L) {
                LiveData<Boolean> mainViewModelHasNewNotifications;
                if (mainViewModel != null) {
                    mainViewModelHasNewNotifications = mainViewModel.getHasNewNotifications();
                } else {
                    mainViewModelHasNewNotifications = null;
                }
                // Local id 5 tracks the new-notifications LiveData in the same way, so a later
                // posted value lands in onChangeViewModelVisible and sets 0x20.
                updateLiveDataRegistration(5, mainViewModelHasNewNotifications);
                boolean hasNewNotifications = ViewDataBinding.safeUnbox(
                        mainViewModelHasNewNotifications != null ? mainViewModelHasNewNotifications.getValue() : null);
                if (newNotificationsFlags != 0L) {
                    dirtyFlags |= hasNewNotifications ? 0x8000L : 0x4000L;
                }
                Context context;
                int drawableId;
                // true selects the icon with the dot and false the plain one; both are loaded
                // through the menu button's context.
                if (hasNewNotifications) {
                    context = this.menuButton.getContext();
                    drawableId = R.drawable.ic_icon_post_member_dot;
                } else {
                    context = this.menuButton.getContext();
                    drawableId = R.drawable.ic_icon_post_member;
                }
                menuButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
            } else {
                menuButtonDrawable = null;
            }
        } else {
            mainViewModelHasUnreadMessagesVisibility = 0;
            menuButtonDrawable = null;
        }
        GuestClickListener preMemberViewModelOnGuestClick;
        RetryClickListener preMemberViewModelOnRetryClick;
        TermsClickListener preMemberViewModelOnTermsClick;
        SignUpClickListener preMemberViewModelOnSignUpClick;
        PrivacyClickListener preMemberViewModelOnPrivacyClick;
        int preMemberViewModelProgressVisibilityGet;
        ScreenState preMemberViewModelItemsGet;
        CopyClickListener preMemberViewModelOnCopyClick;
        LoginClickListener preMemberViewModelOnLoginClick;
        MemberInfo preMemberViewModelMemberInfoGet;
        String preMemberViewModelUserIdGet;
        BackClickListener preMemberViewModelOnBackClick;
        String preMemberViewModelMemberStatusGet;
        // 0xd55 is 0x800 | 0x400 plus the five field bits 0x1, 0x4, 0x10, 0x40 and 0x100; each
        // inner block tests 0xc00 plus its own field bit.
        if ((dirtyFlags & 0xd55L) != 0L) {
            if ((dirtyFlags & 0xc01L) != 0L) {
                ObservableField<ScreenState> preMemberViewModelItems;
                if (preMemberViewModel != null) {
                    preMemberViewModelItems = preMemberViewModel.getItems();
                } else {
                    preMemberViewModelItems = null;
                }
                // Registering local id 0 means a later set on the items field calls
                // onChangeMemberList, which sets 0x1 and leads back here to showState.
                updateRegistration(0, preMemberViewModelItems);
                if (preMemberViewModelItems != null) {
                    preMemberViewModelItemsGet = preMemberViewModelItems.get();
                } else {
                    preMemberViewModelItemsGet = null;
                }
            } else {
                preMemberViewModelItemsGet = null;
            }
            // Listeners are rebuilt only when the view model is replaced or on invalidateAll, not
            // on field changes. Each listener object is created once and reused, and withViewModel
            // re-points it at the current view model. With a null view model all eight stay null,
            // so the views get no click listener.
            if ((dirtyFlags & 0xc00L) != 0L && preMemberViewModel != null) {
                CopyClickListener copyClickListener = this.mCopyClickListener;
                if (copyClickListener == null) {
                    copyClickListener = new CopyClickListener();
                    this.mCopyClickListener = copyClickListener;
                }
                preMemberViewModelOnCopyClick = copyClickListener.withViewModel(preMemberViewModel);
                BackClickListener backClickListener = this.mBackClickListener;
                if (backClickListener == null) {
                    backClickListener = new BackClickListener();
                    this.mBackClickListener = backClickListener;
                }
                preMemberViewModelOnBackClick = backClickListener.withViewModel(preMemberViewModel);
                GuestClickListener guestClickListener = this.mGuestClickListener;
                if (guestClickListener == null) {
                    guestClickListener = new GuestClickListener();
                    this.mGuestClickListener = guestClickListener;
                }
                preMemberViewModelOnGuestClick = guestClickListener.withViewModel(preMemberViewModel);
                RetryClickListener retryClickListener = this.mRetryClickListener;
                if (retryClickListener == null) {
                    retryClickListener = new RetryClickListener();
                    this.mRetryClickListener = retryClickListener;
                }
                preMemberViewModelOnRetryClick = retryClickListener.withViewModel(preMemberViewModel);
                TermsClickListener termsClickListener = this.mTermsClickListener;
                if (termsClickListener == null) {
                    termsClickListener = new TermsClickListener();
                    this.mTermsClickListener = termsClickListener;
                }
                preMemberViewModelOnTermsClick = termsClickListener.withViewModel(preMemberViewModel);
                SignUpClickListener signUpClickListener = this.mSignUpClickListener;
                if (signUpClickListener == null) {
                    signUpClickListener = new SignUpClickListener();
                    this.mSignUpClickListener = signUpClickListener;
                }
                preMemberViewModelOnSignUpClick = signUpClickListener.withViewModel(preMemberViewModel);
                PrivacyClickListener privacyClickListener = this.mPrivacyClickListener;
                if (privacyClickListener == null) {
                    privacyClickListener = new PrivacyClickListener();
                    this.mPrivacyClickListener = privacyClickListener;
                }
                preMemberViewModelOnPrivacyClick = privacyClickListener.withViewModel(preMemberViewModel);
                LoginClickListener loginClickListener = this.mLoginClickListener;
                if (loginClickListener == null) {
                    loginClickListener = new LoginClickListener();
                    this.mLoginClickListener = loginClickListener;
                }
                preMemberViewModelOnLoginClick = loginClickListener.withViewModel(preMemberViewModel);
            } else {
                preMemberViewModelOnLoginClick = null;
                preMemberViewModelOnPrivacyClick = null;
                preMemberViewModelOnTermsClick = null;
                preMemberViewModelOnSignUpClick = null;
                preMemberViewModelOnGuestClick = null;
                preMemberViewModelOnRetryClick = null;
                preMemberViewModelOnBackClick = null;
                preMemberViewModelOnCopyClick = null;
            }
            // Example: a set on memberStatus reports local id 2, which sets 0x4 and hits 0xc04, so
            // the new string goes to includedTitle.setName in this pass.
            if ((dirtyFlags & 0xc04L) != 0L) {
                ObservableField<String> preMemberViewModelMemberStatus;
                if (preMemberViewModel != null) {
                    preMemberViewModelMemberStatus = preMemberViewModel.getMemberStatus();
                } else {
                    preMemberViewModelMemberStatus = null;
                }
                updateRegistration(2, preMemberViewModelMemberStatus);
                if (preMemberViewModelMemberStatus != null) {
                    preMemberViewModelMemberStatusGet = preMemberViewModelMemberStatus.get();
                } else {
                    preMemberViewModelMemberStatusGet = null;
                }
            } else {
                preMemberViewModelMemberStatusGet = null;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                ObservableField<MemberInfo> preMemberViewModelMemberInfo;
                if (preMemberViewModel != null) {
                    preMemberViewModelMemberInfo = preMemberViewModel.getMemberInfo();
                } else {
                    preMemberViewModelMemberInfo = null;
                }
                updateRegistration(4, preMemberViewModelMemberInfo);
                if (preMemberViewModelMemberInfo != null) {
                    preMemberViewModelMemberInfoGet = preMemberViewModelMemberInfo.get();
                } else {
                    preMemberViewModelMemberInfoGet = null;
                }
            } else {
                preMemberViewModelMemberInfoGet = null;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                ObservableInt preMemberViewModelProgressVisibility;
                if (preMemberViewModel != null) {
                    preMemberViewModelProgressVisibility = preMemberViewModel.getProgressVisibility();
                } else {
                    preMemberViewModelProgressVisibility = null;
                }
                updateRegistration(6, preMemberViewModelProgressVisibility);
                if (preMemberViewModelProgressVisibility != null) {
                    preMemberViewModelProgressVisibilityGet = preMemberViewModelProgressVisibility.get();
                } else {
                    // A missing view model or a missing field yields 0, which is passed to
                    // includedTitle.setCount as it is.
                    preMemberViewModelProgressVisibilityGet = 0;
                }
            } else {
                preMemberViewModelProgressVisibilityGet = 0;
            }
            // 0xd00 is 0xc00 plus 0x100, the bit of local id 8, which is registered just below for
            // the user id field.
            if ((dirtyFlags & 0xd00L) != 0L) {
                ObservableField<String> preMemberViewModelUserId;
                if (preMemberViewModel != null) {
                    preMemberViewModelUserId = preMemberViewModel.getUserId();
                } else {
                    preMemberViewModelUserId = null;
                }
                updateRegistration(8, preMemberViewModelUserId);
                if (preMemberViewModelUserId != null) {
                    preMemberViewModelUserIdGet = preMemberViewModelUserId.get();
                } else {
                    preMemberViewModelUserIdGet = null;
                }
            } else {
                preMemberViewModelUserIdGet = null;
            }
        } else {
            // Nothing from the PreMemberViewModel is dirty; these placeholders are not applied,
            // because every write below re-tests a mask contained in 0xd55.
            preMemberViewModelOnLoginClick = null;
            preMemberViewModelOnBackClick = null;
            preMemberViewModelItemsGet = null;
            preMemberViewModelOnPrivacyClick = null;
            preMemberViewModelOnTermsClick = null;
            preMemberViewModelOnSignUpClick = null;
            preMemberViewModelOnGuestClick = null;
            preMemberViewModelOnRetryClick = null;
            preMemberViewModelMemberStatusGet = null;
            preMemberViewModelOnCopyClick = null;
            preMemberViewModelUserIdGet = null;
            preMemberViewModelProgressVisibilityGet = 0;
            preMemberViewModelMemberInfoGet = null;
        }
        // Each view gets the listener taken from the view model for it. The privacy listener is
        // shared by the menu button and the footer root, and the sign-up and retry listeners go to
        // the included title's plus and minus hooks.
        if ((dirtyFlags & 0xc00L) != 0L) {
            this.titleText.setOnClickListener(preMemberViewModelOnCopyClick);
            this.divider.setOnClickListener(preMemberViewModelOnLoginClick);
            this.backButton.setOnClickListener(preMemberViewModelOnTermsClick);
            this.mActionButton.setOnClickListener(preMemberViewModelOnBackClick);
            this.menuButton.setOnClickListener(preMemberViewModelOnPrivacyClick);
            this.includedFooter.getRoot().setOnClickListener(preMemberViewModelOnPrivacyClick);
            this.closeButton.setOnClickListener(preMemberViewModelOnGuestClick);
            this.includedTitle.setPlusListener(preMemberViewModelOnSignUpClick);
            this.includedTitle.setMinusListener(preMemberViewModelOnRetryClick);
        }
        // Only invalidateAll sets 0x800, so the tint from the color resource is applied once per
        // full invalidation and not on ordinary updates.
        if ((dirtyFlags & 0x800L) != 0L) {
            app.binding.adapter.TextViewExtensionsKt.setCompoundDrawableTint(this.titleText,
                    ViewDataBinding.getColorFromResource(this.titleText, R.color.black30));
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            this.mMemberInfoView.showState(preMemberViewModelItemsGet);
        }
        // Uses the same 0xa20 mask as the drawable computation, so the drawable set here is always
        // the one just loaded.
        if ((dirtyFlags & 0xa20L) != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.menuButton, menuButtonDrawable);
        }
        if ((dirtyFlags & 0xa02L) != 0L) {
            this.includedFooter.getRoot().setVisibility(mainViewModelHasUnreadMessagesVisibility);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            this.includedTitle.setCode(preMemberViewModelUserIdGet);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            this.includedTitle.setName(preMemberViewModelMemberStatusGet);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            this.includedTitle.setCount(preMemberViewModelProgressVisibilityGet);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            this.includedTitle.setViewModel(preMemberViewModelMemberInfoGet);
        }
        // The included bindings run their own pending bindings after this pass has set their
        // values, so those values reach their views in the same pass.
        ViewDataBinding.executeBindingsOn(this.includedFooter);
        ViewDataBinding.executeBindingsOn(this.includedTitle);
    }

    /**
     * Each of the eight listener classes holds one view model and forwards a click to one
     * PreMemberViewModel method. This one calls onCopyClick and is attached to titleText.
     */
    public static class CopyClickListener implements View.OnClickListener {
        private PreMemberViewModel viewModel;

        /**
         * Stores the view model and returns this listener, or null when the view model is null, so
         * the result can go straight to setOnClickListener.
         */
        public CopyClickListener withViewModel(PreMemberViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onCopyClick(view);
        }
    }

    /**
     * Forwards to onBackClick; executeBindings attaches it to mActionButton.
     */
    public static class BackClickListener implements View.OnClickListener {
        private PreMemberViewModel viewModel;

        public BackClickListener withViewModel(PreMemberViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onBackClick(view);
        }
    }

    /**
     * Forwards to onGuestClick; attached to the close button.
     */
    public static class GuestClickListener implements View.OnClickListener {
        private PreMemberViewModel viewModel;

        public GuestClickListener withViewModel(PreMemberViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onGuestClick(view);
        }
    }

    /**
     * Forwards to onRetryClick; attached as the included title's minus listener.
     */
    public static class RetryClickListener implements View.OnClickListener {
        private PreMemberViewModel viewModel;

        public RetryClickListener withViewModel(PreMemberViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onRetryClick(view);
        }
    }

    /**
     * Forwards to onTermsClick; attached to the back button.
     */
    public static class TermsClickListener implements View.OnClickListener {
        private PreMemberViewModel viewModel;

        public TermsClickListener withViewModel(PreMemberViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onTermsClick(view);
        }
    }

    /**
     * Forwards to onSignUpClick; attached as the included title's plus listener.
     */
    public static class SignUpClickListener implements View.OnClickListener {
        private PreMemberViewModel viewModel;

        public SignUpClickListener withViewModel(PreMemberViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onSignUpClick(view);
        }
    }

    /**
     * Forwards to onPrivacyClick; one instance serves both the menu button and the footer root.
     */
    public static class PrivacyClickListener implements View.OnClickListener {
        private PreMemberViewModel viewModel;

        public PrivacyClickListener withViewModel(PreMemberViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onPrivacyClick(view);
        }
    }

    /**
     * Forwards to onLoginClick; attached to the divider view.
     */
    public static class LoginClickListener implements View.OnClickListener {
        private PreMemberViewModel viewModel;

        public LoginClickListener withViewModel(PreMemberViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onLoginClick(view);
        }
    }
}
