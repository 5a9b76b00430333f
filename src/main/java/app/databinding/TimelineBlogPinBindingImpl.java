/*
 * Keeps a pinned-blog screen in step with its view model: a state field, a loading flag and an
 * item list each set a dirty bit when they change, and requestRebind schedules executeBindings.
 * That pass copies and clears the bits, reads from the current view model only the values whose
 * masks match, moves the listener for each of them, and then updates only the matching views: the
 * info view, the list adapter or the refresh indicator. Both the change handlers and the pass
 * guard mDirtyFlags with synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.adapter.SwipeRefreshExtensionsKt;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.timeline.TimelineBlogPinViewModel;
import app.model.BlogData;

/**
 * Binds the pinned blog timeline. Dirty bit 1 is the screen-state field, 2 the refreshing flag, 4
 * the item list, 8 a new view model and 16 a full rebind.
 */
public class TimelineBlogPinBindingImpl extends TimelineBlogPinBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 16 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    private final FrameLayout mRootLayout;

    public TimelineBlogPinBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // Slots 0 to 3 are the root frame, refresh layout, list and info view.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TimelineBlogPinBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Three observables are tracked, in slots 0 to 2.
        super(dataBindingComponent, root, 3, (InfoView) bindings[3], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        // Mapping found these views by their binding tags, so clearing the tags here leaves them
        // free for other use.
        this.infoView.setTag((Object)null);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        this.recyclerView.setTag((Object)null);
        this.refreshLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Watches slot 0, the screen-state field, and sets bit 1. Only field id 0, a change of the
     * whole observable, counts; returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeViewModelResultCount(ObservableField<ScreenState> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Watches slot 1, the loading flag, and sets bit 2.
     */
    private boolean onChangeViewModelRefreshing(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Watches slot 2, the item list, and sets bit 4 when a change arrives with field id 0.
     */
    private boolean onChangeViewModelStatus(ObservableArrayList<BlogData> oos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy-and-clear under the lock keeps changes made during a pass for the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean refreshing = false;
        ScreenState screenState = null;
        TimelineBlogPinViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        ObservableArrayList<BlogData> observableList = null;
        // 31 covers every bit. 28 (16|8|4) gates the list, 25 (16|8|1) the info view and 26
        // (16|8|2) the refresh indicator.
        if((31L & dirtyFlags) != 0L) {
            if((28L & dirtyFlags) != 0L) {
                if(viewModel != null) {
                    itemBinding = viewModel.createItemBinding();
                    observableList = viewModel.getItems();
                }
                // Slot numbers here must match the cases in onFieldChange.
                this.updateRegistration(2, observableList);
            }

            if((dirtyFlags & 25L) != 0L) {
                ObservableField<ScreenState> screenStateObservableField = null;
                if(viewModel != null) {
                    screenStateObservableField = viewModel.getState();
                }
                // Registering a null field, as when no view model is set, drops the listener on
                // any earlier field in slot 0.
                this.updateRegistration(0, screenStateObservableField);
                if(screenStateObservableField != null) {
                    screenState = screenStateObservableField.get();
                }
            }

            if((dirtyFlags & 26L) != 0L) {
                ObservableBoolean bool = null;
                if(viewModel != null) {
                    bool = viewModel.getLoadingState();
                }

                this.updateRegistration(1, bool);
                if(bool != null) {
                    // refreshing stays false without a view model or flag, so the indicator is
                    // switched off.
                    refreshing = bool.get();
                }
            }
        }

        // A state change alone sets bit 1: 1 & 25 is nonzero, so the info view updates, while 1 &
        // 28 and 1 & 26 are zero, so the list and the refresh indicator are skipped.
        if((25L & dirtyFlags) != 0L) {
            // screenState is null when no view model is set.
            this.infoView.showState(screenState);
        }

        if((28L & dirtyFlags) != 0L) {
            // When no view model is set, both the item binding and the list passed here are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, observableList, null, null, null, null);
        }

        if((dirtyFlags & 26L) != 0L) {
            // Receives the value read above, so the indicator is turned off when there is no view
            // model.
            SwipeRefreshExtensionsKt.setRefreshing(this.refreshLayout, refreshing);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot number used by updateRegistration in executeBindings. Any
        // other slot returns false and does not trigger a rebind.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelResultCount((ObservableField)object, fieldId);
            case 1:
                return this.onChangeViewModelRefreshing((ObservableBoolean)object, fieldId);
            case 2:
                return this.onChangeViewModelStatus((ObservableArrayList)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result;
        // Only id 48 is handled, and it goes to setViewModel. Any other id returns false, which
        // tells the caller the variable is unknown.
        if(48 == variableId) {
            setViewModel((jp.draneno.app.presentation.timeline.TimelineBlogPinViewModel)variable);
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void setViewModel(@Nullable jp.draneno.app.presentation.timeline.TimelineBlogPinViewModel viewModel) {
        // Bit 8 is in all three masks, so a new view model makes the next pass re-read every
        // observable and move each registration to the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        // Tells listeners on this binding that property 48 changed before the rebind is requested.
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, because the layout has no included
            // bindings.
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 16 is in every mask, so every view is set on the next pass.
            this.mDirtyFlags = 16L;
        }

        // Schedules a pass rather than running executeBindings directly.
        this.requestRebind();
    }
}
