/*
 * Keeps a settings screen's two switches, two buttons and info view in step with a
 * RegisterViewModel, in both directions. setSettings or a change in a registered observable marks
 * bits in mDirtyFlags and asks for a rebind. executeBindings then takes those bits, re-reads only
 * the view model values they cover, moves its observers onto the current observables and pushes
 * the values into the views. The switches write back through inverse listeners, so toggling
 * pushSwitch or mailSwitch sets mailMagazineEnabled or mailMagazineChecked. That write returns as
 * a field change and a further binding pass. Click listeners are created once and re-pointed at
 * the current view model on each pass that covers it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.pal.shopapp.R;

import app.register.RegisterViewModel;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;

/**
 * The view fields themselves are declared in NotificationSettingsBinding; this subclass fills them
 * through the super constructor and keeps them bound to the settings view model.
 */
public class ContentsSettingsBinding extends NotificationSettingsBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array: slots
     * 6 to 18 are filled by id, while slot 0 is the root and slots 1 to 5 are the views that carry
     * binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_wish, 6);
        sViewsWithIds.put(R.id.text_wish_notes, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.text_pal_closet, 9);
        sViewsWithIds.put(R.id.text_pal_closet_notes, 10);
        sViewsWithIds.put(R.id.layout_subscribe, 11);
        sViewsWithIds.put(R.id.text_subscribe, 12);
        sViewsWithIds.put(R.id.text_brand_type, 13);
        sViewsWithIds.put(R.id.text_brand_type_advice, 14);
        sViewsWithIds.put(R.id.text_brand_type_notes, 15);
        sViewsWithIds.put(R.id.constraintLayout2, 16);
        sViewsWithIds.put(R.id.text_subscribe2, 17);
        sViewsWithIds.put(R.id.text_brand_select_notes, 18);
    }
    // views
    @NonNull
    private final FrameLayout mRootLayout;
    /**
     * Created lazily in executeBindings and reused on later passes; only the model it points at
     * changes.
     */
    @Nullable
    private OnFirstClickListener mFirstClickListener;
    @Nullable
    private OnSecondClickListener mSecondClickListener;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns 19 slots, with the root FrameLayout at
     * index 0.
     */
    public ContentsSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ContentsSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding can register, matching local field ids
        // 0 to 2 used by updateRegistration and onFieldChange; each cast fixes one array slot to
        // its view field in the parent.
        super(bindingComponent, root, 3
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (Switch) bindings[1]
            , (Switch) bindings[2]
            , (ConstraintLayout) bindings[16]
            , (View) bindings[8]
            , (InfoView) bindings[5]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[18]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
        );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.pushSwitch.setTag(null);
        this.mailSwitch.setTag(null);
        this.infoView.setTag(null);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // setRootTag links the root view to this binding so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // Queues the first full pass so every view gets its initial values and both switch
        // listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags starts with every bit set, and this assignment narrows it to 0x10. Assigning
        // rather than OR-ing is enough because 0x10 lies inside every mask in executeBindings, so
        // it forces all blocks to run.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means executeBindings has not yet consumed a change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller knows this layout has no such variable and
        // the value is ignored.
        boolean variableSet = true;
        // 48 is the id of the bound view model variable
        if (48 == variableId) {
            setSettings((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettings(@Nullable RegisterViewModel settings) {
        // The view model is stored before the flag is set, so the pass that sees the flag also
        // sees the new object.
        this.settings = settings;
        synchronized(this) {
            // 0x8 lies in every mask except the lone 0x10 check. A new view model therefore
            // re-reads all three observables and re-points both click listeners, but does not
            // re-attach the switch listeners.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 48 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for listState, 1 for
        // mailMagazineEnabled, 2 for mailMagazineChecked. A true result requests a rebind, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableInfo((ObservableField<ScreenState>) object, fieldId);
            case 1 :
                return onChangeSwitchAState((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSwitchBState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means that the whole observable changed
    private boolean onChangeObservableInfo(ObservableField<ScreenState> ObservableInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets only 0x4, so the next pass runs just the 0x1c blocks: firstButton's enabled state and
     * mailSwitch's checked state.
     */
    private boolean onChangeSwitchBState(ObservableBoolean SwitchBState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets only 0x2, so the next pass re-reads mailMagazineEnabled and updates pushSwitch alone.
     */
    private boolean onChangeSwitchAState(ObservableBoolean SwitchAState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals default to null or false. A missing view model or observable therefore leaves
        // the switches unchecked, firstButton disabled, the click listeners null and the info view
        // shown with null.
        jp.draneno.app.presentation.common.widget.ScreenState infoObservableInfoGet = null;
        boolean settingsSwitchBStateGet = false;
        OnFirstClickListener settingsDraneNoNoteEventImpl1 = null;
        app.register.RegisterViewModel settingsValue = settings;
        OnSecondClickListener settingsWeeklyNoteEventImpl = null;
        boolean settingsSwitchAStateGet = false;
        ObservableField<ScreenState> settingsObservableInfo = null;
        ObservableBoolean settingsSwitchBState = null;
        ObservableBoolean settingsSwitchAState = null;

        // 0x1f covers every flag, so a pass with no bits set reads nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means listState, settings or a full invalidate. For example, after setSettings
            // the flags are 0x8, and 0x8 & 0x19 = 0x8, so this block runs.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (settingsValue != null) {
                        // read settings.listState
                        settingsObservableInfo = settingsValue.getListState();
                    }
                    // Registering under slot 0 moves the observer onto the current listState, or
                    // drops it when the value is null. Changes to a previous view model's field
                    // then no longer reach this binding.
                    updateRegistration(0, settingsObservableInfo);


                    if (settingsObservableInfo != null) {
                        // read settings.listState.get()
                        infoObservableInfoGet = settingsObservableInfo.get();
                    }
            }
            // 0x18 holds no observable bit, so only a new view model or a full invalidate
            // re-points the click listeners.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (settingsValue != null) {
                        // reuse the cached click listeners, bound to the current settings
                        if (mFirstClickListener == null) {
                            mFirstClickListener = new OnFirstClickListener();
                        }
                        // updateModel returns the listener itself for a non-null model. When
                        // settings is null this block is skipped and both locals stay null, so
                        // both buttons lose their click listeners.
                        settingsDraneNoNoteEventImpl1 = mFirstClickListener.updateModel(settingsValue);

                        if (mSecondClickListener == null) {
                            mSecondClickListener = new OnSecondClickListener();
                        }
                        settingsWeeklyNoteEventImpl = mSecondClickListener.updateModel(settingsValue);
                    }
            }
            // 0x1a means mailMagazineEnabled, settings or a full invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (settingsValue != null) {
                        // read settings.mailMagazineEnabled
                        settingsSwitchAState = settingsValue.getMailMagazineEnabled();
                    }
                    updateRegistration(1, settingsSwitchAState);


                    if (settingsSwitchAState != null) {
                        // read settings.mailMagazineEnabled.get()
                        settingsSwitchAStateGet = settingsSwitchAState.get();
                    }
            }
            // 0x1c means mailMagazineChecked, settings or a full invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (settingsValue != null) {
                        // read settings.mailMagazineChecked
                        settingsSwitchBState = settingsValue.getMailMagazineChecked();
                    }
                    updateRegistration(2, settingsSwitchBState);


                    if (settingsSwitchBState != null) {
                        // read settings.mailMagazineChecked.get()
                        settingsSwitchBStateGet = settingsSwitchBState.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // firstButton is enabled exactly when mailMagazineChecked is true, and mailSwitch
            // shows the same value.
            this.firstButton.setEnabled(settingsSwitchBStateGet);
            // CompoundButtonBindingAdapter.setChecked changes the switch only when its state
            // differs. A value that came from the switch itself through mSwitchBListener therefore
            // does not fire the listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mailSwitch, settingsSwitchBStateGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // firstButton receives the OnSecondClickListener instance, which calls
            // onOpenBrandsClick. secondButton receives the OnFirstClickListener instance, which
            // calls onBrandNamesConfirm.
            this.firstButton.setOnClickListener(settingsWeeklyNoteEventImpl);
            this.secondButton.setOnClickListener(settingsDraneNoNoteEventImpl1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushSwitch, settingsSwitchAStateGet);
        }
        // Only the full-invalidate bit attaches the inverse listeners. They are set after
        // construction or invalidateAll, not on every view model change.
        if ((dirtyFlags & 0x10L) != 0) {
            // setListeners installs a checked-change listener that calls the inverse listener; the
            // null argument means no extra listener is chained before it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.pushSwitch, null, this.mSwitchAListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mailSwitch, null, this.mSwitchBListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Receives null when there is no view model or no listState.
            this.infoView.showState(infoObservableInfoGet);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener mSwitchAListener = new InverseBindingListener() {
        // Runs when pushSwitch's checked state changes and copies it into mailMagazineEnabled. If
        // settings or that field is null, the new state is dropped.
        @Override
        public void onChange() {
            // Inverse of settings.mailMagazineEnabled
            //         is settings.mailMagazineEnabled.set(pushSwitch.isChecked())
            boolean callbackArg0 = pushSwitch.isChecked();
            // localize variables for thread safety
            // settings
            app.register.RegisterViewModel settingsValue = settings;
            // settings != null
            boolean settingsJavaLangObjectNull = false;
            // settings.mailMagazineEnabled
            ObservableBoolean settingsSwitchAState = null;
            // settings.mailMagazineEnabled != null
            boolean settingsSwitchAStateJavaLangObjectNull = false;
            // settings != null ? settings.mailMagazineEnabled != null : false
            boolean settingsSwitchAStateJavaLangObjectNullBoolean = false;



            settingsJavaLangObjectNull = (settingsValue) != (null);
            if (settingsJavaLangObjectNull) {



                settingsSwitchAState = settingsValue.getMailMagazineEnabled();

                settingsSwitchAStateJavaLangObjectNull = (settingsSwitchAState) != (null);
                settingsSwitchAStateJavaLangObjectNullBoolean = settingsSwitchAStateJavaLangObjectNull;
            }
            if (settingsSwitchAStateJavaLangObjectNullBoolean) {




                // Writing the observable reports a change with field id 0. That sets 0x2 and
                // schedules a pass that pushes the same value back to pushSwitch, where setChecked
                // leaves it unchanged.
                settingsSwitchAState.set(callbackArg0);
            }
        }
    };
    /**
     * Same as mSwitchAListener, for mailSwitch and settings.mailMagazineChecked.
     */
    private InverseBindingListener mSwitchBListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.mailMagazineChecked
            //         is settings.mailMagazineChecked.set(mailSwitch.isChecked())
            boolean callbackArg0 = mailSwitch.isChecked();
            // localize variables for thread safety
            // settings
            app.register.RegisterViewModel settingsValue = settings;
            // settings != null
            boolean settingsJavaLangObjectNull = false;
            // settings.mailMagazineChecked
            ObservableBoolean settingsSwitchBState = null;
            // settings.mailMagazineChecked != null
            boolean settingsSwitchBStateJavaLangObjectNull = false;
            // settings != null ? settings.mailMagazineChecked != null : false
            boolean settingsSwitchBStateJavaLangObjectNullBoolean = false;



            settingsJavaLangObjectNull = (settingsValue) != (null);
            if (settingsJavaLangObjectNull) {



                settingsSwitchBState = settingsValue.getMailMagazineChecked();

                settingsSwitchBStateJavaLangObjectNull = (settingsSwitchBState) != (null);
                settingsSwitchBStateJavaLangObjectNullBoolean = settingsSwitchBStateJavaLangObjectNull;
            }
            if (settingsSwitchBStateJavaLangObjectNullBoolean) {




                // This write sets flag 0x4, so the follow-up pass also re-evaluates firstButton's
                // enabled state.
                settingsSwitchBState.set(callbackArg0);
            }
        }
    };
    // Listener Stub Implementations
    public static class OnFirstClickListener implements android.view.View.OnClickListener{
        /**
         * Model that onClick forwards to through onBrandNamesConfirm. The binding attaches this
         * listener only after updateModel has returned it for a non-null model.
         */
        private RegisterViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBrandNamesConfirm(arg0);
        }
        /**
         * Returning null for a null model lets the caller clear the click listener instead of
         * attaching one with no target.
         */
        public OnFirstClickListener updateModel(RegisterViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
    /**
     * Follows the same pattern as OnFirstClickListener, forwarding clicks to onOpenBrandsClick on
     * the model last given to updateModel.
     */
    public static class OnSecondClickListener implements android.view.View.OnClickListener{
        private RegisterViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOpenBrandsClick(arg0);
        }
        public OnSecondClickListener updateModel(RegisterViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
    // flag mapping
        // flag 0 (0x1L): settings.listState
        // flag 1 (0x2L): settings.mailMagazineEnabled
        // flag 2 (0x4L): settings.mailMagazineChecked
        // flag 3 (0x8L): settings
        // flag 4 (0x10L): null
        // flag mapping end
}
