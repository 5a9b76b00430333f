/*
 * Binds the settings screen's views to a SettingsViewModel. The constructor maps the view tree
 * into 25 slots, keeps twenty included rows as children and asks for a first full pass. Changes
 * are recorded as bits in mDirtyFlags by setViewModel, invalidateAll or the handlers that
 * onFieldChange dispatches to. Each executeBindings pass copies and clears those bits, then
 * updates only the parts they select: click listeners, login-dependent visibility or fixed labels.
 * Passes, invalidations, pending checks and lifecycle owners are all forwarded to every included
 * row, and the listener classes forward taps to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pal.shopapp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.settings.SettingsViewModel;

/**
 * The superclass receives four included rows plus the title, toolbar and subtitle views through
 * its constructor, and it holds the viewModel field that this class reads and writes.
 */
public class SettingsBinding extends TabSwitchBinding {

    /**
     * Describes the includes nested under slot 1. It is filled once in the static block and shared
     * by every instance.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the views that have ids but no binding expressions to their slots.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Pending-change bits, always read and written under synchronized(this). Bits 1, 2, 4 and 16
     * come from the row handlers, 8 from the login ObservableBoolean, 32 from setViewModel and 64
     * from invalidateAll. The -1 start value is replaced by 64 when the constructor ends with
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 0, the root layout of the screen.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Slot 1, the layout that contains all twenty included rows.
     */
    private final LinearLayout mboundView1;
    /**
     * The number in an mboundView name is not its slot: this field holds slot 3, the search-shop
     * row. The constructor assignments give the slot of every other field.
     */
    private final ItemLabelBinding mboundView10;
    private final ItemLabelBinding mboundView11;
    private final ItemLabelBinding mboundView12;
    private final ItemLabelBinding mboundView13;
    /**
     * IconTextBinding2 rows hold the slots whose include layout is view_list_item_member, and they
     * take taps through setOnClickListener. ItemLabelBinding rows use view_list_item_navigation
     * and setClickListener.
     */
    private final IconTextBinding2 mboundView14;
    private final IconTextBinding2 mboundView15;
    private final IconTextBinding2 mboundView16;
    private final IconTextBinding2 mboundView17;
    private final ItemLabelBinding mboundView18;
    private final ItemLabelBinding mboundView19;
    private final ItemLabelBinding mboundView20;
    private final ItemLabelBinding mboundView21;
    private final ItemLabelBinding mboundView22;
    private final ItemLabelBinding mboundView3;
    private final ItemLabelBinding mboundView4;
    private final ItemLabelBinding mboundView5;
    /**
     * Each listener is created on first use in executeBindings and then kept, so later passes only
     * rebind it to the current view model.
     */
    private ClickListener1 listener1;
    private ClickListener2 listener2;
    private ClickListener3 listener3;
    private ClickListener4 listener4;
    private ClickListener5 listener5;
    private ClickListener6 listener6;
    private ClickListener7 listener7;
    private ClickListener8 listener8;
    private ClickListener9 listener9;
    private ClickListener10 listener10;
    private ClickListener11 listener11;
    private ClickListener12 listener12;
    private ClickListener13 listener13;
    private ClickListener14 listener14;
    private ClickListener15 listener15;
    private ClickListener16 listener16;
    private ClickListener17 listener17;
    private ClickListener18 listener18;
    private ClickListener19 listener19;
    private ClickListener20 listener20;

    /**
     * Walks root once with mapBindings, which returns a 25-entry array indexed by slot. Included
     * layouts are filled from sIncludes and id-only views from sViewsWithIds.
     */
    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable field ids, 0 to 4, that onFieldChange dispatches
        // on. Slots 14, 22, 15, 21, 24, 23 and 2 are handed to the superclass in that order.
        super(bindingComponent, root, 5, (IconTextBinding2) bindings[14], (ItemLabelBinding) bindings[22], (IconTextBinding2) bindings[15], (ItemLabelBinding) bindings[21], (TextView) bindings[24], (Toolbar) bindings[23], (TextView) bindings[2]);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the tag the layout gave this view once mapBindings has used it to locate the
        // view.
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView10 = (ItemLabelBinding) bindings[3];
        // setContainedBinding registers each include as a child of this binding. Every child field
        // must be assigned before invalidateAll runs at the end, because it calls invalidateAll on
        // each child.
        setContainedBinding(mboundView10);
        mboundView11 = (ItemLabelBinding) bindings[12];
        setContainedBinding(mboundView11);
        mboundView12 = (ItemLabelBinding) bindings[13];
        setContainedBinding(mboundView12);
        mboundView13 = (ItemLabelBinding) bindings[16];
        setContainedBinding(mboundView13);
        mboundView14 = (IconTextBinding2) bindings[17];
        setContainedBinding(mboundView14);
        mboundView15 = (IconTextBinding2) bindings[18];
        setContainedBinding(mboundView15);
        mboundView16 = (IconTextBinding2) bindings[19];
        setContainedBinding(mboundView16);
        mboundView17 = (IconTextBinding2) bindings[20];
        setContainedBinding(mboundView17);
        mboundView18 = (ItemLabelBinding) bindings[4];
        setContainedBinding(mboundView18);
        mboundView19 = (ItemLabelBinding) bindings[5];
        setContainedBinding(mboundView19);
        mboundView20 = (ItemLabelBinding) bindings[6];
        setContainedBinding(mboundView20);
        mboundView21 = (ItemLabelBinding) bindings[7];
        setContainedBinding(mboundView21);
        mboundView22 = (ItemLabelBinding) bindings[8];
        setContainedBinding(mboundView22);
        mboundView3 = (ItemLabelBinding) bindings[9];
        setContainedBinding(mboundView3);
        mboundView4 = (ItemLabelBinding) bindings[10];
        setContainedBinding(mboundView4);
        mboundView5 = (ItemLabelBinding) bindings[11];
        setContainedBinding(mboundView5);
        // The four rows held by the superclass are registered as children in the same way.
        setContainedBinding(actionRowFirst);
        setContainedBinding(textRowFirst);
        setContainedBinding(actionRowSecond);
        setContainedBinding(textRowSecond);
        subtitleText.setTag(null);
        // Ties this binding to root so it can be looked up again from the view.
        setRootTag(root);
        // Sets the bits to 64 and requests the first pass. Because 64 lies inside all three masks
        // that executeBindings tests, that pass sets labels, listeners and visibility together.
        invalidateAll();
    }

    /**
     * Marks bit 2 for local field id 1. Only fieldId 0 marks anything; any other field id returns
     * false, which reports the change as not handled.
     */
    private boolean onChangeBlogRow(ItemLabelBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 16 for local field id 4, and only when fieldId is 0.
     */
    private boolean onChangeOnlineStoreRow(IconTextBinding2 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 4 for local field id 2, and only when fieldId is 0.
     */
    private boolean onChangeSearchShopRow(ItemLabelBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 1 for local field id 0, and only when fieldId is 0.
     */
    private boolean onChangeSettingsRow(IconTextBinding2 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the login flag registered under local id 3 reports a change. Bit 8 lies inside
     * mask 104 but not 96, so the next pass recomputes visibility without touching listeners or
     * labels.
     */
    private boolean onChangeUserState(ObservableBoolean userState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under one lock. A change flagged while this pass runs
        // sets fresh bits and is handled by a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once, so the whole pass works with a single instance.
        SettingsViewModel settingsViewModel = viewModel;
        long loginStateFlags = dirtyFlags & 104L;
        int loginVisibility;
        int memberVisibility;
        ClickListener1 clickListener1;
        ClickListener2 clickListener2;
        ClickListener3 clickListener3;
        ClickListener4 clickListener4;
        ClickListener5 clickListener5;
        ClickListener6 clickListener6;
        ClickListener7 clickListener7;
        ClickListener8 clickListener8;
        ClickListener9 clickListener9;
        ClickListener10 clickListener10;
        ClickListener11 clickListener11;
        ClickListener12 clickListener12;
        ClickListener13 clickListener13;
        ClickListener14 clickListener14;
        ClickListener15 clickListener15;
        ClickListener16 clickListener16;
        ClickListener17 clickListener17;
        ClickListener18 clickListener18;
        ClickListener19 clickListener19;
        ClickListener20 clickListener20;
        if (loginStateFlags != 0L) {
            // Listeners are bound only when the model was replaced or everything was invalidated,
            // and only when the model is non-null. Otherwise all twenty locals stay null.
            if ((dirtyFlags & 96L) != 0L && settingsViewModel != null) {
                if (listener1 == null) {
                    // Because bind stores the model in this same reused instance, a row that
                    // already holds it forwards taps to the new model at once.
                    listener1 = new ClickListener1();
                }
                clickListener1 = listener1.bind(settingsViewModel);
                if (listener2 == null) {
                    listener2 = new ClickListener2();
                }
                clickListener2 = listener2.bind(settingsViewModel);
                if (listener3 == null) {
                    listener3 = new ClickListener3();
                }
                clickListener3 = listener3.bind(settingsViewModel);
                if (listener4 == null) {
                    listener4 = new ClickListener4();
                }
                clickListener4 = listener4.bind(settingsViewModel);
                if (listener5 == null) {
                    listener5 = new ClickListener5();
                }
                clickListener5 = listener5.bind(settingsViewModel);
                if (listener6 == null) {
                    listener6 = new ClickListener6();
                }
                clickListener6 = listener6.bind(settingsViewModel);
                if (listener7 == null) {
                    listener7 = new ClickListener7();
                }
                clickListener7 = listener7.bind(settingsViewModel);
                if (listener8 == null) {
                    listener8 = new ClickListener8();
                }
                clickListener8 = listener8.bind(settingsViewModel);
                if (listener9 == null) {
                    listener9 = new ClickListener9();
                }
                clickListener9 = listener9.bind(settingsViewModel);
                if (listener10 == null) {
                    listener10 = new ClickListener10();
                }
                clickListener10 = listener10.bind(settingsViewModel);
                if (listener11 == null) {
                    listener11 = new ClickListener11();
                }
                clickListener11 = listener11.bind(settingsViewModel);
                if (listener12 == null) {
                    listener12 = new ClickListener12();
                }
                clickListener12 = listener12.bind(settingsViewModel);
                if (listener13 == null) {
                    listener13 = new ClickListener13();
                }
                clickListener13 = listener13.bind(settingsViewModel);
                if (listener14 == null) {
                    listener14 = new ClickListener14();
                }
                clickListener14 = listener14.bind(settingsViewModel);
                if (listener15 == null) {
                    listener15 = new ClickListener15();
                }
                clickListener15 = listener15.bind(settingsViewModel);
                if (listener16 == null) {
                    listener16 = new ClickListener16();
                }
                clickListener16 = listener16.bind(settingsViewModel);
                if (listener17 == null) {
                    listener17 = new ClickListener17();
                }
                clickListener17 = listener17.bind(settingsViewModel);
                if (listener18 == null) {
                    listener18 = new ClickListener18();
                }
                clickListener18 = listener18.bind(settingsViewModel);
                if (listener19 == null) {
                    listener19 = new ClickListener19();
                }
                clickListener19 = listener19.bind(settingsViewModel);
                if (listener20 == null) {
                    listener20 = new ClickListener20();
                }
                clickListener20 = listener20.bind(settingsViewModel);
            } else {
                // A null view model leaves every local listener null. The block under mask 96 then
                // clears the listener on every row.
                clickListener1 = null;
                clickListener2 = null;
                clickListener3 = null;
                clickListener4 = null;
                clickListener5 = null;
                clickListener6 = null;
                clickListener7 = null;
                clickListener8 = null;
                clickListener9 = null;
                clickListener10 = null;
                clickListener11 = null;
                clickListener12 = null;
                clickListener13 = null;
                clickListener14 = null;
                clickListener15 = null;
                clickListener16 = null;
                clickListener17 = null;
                clickListener18 = null;
                clickListener19 = null;
                clickListener20 = null;
            }
            ObservableBoolean loggedIn;
            // With no view model there is no flag, and the code below counts that as logged out.
            if (settingsViewModel != null) {
                loggedIn = settingsViewModel.isLoggedIn();
            } else {
                loggedIn = null;
            }
            // Moves the observer for local field 3 onto the current flag object. Passing null
            // drops the earlier registration, so the flag of a replaced view model stops
            // scheduling passes.
            updateRegistration(3, loggedIn);
            boolean isLoggedIn;
            if (loggedIn != null) {
                isLoggedIn = loggedIn.get();
            } else {
                isLoggedIn = false;
            }
            if (loginStateFlags != 0L) {
                dirtyFlags |= isLoggedIn ? 256L : 128L;
            }
            // Member rows are shown while logged in, the login row otherwise
            memberVisibility = isLoggedIn ? View.VISIBLE : View.GONE;
            boolean isLoggedOut = !isLoggedIn;
            if ((dirtyFlags & 104L) != 0L) {
                dirtyFlags |= isLoggedOut ? 1024L : 512L;
            }
            // For example, isLoggedIn true gives memberVisibility VISIBLE and loginVisibility
            // GONE. False, or a missing view model, gives the reverse.
            loginVisibility = isLoggedOut ? View.VISIBLE : View.GONE;
        } else {
            // No bit in mask 104 is set, so this pass applies neither listeners nor visibility.
            // The values below only give every local a definite value.
            clickListener1 = null;
            clickListener2 = null;
            clickListener3 = null;
            clickListener4 = null;
            clickListener5 = null;
            clickListener6 = null;
            clickListener7 = null;
            clickListener8 = null;
            clickListener9 = null;
            clickListener10 = null;
            clickListener11 = null;
            clickListener12 = null;
            clickListener13 = null;
            clickListener14 = null;
            clickListener15 = null;
            clickListener16 = null;
            clickListener17 = null;
            clickListener18 = null;
            clickListener19 = null;
            clickListener20 = null;
            // 0 is View.VISIBLE, but these values are read only under the same 104 mask, so they
            // never reach a view.
            loginVisibility = 0;
            memberVisibility = 0;
        }
        // When bit 32 or 64 is set, every row receives a listener, null ones included. Switching
        // to a null view model therefore disconnects every tap.
        if ((dirtyFlags & 96L) != 0L) {
            // Each pairing below decides which view model method a tap on that row reaches. The
            // listener class comments name the row each one serves.
            mboundView10.setClickListener(clickListener3);
            mboundView11.setClickListener(clickListener14);
            mboundView12.setClickListener(clickListener12);
            mboundView13.setClickListener(clickListener17);
            mboundView14.setOnClickListener(clickListener15);
            mboundView15.setOnClickListener(clickListener10);
            mboundView16.setOnClickListener(clickListener9);
            mboundView17.setOnClickListener(clickListener20);
            mboundView18.setClickListener(clickListener6);
            mboundView19.setClickListener(clickListener19);
            mboundView20.setClickListener(clickListener18);
            mboundView21.setClickListener(clickListener8);
            mboundView22.setClickListener(clickListener5);
            mboundView3.setClickListener(clickListener1);
            mboundView4.setClickListener(clickListener11);
            mboundView5.setClickListener(clickListener16);
            actionRowFirst.setOnClickListener(clickListener13);
            textRowFirst.setClickListener(clickListener2);
            actionRowSecond.setOnClickListener(clickListener7);
            textRowSecond.setClickListener(clickListener4);
        }
        // Labels come only from string resources, never from the view model, so they are set only
        // on a full invalidation. Each string is looked up again through the root's Resources
        // every time.
        if ((dirtyFlags & 64L) != 0L) {
            mboundView10.setLabel(getRoot().getResources().getString(R.string.setting_search_shop));
            mboundView11.setLabel(getRoot().getResources().getString(R.string.coordinate));
            mboundView12.setLabel(getRoot().getResources().getString(R.string.blog));
            mboundView13.setLabel(getRoot().getResources().getString(R.string.setting_notification));
            mboundView14.setText(getRoot().getResources().getString(R.string.setting_online_store));
            mboundView15.setText(getRoot().getResources().getString(R.string.setting_terms));
            mboundView16.setText(getRoot().getResources().getString(R.string.setting_qa));
            mboundView17.setText(getRoot().getResources().getString(R.string.setting_support));
            mboundView18.setLabel(getRoot().getResources().getString(R.string.setting_search_staff));
            mboundView19.setLabel(getRoot().getResources().getString(R.string.setting_search_item));
            mboundView20.setLabel(getRoot().getResources().getString(R.string.setting_search_coordinate));
            mboundView21.setLabel(getRoot().getResources().getString(R.string.setting_search_blog));
            mboundView22.setLabel(getRoot().getResources().getString(R.string.brand));
            mboundView3.setLabel(getRoot().getResources().getString(R.string.shop));
            mboundView4.setLabel(getRoot().getResources().getString(R.string.staff));
            mboundView5.setLabel(getRoot().getResources().getString(R.string.item));
            actionRowFirst.setText(getRoot().getResources().getString(R.string.setting_about_this_app));
            textRowFirst.setLabel(getRoot().getResources().getString(R.string.setting_re_login));
            // Colours the re-login label with R.color.red, resolved through the root's context.
            textRowFirst.labelText.setTextColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.red));
            actionRowSecond.setText(getRoot().getResources().getString(R.string.setting_member_info));
            textRowSecond.setLabel(getRoot().getResources().getString(R.string.setting_login_or_sign_up));
            // The subtitle is a fixed literal and is written only on a full invalidation.
            TextViewBindingAdapter.setText(subtitleText, "8.13.0");
        }
        // textRowFirst and actionRowSecond follow the member visibility and textRowSecond the login
        // visibility. Exactly one of the two groups is shown at a time.
        if ((dirtyFlags & 104L) != 0L) {
            textRowFirst.getRoot().setVisibility(memberVisibility);
            actionRowSecond.getRoot().setVisibility(memberVisibility);
            textRowSecond.getRoot().setVisibility(loginVisibility);
        }
        // Each row runs its own pass after this binding has pushed labels and listeners into it,
        // so the row applies them within this same pass. The order matches hasPendingBindings,
        // invalidateAll and setLifecycleOwner.
        ViewDataBinding.executeBindingsOn(mboundView10);
        ViewDataBinding.executeBindingsOn(mboundView18);
        ViewDataBinding.executeBindingsOn(mboundView19);
        ViewDataBinding.executeBindingsOn(mboundView20);
        ViewDataBinding.executeBindingsOn(mboundView21);
        ViewDataBinding.executeBindingsOn(mboundView22);
        ViewDataBinding.executeBindingsOn(mboundView3);
        ViewDataBinding.executeBindingsOn(mboundView4);
        ViewDataBinding.executeBindingsOn(mboundView5);
        ViewDataBinding.executeBindingsOn(mboundView11);
        ViewDataBinding.executeBindingsOn(mboundView12);
        ViewDataBinding.executeBindingsOn(actionRowFirst);
        ViewDataBinding.executeBindingsOn(actionRowSecond);
        ViewDataBinding.executeBindingsOn(mboundView13);
        ViewDataBinding.executeBindingsOn(mboundView14);
        ViewDataBinding.executeBindingsOn(mboundView15);
        ViewDataBinding.executeBindingsOn(mboundView16);
        ViewDataBinding.executeBindingsOn(mboundView17);
        ViewDataBinding.executeBindingsOn(textRowSecond);
        ViewDataBinding.executeBindingsOn(textRowFirst);
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag read is guarded; the lock is released before the children are asked.
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        if (mboundView10.hasPendingBindings())
            return true;
        if (mboundView18.hasPendingBindings())
            return true;
        if (mboundView19.hasPendingBindings())
            return true;
        if (mboundView20.hasPendingBindings())
            return true;
        if (mboundView21.hasPendingBindings())
            return true;
        if (mboundView22.hasPendingBindings())
            return true;
        if (mboundView3.hasPendingBindings())
            return true;
        if (mboundView4.hasPendingBindings())
            return true;
        if (mboundView5.hasPendingBindings())
            return true;
        if (mboundView11.hasPendingBindings())
            return true;
        if (mboundView12.hasPendingBindings())
            return true;
        if (actionRowFirst.hasPendingBindings())
            return true;
        if (actionRowSecond.hasPendingBindings())
            return true;
        if (mboundView13.hasPendingBindings())
            return true;
        if (mboundView14.hasPendingBindings())
            return true;
        if (mboundView15.hasPendingBindings())
            return true;
        if (mboundView16.hasPendingBindings())
            return true;
        if (mboundView17.hasPendingBindings())
            return true;
        if (textRowSecond.hasPendingBindings())
            return true;
        if (textRowFirst.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        // Every child is invalidated too, so a full pass also redoes each row's own bindings.
        mboundView10.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView20.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        actionRowFirst.invalidateAll();
        actionRowSecond.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        textRowSecond.invalidateAll();
        textRowFirst.invalidateAll();
        // Schedules the pass instead of running it here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 4:
                return onChangeOnlineStoreRow((IconTextBinding2) object, fieldId);
            case 3:
                return onChangeUserState((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeSearchShopRow((ItemLabelBinding) object, fieldId);
            case 1:
                return onChangeBlogRow((ItemLabelBinding) object, fieldId);
            // Id 0 breaks out of the switch and reaches the handler after it.
            case 0:
                break;
        }
        return onChangeSettingsRow((IconTextBinding2) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView20.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        actionRowFirst.setLifecycleOwner(lifecycleOwner);
        actionRowSecond.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        textRowSecond.setLifecycleOwner(lifecycleOwner);
        textRowFirst.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(SettingsViewModel settingsViewModel) {
        viewModel = settingsViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean flag = true;
        if (48 != variableId) {
            flag = false;
        } else {
            setViewModel((SettingsViewModel) value);
        }
        return flag;
    }

    static {
        // Sized 25 to match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Twenty includes nested under slot 1 fill slots 3 to 22 in order, each with its layout
        // name and layout resource. The layout chosen for a slot must match the binding type that
        // the constructor casts that slot to.
        sIncludes.setIncludes(1, new String[]{"view_list_item_navigation", "view_list_item_navigation", "view_list_item_navigation", "view_list_item_navigation", "view_list_item_navigation", "view_list_item_navigation", "view_list_item_navigation", "view_list_item_navigation", "view_list_item_navigation", "view_list_item_navigation", "view_list_item_navigation", "view_list_item_member", "view_list_item_member", "view_list_item_navigation", "view_list_item_member", "view_list_item_member", "view_list_item_member", "view_list_item_member", "view_list_item_navigation", "view_list_item_navigation"}, new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22}, new int[]{R.layout.view_list_item_navigation, R.layout.view_list_item_navigation, R.layout.view_list_item_navigation, R.layout.view_list_item_navigation, R.layout.view_list_item_navigation, R.layout.view_list_item_navigation, R.layout.view_list_item_navigation, R.layout.view_list_item_navigation, R.layout.view_list_item_navigation, R.layout.view_list_item_navigation, R.layout.view_list_item_navigation, R.layout.view_list_item_member, R.layout.view_list_item_member, R.layout.view_list_item_navigation, R.layout.view_list_item_member,
                R.layout.view_list_item_member, R.layout.view_list_item_member, R.layout.view_list_item_member, R.layout.view_list_item_navigation, R.layout.view_list_item_navigation});
        sViewsWithIds = new SparseIntArray();
        // Toolbar and title have ids but no expressions; their slots, 23 and 24, go to the
        // superclass constructor.
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.title, 24);
    }

    /**
     * Serves the shop row (mboundView3, slot 9) and forwards its taps to onShopClick.
     */
    public static class ClickListener1 implements android.view.View.OnClickListener {

        private SettingsViewModel viewModel;

        /**
         * Keeps the model even when it is null, but then returns null so the caller installs no
         * listener. executeBindings calls bind only with a non-null model, so any listener
         * attached to a row has a model to call.
         */
        public ClickListener1 bind(SettingsViewModel settingsViewModel) {
            viewModel = settingsViewModel;
            if (settingsViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onShopClick(view);
        }
    }


    /**
     * Re-login row (textRowFirst), shown only while logged in.
     */
    public static class ClickListener2 implements android.view.View.OnClickListener {

        private SettingsViewModel viewModel;

        /**
         * Bound in the same pass as the other listeners. textRowFirst receives it whatever the
         * login state, even while the row itself is hidden.
         */
        public ClickListener2 bind(SettingsViewModel settingsViewModel) {
            viewModel = settingsViewModel;
            if (settingsViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onReLoginClick(view);
        }
    }


    /**
     * Serves the search-shop row (mboundView10, slot 3) and forwards its taps to
     * onSearchShopClick.
     */
    public static class ClickListener3 implements android.view.View.OnClickListener {

        private SettingsViewModel viewModel;

        public ClickListener3 bind(SettingsViewModel settingsViewModel) {
            viewModel = settingsViewModel;
            if (settingsViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onSearchShopClick(view);
        }
    }


    /**
     * Login-or-sign-up row (textRowSecond), shown only while logged out.
     */
    public static class ClickListener4 implements android.view.View.OnClickListener {

        private SettingsViewModel viewModel;

        /**
         * Like every listener, it is attached under mask 96 regardless of login state; visibility
         * alone keeps textRowSecond out of reach while logged in.
         */
        public ClickListener4 bind(SettingsViewModel settingsViewModel) {
            viewModel = settingsViewModel;
            if (settingsViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onLoginOrSignUpClick(view);
        }
    }


    /**
     * Serves the brand row (mboundView22, slot 8) and forwards its taps to onBrandClick.
     */
    public static class ClickListener5 implements android.view.View.OnClickListener {

        private SettingsViewModel viewModel;

        public ClickListener5 bind(SettingsViewModel settingsViewModel) {
            viewModel = settingsViewModel;
            if (settingsViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onBrandClick(view);
        }
    }


    /**
     * Serves the search-staff row (mboundView18, slot 4) and forwards its taps to
     * onSearchStaffClick.
     */
    public static class ClickListener6 implements android.view.View.OnClickListener {

        private SettingsViewModel viewModel;

        public ClickListener6 bind(SettingsViewModel settingsViewModel) {
            viewModel = settingsViewModel;
            if (settingsViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onSearchStaffClick(view);
        }
    }


    /**
     * Member-info row (actionRowSecond), shown only while logged in.
     */
    public static class ClickListener7 implements android.view.View.OnClickListener {

        private SettingsViewModel viewModel;

        /**
         * actionRowSecond takes this listener through setOnClickListener, the call used for
         * IconTextBinding2 rows.
         */
        public ClickListener7 bind(SettingsViewModel settingsViewModel) {
            viewModel = settingsViewModel;
            if (settingsViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onMemberInfoClick(view);
        }
    }


    /**
     * Serves the search-blog row (mboundView21, slot 7) and forwards its taps to
     * onSearchBlogClick.
     */
    public static class ClickListener8 implements android.view.View.OnClickListener {

        private SettingsViewModel viewModel;

        public ClickListener8 bind(SettingsViewModel settingsViewModel) {
            viewModel = settingsViewModel;
            if (settingsViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onSearchBlogClick(view);
        }
    }


    /**
     * Serves the Q&A row (mboundView16, slot 19) through setOnClickListener and forwards its taps
     * to onQaClick.
     */
    public static class ClickListener9 implements android.view.View.OnClickListener {

        private SettingsViewModel viewModel;

        public ClickListener9 bind(SettingsViewModel settingsViewModel) {
            viewModel = settingsViewModel;
            if (settingsViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onQaClick(view);
        }
    }


    /**
     * Serves the terms row (mboundView15, slot 18) through setOnClickListener and forwards its
     * taps to onTermsClick.
     */
    public static class ClickListener10 implements android.view.View.OnClickListener {

        private SettingsViewModel viewModel;

        public ClickListener10 bind(SettingsViewModel settingsViewModel) {
            viewModel = settingsViewModel;
            if (settingsViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onTermsClick(view);
        }
    }


    /**
     * Serves the staff row (mboundView4, slot 10) and forwards its taps to onStaffClick.
     */
    public static class ClickListener11 implements android.view.View.OnClickListener {

        private SettingsViewModel viewModel;

        public ClickListener11 bind(SettingsViewModel settingsViewModel) {
            viewModel = settingsViewModel;
            if (settingsViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onStaffClick(view);
        }
    }


    /**
     * Serves the blog row (mboundView12, slot 13) and forwards its taps to onBlogClick.
     */
    public static class ClickListener12 implements android.view.View.OnClickListener {

        private SettingsViewModel viewModel;

        public ClickListener12 bind(SettingsViewModel settingsViewModel) {
            viewModel = settingsViewModel;
            if (settingsViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onBlogClick(view);
        }
    }


    /**
     * About-this-app row (actionRowFirst).
     */
    public static class ClickListener13 implements android.view.View.OnClickListener {

        private SettingsViewModel viewModel;

        /**
         * actionRowFirst has no visibility rule in executeBindings, so this listener stays
         * reachable whether or not the user is logged in.
         */
        public ClickListener13 bind(SettingsViewModel settingsViewModel) {
            viewModel = settingsViewModel;
            if (settingsViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onAboutThisAppClick(view);
        }
    }


    /**
     * Serves the coordinate row (mboundView11, slot 12) and forwards its taps to
     * onCoordinateClick.
     */
    public static class ClickListener14 implements android.view.View.OnClickListener {

        private SettingsViewModel viewModel;

        public ClickListener14 bind(SettingsViewModel settingsViewModel) {
            viewModel = settingsViewModel;
            if (settingsViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onCoordinateClick(view);
        }
    }


    /**
     * Serves the online-store row (mboundView14, slot 17) through setOnClickListener and forwards
     * its taps to onOnlineStoreClick.
     */
    public static class ClickListener15 implements android.view.View.OnClickListener {

        private SettingsViewModel viewModel;

        public ClickListener15 bind(SettingsViewModel settingsViewModel) {
            viewModel = settingsViewModel;
            if (settingsViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onOnlineStoreClick(view);
        }
    }


    /**
     * Serves the item row (mboundView5, slot 11) and forwards its taps to onItemClick.
     */
    public static class ClickListener16 implements android.view.View.OnClickListener {

        private SettingsViewModel viewModel;

        public ClickListener16 bind(SettingsViewModel settingsViewModel) {
            viewModel = settingsViewModel;
            if (settingsViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onItemClick(view);
        }
    }


    /**
     * Serves the notification row (mboundView13, slot 16) and forwards its taps to
     * onNotificationClick.
     */
    public static class ClickListener17 implements android.view.View.OnClickListener {

        private SettingsViewModel viewModel;

        public ClickListener17 bind(SettingsViewModel settingsViewModel) {
            viewModel = settingsViewModel;
            if (settingsViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onNotificationClick(view);
        }
    }


    /**
     * Serves the search-coordinate row (mboundView20, slot 6) and forwards its taps to
     * onSearchCoordinateClick.
     */
    public static class ClickListener18 implements android.view.View.OnClickListener {

        private SettingsViewModel viewModel;

        public ClickListener18 bind(SettingsViewModel settingsViewModel) {
            viewModel = settingsViewModel;
            if (settingsViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onSearchCoordinateClick(view);
        }
    }


    /**
     * Serves the search-item row (mboundView19, slot 5) and forwards its taps to
     * onSearchItemClick.
     */
    public static class ClickListener19 implements android.view.View.OnClickListener {

        private SettingsViewModel viewModel;

        public ClickListener19 bind(SettingsViewModel settingsViewModel) {
            viewModel = settingsViewModel;
            if (settingsViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onSearchItemClick(view);
        }
    }


    /**
     * Serves the support row (mboundView17, slot 20) through setOnClickListener and forwards its
     * taps to onSupportClick.
     */
    public static class ClickListener20 implements android.view.View.OnClickListener {

        private SettingsViewModel viewModel;

        public ClickListener20 bind(SettingsViewModel settingsViewModel) {
            viewModel = settingsViewModel;
            if (settingsViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onSupportClick(view);
        }
    }

}
