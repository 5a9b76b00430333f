/*
 * Binds the main activity's drawer layout, bottom navigation, toolbar include and included
 * message-notification header to a MainViewModel. Setting the model, or a change in one of its
 * observed LiveData values, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * reads the affected values, re-registers the LiveData, sets the header's visibility and cart
 * count, and then runs the two included bindings. Bits 128 and above are never stored in
 * mDirtyFlags; during a pass they are added only to the local snapshot to record which branch a
 * value took, and 1024 then gates the navigation-visibility read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.pal.shopapp.R;

import jp.draneno.app.presentation.MainViewModel;

public class MainActivityBindingImpl extends MainActivityBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 7 slots. The ConstraintLayout at slot 1 includes layout_toolbar at slot 3 and
        // layout_message_notification_main at slot 4, and content and space are found by id into
        // slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        String[] strArr = new String[2];
        strArr[0] = "layout_toolbar";
        strArr[1] = "layout_message_notification_main";
        sIncludes.setIncludes(1, strArr, new int[]{3, 4},
                new int[]{R.layout.layout_toolbar, R.layout.layout_message_notification_main});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.content, 5);
        sViewsWithIds.put(R.id.space, 6);
    }

    /**
     * Set to -1 in the constructor and then replaced by invalidateAll.
     */
    private long mDirtyFlags;

    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindices) {
        // The slots are 0 DrawerLayout root, 1 ConstraintLayout, 2 bottom navigation, 3 toolbar
        // include, 4 header include, 5 content and 6 space. The 5 listener slots match local ids 0
        // to 4.
        super(bindingComponent, root, 5, (ToolbarBinding) bindices[3], (AHBottomNavigation) bindices[2], (FrameLayout) bindices[5], (DrawerLayout) bindices[0], (ConstraintLayout) bindices[1], (LinearLayoutBinding) bindices[4], (Space) bindices[6]);
        this.mDirtyFlags = -1;
        setContainedBinding(toolbar);
        this.bottomNavigation.setTag(null);
        this.drawerLayout.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(headerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one bit: 0 to 1, 1 (toolbar) to 2, 2 (cart count) to 4, 3 to 8 and 4
        // (header) to 16. executeBindings registers the unread-message LiveData in slot 0 and the
        // navigation-visibility LiveData in slot 3, whatever the handler names say.
        switch (localFieldId) {
            case 0:
                return onChangeVisible((LiveData) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeBadgeCount((MutableLiveData) object, fieldId);
            case 3:
                return onChangeHasUnread((MutableLiveData) object, fieldId);
            case 4:
                return onChangeMessageNotification((LinearLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ToolbarBinding toolbar, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            // No mask in executeBindings tests bit 2 or bit 16. Both includes are refreshed by
            // executeBindingsOn at the end of every pass.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeBadgeCount(MutableLiveData<Integer> badgeCount, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeVisible(LiveData<Boolean> liveData, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeHasUnread(MutableLiveData<Boolean> hasUnread, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeMessageNotification(LinearLayoutBinding linearLayoutBinding, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void setMainViewModel(MainViewModel mainViewModel) {
        this.mMainViewModel = mainViewModel;
        synchronized (this) {
            // Bit 32 is in masks 109, 105 and 100, so a new model re-reads unread state,
            // navigation visibility and cart count.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MutableLiveData<Integer> cartCount;
        MainViewModel mainViewModel = this.mMainViewModel;
        boolean isVisible = false;
        boolean hasUnreadMessages = false;
        // 109 is 64|32|8|4|1, every bit that affects header visibility or cart count. 105 drops
        // the cart bit 4, and 100 keeps only 64, 32 and 4.
        if ((109 & dirtyFlags) != 0) {
            if ((dirtyFlags & 105) != 0) {
                LiveData<Boolean> hasUnreadMessageLiveData = mainViewModel != null ? mainViewModel.getHasUnreadMessages() : null;
                updateLiveDataRegistration(0, hasUnreadMessageLiveData);
                // safeUnbox turns a null LiveData or a null value into false, which then hides the
                // header.
                hasUnreadMessages = ViewDataBinding.safeUnbox(hasUnreadMessageLiveData != null ? hasUnreadMessageLiveData.getValue() : null);
                if ((dirtyFlags & 105) != 0) {
                    // 1024 records that unread messages exist. Only then is navigation visibility
                    // read below; otherwise isVisible stays false.
                    dirtyFlags = hasUnreadMessages ? dirtyFlags | 1024 : dirtyFlags | 512;
                }
            }
            if ((dirtyFlags & 100) != 0) {
                cartCount = mainViewModel != null ? mainViewModel.getCartCount() : null;
                updateLiveDataRegistration(2, cartCount);
                if (cartCount != null) {
                    // The value read here is discarded, and setCount below receives the LiveData
                    // itself. The slot 2 registration makes each value change set bit 4 and run
                    // setCount again.
                    cartCount.getValue();
                }
            } else {
                cartCount = null;
            }
        } else {
            cartCount = null;
        }
        if ((dirtyFlags & 1024) != 0) {
            LiveData<Boolean> navigationVisibilityLiveData = mainViewModel != null ? mainViewModel.getNavigationVisible() : null;
            updateLiveDataRegistration(3, navigationVisibilityLiveData);
            isVisible = ViewDataBinding.safeUnbox(navigationVisibilityLiveData != null ? (Boolean) navigationVisibilityLiveData.getValue() : null);
        }
        boolean isVisible2 = false;
        if ((dirtyFlags & 105) != 0) {
            // The header shows only when both values are true. Unread true with navigation hidden
            // gives isVisible2 false and visibility 8 (GONE), while both true gives 0 (VISIBLE).
            // Unread false forces false whatever navigation visibility is.
            if (!hasUnreadMessages) {
                isVisible = false;
            }
            if ((dirtyFlags & 105) != 0) {
                dirtyFlags = isVisible ? dirtyFlags | 256 : dirtyFlags | 128;
            }
            if (isVisible) {
                isVisible2 = true;
            }
        }
        if ((64 & dirtyFlags) != 0) {
            AHBottomNavigation aHBottomNavigation = this.bottomNavigation;
            // Bit 64 is set only by invalidateAll, so the badge background color is applied on
            // full invalidation and not on model changes.
            aHBottomNavigation.setNotificationBackgroundColor(ViewDataBinding.getColorFromResource(aHBottomNavigation, R.color.red));
        }
        if ((105 & dirtyFlags) != 0) {
            this.headerLayout.getRoot().setVisibility(isVisible2 ? 0 : 8);
        }
        if ((dirtyFlags & 100) != 0) {
            this.headerLayout.setCount(cartCount);
        }
        // The included bindings run last, after headerLayout has received its new count.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.headerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        // Pending work in either include counts as pending for this binding.
        if (!this.headerLayout.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 replaces any earlier bits and is part of every mask, so the next pass rewrites
            // every value and reapplies the badge color.
            this.mDirtyFlags = 64;
        }
        this.toolbar.invalidateAll();
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 32 is the only accepted variable id and routes to setMainViewModel; other ids return
        // false.
        if (32 != variableId) {
            variableSet = false;
        } else {
            setMainViewModel((MainViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }
}
