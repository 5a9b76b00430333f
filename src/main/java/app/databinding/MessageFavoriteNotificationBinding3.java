/*
 * Binds a layout holding an InfoView and a RecyclerView to a MessageFavoriteNotificationViewModel.
 * The view model's state observable (local field 0, bit 0x1) and items list (local field 1, bit
 * 0x2) are registered for changes. Those changes, setViewModel (bit 0x4) and invalidateAll (bit
 * 0x8) set bits in mDirtyFlags and request a rebind. executeBindings then shows the current state
 * on the InfoView. When items, the view model or a full rebind is flagged, it also gives the
 * RecyclerView an adapter built from the view model's item binding and list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.FavoriteNotification;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.message.MessageFavoriteNotificationViewModel;

public class MessageFavoriteNotificationBinding3 extends MessageFavoriteNotificationBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With both tables null, no view is looked up by id, and mapBindings fills the slots only
        // from views that carry binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public MessageFavoriteNotificationBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: slot 0 is the root, 1 the RecyclerView and 2 the
        // InfoView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MessageFavoriteNotificationBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable fields, the ids 0 and 1 handled in onFieldChange.
        super(bindingComponent, root, 2
                , (InfoView) bindings[2]
                , (RecyclerView) bindings[1]
        );
        this.result.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask executeBindings tests, so a full invalidation redraws
                // both views.
                mDirtyFlags = 0x8L;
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
        // Only variable id 48 is known here; any other id returns false.
        if (48 == variableId) {
            setViewModel((MessageFavoriteNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageFavoriteNotificationViewModel viewModel) {
        // Bit 0x4 makes both blocks of executeBindings re-read the new view model and move the
        // registrations to its observables.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onInfoViewDataChanged((androidx.databinding.ObservableField<ScreenState>) object, fieldId);
            case 1 :
                return onItemsChanged((androidx.databinding.ObservableList<FavoriteNotification>) object, fieldId);
        }
        return false;
    }
    private boolean onInfoViewDataChanged(androidx.databinding.ObservableField<ScreenState> ViewModelState, int fieldId) {
        // Only fieldId 0, a change to the whole observable, marks bit 0x1; anything else is
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItemsChanged(androidx.databinding.ObservableList<FavoriteNotification> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a change that arrives mid-pass start a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScreenState viewModelStateGet = null;
        ItemBinding viewModelItemBinding = null;
        MessageFavoriteNotificationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<FavoriteNotification> viewModelItems = null;
        androidx.databinding.ObservableField<ScreenState> viewModelState = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is state 0x1 plus view model 0x4 plus full 0x8. Example: a state change alone
            // gives dirtyFlags 0x1, which runs only this block and showState and leaves the
            // adapter alone.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // A null view model or null state passes null here, which removes the listener,
                // and showState then receives null.
                updateRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.get()
                    viewModelStateGet = viewModelState.get();
                }
            }
            // itemBinding is not observed; it is read again only when the items, the view model or
            // a full rebind is flagged.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                updateRegistration(1, viewModelItems);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.result.showState(viewModelStateGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The adapter helper gets the item binding and the current list, with its remaining
            // optional arguments null. The call repeats whenever bit 0x2, 0x4 or 0x8 is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
}
