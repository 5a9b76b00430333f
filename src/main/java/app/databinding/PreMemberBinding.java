/*
 * Binds a frame-rooted screen to a PreMemberViewModel; the screen holds a close button, a back
 * button, an InfoView and an included layout held as a BarcodeBinding. Six observable slots track
 * the screen state, user id, progress value, the included binding, member status and member info.
 * Each change notification sets one bit in mDirtyFlags, setting the view model sets 0x40, and
 * invalidateAll sets 0x80. executeBindings reads only the properties whose masks match the
 * snapshot, pushes them to the InfoView and the include, then runs the include's own pending
 * bindings. Four listener classes route clicks to the close, sign-up, retry and back methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class PreMemberBinding extends AbstractPreMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The view_member_info layout is included inside the view at index 1, and its binding is
        // stored at index 5, which the constructor passes to the parent as reloadInclude.
        sIncludes.setIncludes(1
            , new String[] {"view_member_info"}
            , new int[] {5}
            , new int[] {com.pal.shopapp.R.layout.view_member_info});
        sViewsWithIds = new SparseIntArray();
        // Views without expressions are found by id at indices 6 through 11, which is why
        // mapBindings is given 12 slots.
        sViewsWithIds.put(com.pal.shopapp.R.id.member_top_layout, 6);
        sViewsWithIds.put(com.pal.shopapp.R.id.logo_layout, 7);
        sViewsWithIds.put(com.pal.shopapp.R.id.app_logo, 8);
        sViewsWithIds.put(com.pal.shopapp.R.id.member_type, 9);
        sViewsWithIds.put(com.pal.shopapp.R.id.top_shadow, 10);
        sViewsWithIds.put(com.pal.shopapp.R.id.login_text, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final jp.draneno.app.presentation.common.widget.InfoView mboundView4;
    /**
     * The four listener fields are created on first need in executeBindings and then reused, each
     * re-pointed at the current view model.
     */
    @Nullable
    private PreMemberBinding.FirstClickListener mRootFrameOnCloseClickA;
    @Nullable
    private PreMemberBinding.SecondClickListener mRootFrameOnSignUpClickA;
    @Nullable
    private PreMemberBinding.ThirdClickListener mRootFrameOnRetryClickAndr;
    @Nullable
    private PreMemberBinding.FourthClickListener mRootFrameOnBackClickAndro;
    // one bit per observed field, then the view model, then a full rebind
    private long mDirtyFlags = -1L;

    public PreMemberBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PreMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable slots, matching cases 0 to 5 in onFieldChange; slot 3 holds
        // the included binding itself.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (app.databinding.BarcodeBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (jp.draneno.app.presentation.common.widget.InfoView) bindings[4];
        this.mboundView4.setTag(null);
        // Registers the include as contained in this binding, alongside the invalidate,
        // pending-check and lifecycle forwarding below.
        setContainedBinding(this.reloadInclude);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is in every mask in executeBindings, so a full invalidation rereads
                // every property and rewires all listeners.
                mDirtyFlags = 0x80L;
        }
        // The include is invalidated too, so both layouts are fully rebound on the next pass.
        reloadInclude.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings finishes by
        // running it through executeBindingsOn.
        if (reloadInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 is handled, routed to setViewModel; any other id returns false.
        if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.member.PreMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.draneno.app.presentation.member.PreMemberViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40, like 0x80, is in every mask, so a new view model rereads all properties
            // and rebuilds the listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same lifecycle owner as this binding.
        reloadInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; for example slot 4 (member status) sets 0x10 and slot 5 (member
        // info) sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScreenState((androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState>) object, fieldId);
            case 1 :
                return onChangeViewModelUserId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeReloadInclude((app.databinding.BarcodeBinding) object, fieldId);
            case 4 :
                return onChangeViewModelMemberStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMemberInfo((androidx.databinding.ObservableField<app.model.MemberInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScreenState(androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> ViewModelScreenState, int fieldId) {
        // Only a fieldId of 0 marks the slot dirty; this holds for every handler below, and other
        // ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserId(androidx.databinding.ObservableField<java.lang.String> ViewModelUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReloadInclude(app.databinding.BarcodeBinding ReloadInclude, int fieldId) {
        // A change reported by the included binding sets 0x8, which no read mask in
        // executeBindings contains, so it leads only to executeBindingsOn at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelMemberStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberInfo(androidx.databinding.ObservableField<app.model.MemberInfo> ViewModelMemberInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so notifications arriving during the pass
        // set bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.draneno.app.presentation.member.PreMemberViewModel viewModel = this.viewModel;
        app.model.MemberInfo viewModelMemberInfoGetValue = null;
        java.lang.String viewModelMemberStatusGetValue = null;
        androidx.databinding.ObservableField<app.model.MemberInfo> viewModelMemberInfo = null;
        jp.draneno.app.presentation.common.widget.ScreenState viewModelItemsGetValue = null;
        java.lang.String viewModelUserIdGetValue = null;
        PreMemberBinding.FirstClickListener viewModelOnCloseClickA = null;
        int viewModelProgressVisibilityGetValue = 0;
        PreMemberBinding.SecondClickListener viewModelOnSignUpClickA = null;
        PreMemberBinding.ThirdClickListener viewModelOnRetryClickAndr = null;
        PreMemberBinding.FourthClickListener viewModelOnBackClickAndro = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMemberStatus = null;
        androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> viewModelItems = null;
        androidx.databinding.ObservableInt viewModelProgressVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserId = null;

        // 0xf7 is every bit except 0x8: a change from the include alone, with flags 0x8, skips all
        // reads here and only reaches executeBindingsOn.
        if ((dirtyFlags & 0xf7L) != 0) {
            // Each read block here and its write block below use the same mask. A value skipped
            // here stays null or 0, so the two masks must stay equal or a write would push that
            // default into the view.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                }
                // Observes the current screen-state field in slot 0, or stops observing when the
                // view model is null, so later changes arrive as bit 0x1.
                updateRegistration(0, viewModelItems);


                if (viewModelItems != null) {
                    viewModelItemsGetValue = viewModelItems.get();
                }
            }
            // Mask 0xc2 is the user id bit 0x2 plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                        // read viewModel.userId
                        viewModelUserId = viewModel.getUserId();
                }
                updateRegistration(1, viewModelUserId);


                if (viewModelUserId != null) {
                    viewModelUserIdGetValue = viewModelUserId.get();
                }
            }
            // Example: a progress change sets 0x4; 0x4 & 0xc4 is nonzero so the int is reread,
            // while 0x4 & 0xc0 is 0 and the listeners are left as they are.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                }
                updateRegistration(2, viewModelProgressVisibility);


                if (viewModelProgressVisibility != null) {
                    viewModelProgressVisibilityGetValue = viewModelProgressVisibility.get();
                }
            }
            // The listeners depend on nothing observable, so only 0x40 or 0x80 rebuilds them; each
            // is left null when the view model is null.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                        // read (viewModel == null) ? null : viewModel::onCloseClick
                        viewModelOnCloseClickA = (((mRootFrameOnCloseClickA == null) ? (mRootFrameOnCloseClickA = new FirstClickListener()) : mRootFrameOnCloseClickA).setValue(viewModel));
                }
                if (viewModel != null) {
                        // read (viewModel == null) ? null : viewModel::onSignUpClick
                        viewModelOnSignUpClickA = (((mRootFrameOnSignUpClickA == null) ? (mRootFrameOnSignUpClickA = new SecondClickListener()) : mRootFrameOnSignUpClickA).setValue(viewModel));
                }
                if (viewModel != null) {
                        // read (viewModel == null) ? null : viewModel::onRetryClick
                        viewModelOnRetryClickAndr = (((mRootFrameOnRetryClickAndr == null) ? (mRootFrameOnRetryClickAndr = new ThirdClickListener()) : mRootFrameOnRetryClickAndr).setValue(viewModel));
                }
                if (viewModel != null) {
                        // read (viewModel == null) ? null : viewModel::onBackClick
                        viewModelOnBackClickAndro = (((mRootFrameOnBackClickAndro == null) ? (mRootFrameOnBackClickAndro = new FourthClickListener()) : mRootFrameOnBackClickAndro).setValue(viewModel));
                }
            }
            // 0xd0 is the member status bit 0x10 plus 0x40 and 0x80.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                        // read viewModel.MemberStatus
                        viewModelMemberStatus = viewModel.getMemberStatus();
                }
                updateRegistration(4, viewModelMemberStatus);


                if (viewModelMemberStatus != null) {
                    viewModelMemberStatusGetValue = viewModelMemberStatus.get();
                }
            }
            // 0xe0 is the member info bit 0x20 plus 0x40 and 0x80.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                        // read app.model.MemberInfo
                        viewModelMemberInfo = viewModel.getMemberInfo();
                }
                updateRegistration(5, viewModelMemberInfo);


                if (viewModelMemberInfo != null) {
                    viewModelMemberInfoGetValue = viewModelMemberInfo.get();
                }
            }
        }
        // With a null view model all four listeners are null, which clears the click handlers on
        // both buttons and on the include.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView2.setOnClickListener(viewModelOnCloseClickA);
            this.mboundView3.setOnClickListener(viewModelOnBackClickAndro);
            // The include's plus listener triggers sign-up and its minus listener triggers retry.
            this.reloadInclude.setPlusListener(viewModelOnSignUpClickA);
            this.reloadInclude.setMinusListener(viewModelOnRetryClickAndr);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The screen-state value, null when the view model or its field is null, is handed to
            // the InfoView.
            this.mboundView4.showState(viewModelItemsGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.reloadInclude.setCode(viewModelUserIdGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.reloadInclude.setName(viewModelMemberStatusGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The progress-visibility int, 0 when the view model or its field is null, is passed
            // to the include as its count.
            this.reloadInclude.setCount(viewModelProgressVisibilityGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.reloadInclude.setViewModel(viewModelMemberInfoGetValue);
        }
        // Runs after the values above are pushed into the include, so its own pass uses the values
        // just set.
        executeBindingsOn(reloadInclude);
    }
    /**
     * Forwards a click to onCloseClick on the stored view model; setValue returns null for a null
     * view model, so the view then gets no listener.
     */
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private jp.draneno.app.presentation.member.PreMemberViewModel value;
        public FirstClickListener setValue(jp.draneno.app.presentation.member.PreMemberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onCloseClick(view);
        }
    }
    /**
     * Same pattern, forwarding to onSignUpClick; installed as the include's plus listener.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private jp.draneno.app.presentation.member.PreMemberViewModel value;
        public SecondClickListener setValue(jp.draneno.app.presentation.member.PreMemberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onSignUpClick(view);
        }
    }
    /**
     * Same pattern, forwarding to onRetryClick; installed as the include's minus listener.
     */
    public static class ThirdClickListener implements android.view.View.OnClickListener{
        private jp.draneno.app.presentation.member.PreMemberViewModel value;
        public ThirdClickListener setValue(jp.draneno.app.presentation.member.PreMemberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onRetryClick(view);
        }
    }
    /**
     * Same pattern, forwarding to onBackClick; set on the button at index 3.
     */
    public static class FourthClickListener implements android.view.View.OnClickListener{
        private jp.draneno.app.presentation.member.PreMemberViewModel value;
        public FourthClickListener setValue(jp.draneno.app.presentation.member.PreMemberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onBackClick(view);
        }
    }
}
