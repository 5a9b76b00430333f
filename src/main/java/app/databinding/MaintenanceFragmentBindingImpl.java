/*
 * Binds the maintenance screen's views to three variables: a handler object that supplies status,
 * messages and update-button visibility, a context passed to view-model actions, and a view model
 * that supplies the screen state and click actions. Each setter, and each change to the observed
 * screen-state field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock and updates only the views whose mask overlaps them. Two
 * ClickHandler callbacks route cancel and update clicks back through onClick, and two listener
 * stubs forward close and confirm clicks to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


/**
 * Implements ClickHandler.ClickListener so that the ClickHandler instances built with ids 1 and 2
 * call back into onClick with that id.
 */
public class MaintenanceFragmentBindingImpl extends MaintenanceBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no id-only views, so every view that mapBindings finds belongs
        // to a tagged binding expression.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    @Nullable
    private LoginClickListener mLoginClickListener;
    /**
     * Together with mLoginClickListener, this caches a listener stub that executeBindings
     * re-points at each new view model instead of allocating a new one.
     */
    @Nullable
    private RetryClickListener mRetryClickListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 and mCallback2 are built once in the constructor with source ids 1 and 2, and
     * onClick uses those ids to choose the action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Dirty flag
    private  long mDirtyFlags = -1;

    public MaintenanceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 10 slots, and the private
        // constructor then takes each view from a fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MaintenanceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observation slots this binding uses, matching the
        // single localFieldId 0 handled in onFieldChange; indexes 1 through 9 fill the named view
        // fields of the superclass.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (jp.draneno.app.presentation.common.widget.InfoView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags are cleared once the views are mapped, so the views no longer carry binding
        // markers.
        this.confirmButton.setTag(null);
        this.statusText.setTag(null);
        this.infoView.setTag(null);
        this.messageText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        this.cancelButton.setTag(null);
        this.updateButton.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // Marking everything dirty makes the first executeBindings pass fill every view and attach
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 alone meets every mask checked in
                // executeBindings (0x12, 0x19, 0x18, 0x10). It also replaces the starting value of
                // -1.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatch is by numeric variable id; an id not listed here returns false and stores
        // nothing.
        if (12 == variableId) {
            setHandler((app.model.CommonMaster) variable);
        }
        else if (13 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.maintenance.MaintenanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable app.model.CommonMaster Handler) {
        this.handler = Handler;
        synchronized(this) {
            // 0x2 together with 0x10 makes up mask 0x12, which guards every view driven by the
            // handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.context = Context;
        synchronized(this) {
            // No mask in executeBindings checks 0x4; the context is read only when onClick runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.draneno.app.presentation.maintenance.MaintenanceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in masks 0x18 and 0x19, so a new view model rebinds the info view state
            // and the close and confirm listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot filled by updateRegistration(0, ...) in executeBindings; any
        // other id is ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelLiveData((androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveData(androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> ViewModelLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole field value, marks 0x1; returning true tells the
        // base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter that runs during this pass
            // sets fresh bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String handlerMaintenanceMessage = null;
        int maintenanceStatusVisibility = 0;
        jp.draneno.app.presentation.maintenance.MaintenanceViewModel viewModel = this.viewModel;
        RetryClickListener viewModelRetryClick = null;
        jp.draneno.app.presentation.common.widget.ScreenState viewModelScreenStateGet = null;
        java.lang.String handlerMaintenanceUpdateButtonMessage = null;
        int handlerMaintenanceUpdateButtonVisibleViewsVISIBLEViewsGONE = 0;
        LoginClickListener viewModelLoginClick = null;
        app.model.CommonMaster Handler = this.handler;
        androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> viewModelScreenState = null;

        // Runs when the handler changed or on full invalidation. With a null handler every string
        // stays null and both booleans become false, so the status views, the update button and
        // the version text all end up GONE.
        if ((dirtyFlags & 0x12L) != 0) {
            java.lang.Boolean handlerMaintenanceUpdateButtonVisible = null;
            java.lang.String handlerStatus = null;
            // read app.status.AppStatus.MAINTENANCE.getValue()
            java.lang.String maintenanceStatusValue = app.status.AppStatus.MAINTENANCE.getValue();

            if (Handler != null) {
                // read handler.maintenanceUpdateButtonVisible
                handlerMaintenanceUpdateButtonVisible = Handler.getMaintenanceUpdateButtonVisible();
                // read handler.maintenanceUpdateButtonMessage
                handlerMaintenanceUpdateButtonMessage = Handler.getMaintenanceUpdateButtonMessage();
                // read handler.status
                handlerStatus = Handler.getStatus();
                // read handler.maintenanceMessage
                handlerMaintenanceMessage = Handler.getMaintenanceMessage();
            }

            // safeUnbox turns a null Boolean into false.
            boolean updateButtonVisible = safeUnbox(handlerMaintenanceUpdateButtonVisible);
        if((dirtyFlags & 0x12L) != 0) {
            if(updateButtonVisible) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

            // read handler.status.equals(app.status.AppStatus.MAINTENANCE.getValue())
            boolean statusIsMaintenance = (handlerStatus) != null ? (handlerStatus).equals(maintenanceStatusValue) : false;
        // Example: if the handler's status equals AppStatus.MAINTENANCE's value, the title, status
        // text, close button and confirm button become VISIBLE. A different or null status gives
        // GONE.
        if((dirtyFlags & 0x12L) != 0) {
            if(statusIsMaintenance) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }

            // read handler.maintenanceUpdateButtonVisible ? View.VISIBLE : View.GONE
            handlerMaintenanceUpdateButtonVisibleViewsVISIBLEViewsGONE = ((updateButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // read handler.status.equals(app.status.AppStatus.MAINTENANCE.getValue()) ? View.VISIBLE : View.GONE
            maintenanceStatusVisibility = ((statusIsMaintenance) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x19 covers a screen-state change (0x1), a new view model (0x8) and full invalidation
        // (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
                // read viewModel.screenState
                viewModelScreenState = viewModel.getItems();
            }
            // Re-registers slot 0 on the field read from the current view model. When the view
            // model is null, the slot is registered with null and no field is observed.
            updateRegistration(0, viewModelScreenState);

            if (viewModelScreenState != null) {
                // read viewModel.screenState.get()
                viewModelScreenStateGet = viewModelScreenState.get();
            }
            // The listener stubs are re-pointed only when the view model itself changed or on full
            // invalidation, not when only the screen state changed.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onLoginClick
                    viewModelLoginClick = (((mLoginClickListener == null) ? (mLoginClickListener = new LoginClickListener()) : mLoginClickListener).setModel(viewModel));
                    // read viewModel::onRetryClick
                    viewModelRetryClick = (((mRetryClickListener == null) ? (mRetryClickListener = new RetryClickListener()) : mRetryClickListener).setModel(viewModel));
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // setModel returns null for a null view model, so these calls clear the click
            // listeners instead of attaching stubs that would call into null.
            this.confirmButton.setOnClickListener(viewModelRetryClick);
            this.closeButton.setOnClickListener(viewModelLoginClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.confirmButton.setVisibility(maintenanceStatusVisibility);
            this.statusText.setVisibility(maintenanceStatusVisibility);
            // Messages go through the setTextWithNewlines helper rather than plain setText, for
            // both the message and the version text.
            app.binding.adapter.TextViewExtensionsKt.setTextWithNewlines(this.messageText, handlerMaintenanceMessage);
            this.closeButton.setVisibility(maintenanceStatusVisibility);
            this.titleText.setVisibility(maintenanceStatusVisibility);
            this.updateButton.setVisibility(handlerMaintenanceUpdateButtonVisibleViewsVISIBLEViewsGONE);
            this.versionText.setVisibility(handlerMaintenanceUpdateButtonVisibleViewsVISIBLEViewsGONE);
            app.binding.adapter.TextViewExtensionsKt.setTextWithNewlines(this.versionText, handlerMaintenanceUpdateButtonMessage);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when there is no view model or the field holds no value.
            this.infoView.setState(viewModelScreenStateGet);
        }
        // Reload and update callbacks are attached only on full invalidation. They read viewModel
        // at click time, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cancelButton.setOnClickListener(mCallback1);
            this.updateButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the cancel button's callback and reloads; id 2 is the update button's
        // callback and calls onUpdateClick. Both read the view model and context at click time,
        // pass the context even if it is null, and do nothing without a view model.
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        jp.draneno.app.presentation.maintenance.MaintenanceViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        android.content.Context context = this.context;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.reload(context);
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        jp.draneno.app.presentation.maintenance.MaintenanceViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        android.content.Context context = this.context;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onUpdateClick(context);
        }
        break;
        }
        }
    }
    // Listener Stub Implementations
    public static class LoginClickListener implements android.view.View.OnClickListener{
        private jp.draneno.app.presentation.maintenance.MaintenanceViewModel value;
        public LoginClickListener setModel(jp.draneno.app.presentation.maintenance.MaintenanceViewModel viewModel) {
            this.value = viewModel;
            // Returning null for a null model lets executeBindings install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginClick(arg0);
        }
    }
    public static class RetryClickListener implements android.view.View.OnClickListener{
        private jp.draneno.app.presentation.maintenance.MaintenanceViewModel value;
        public RetryClickListener setModel(jp.draneno.app.presentation.maintenance.MaintenanceViewModel viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged; value is set by setModel before this stub is
            // attached.
            this.value.onRetryClick(arg0);
        }
    }
}
