/*
 * Binds a MessagePublicViewModel to a screen with a RecyclerView of DmMessagesData and an InfoView
 * showing a ScreenState. Listeners on the state field (slot 0) and on the message list (slot 1)
 * set dirty bits 1 and 2. setMessageViewModel sets bit 4 and invalidateAll sets bit 8, and each of
 * them only requests a rebind. executeBindings then clears the bits and, for each mask that
 * matches, rereads the state, the adapter item binding and the messages from the view model and
 * pushes them into the two views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.model.DmMessagesData;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.message.MessagePublicViewModel;

public class MessagePublicBinding2 extends PublicMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Both tables are null, so there are no include layouts and no view in the 3-slot array is
     * looked up by id.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 8.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    public MessagePublicBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    /**
     * Handles slot 0. Field id 0 sets bit 1; anything else is ignored and returns false, so no
     * rebind is scheduled.
     */
    private final boolean onChangeNoticeState(ObservableField<ScreenState> screenState, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }

            changed = true;
        }

        return changed;
    }

    /**
     * Handles slot 1. A list change with field id 0 sets bit 2, which masks 14 and 15 in
     * executeBindings pick up.
     */
    private final boolean onChangeMessageList(ObservableList<DmMessagesData> messages, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }

            changed = true;
        }

        return changed;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset happen under the same lock the change handlers use, so no bit
            // set concurrently is dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MessagePublicViewModel viewModel = this.mMessageViewModel;
        ObservableList<DmMessagesData> messages = null;
        ItemBinding itemBinding = null;

        ScreenState screenState;
        // Worked case: after setMessageViewModel the flags are 4. Both 4 & 13 and 4 & 14 are
        // nonzero, so the state and the list are both reread and re-registered.
        if ((dirtyFlags & 15L) != 0L) {
            screenState = null;
            if ((dirtyFlags & 13L) != 0L) {
                ObservableField<ScreenState> screenStateField = null;
                if (viewModel != null) {
                    screenStateField = viewModel.getState();
                }

                // Passing null unregisters whatever field slot 0 watched before, so a replaced
                // view model stops triggering rebinds.
                this.updateRegistration(0, screenStateField);
                if (screenStateField != null) {
                    screenState = screenStateField.get();
                }
            }


            if ((dirtyFlags & 14L) != 0L) {
                if (viewModel != null) {
                    itemBinding = viewModel.getAdapter();
                    messages = viewModel.getMessages();
                }

                this.updateRegistration(1, messages);
            }
        } else {
            // When no relevant bit is set, screenState stays null, but neither view is touched
            // because the masks below also fail.
            screenState = null;
        }

        if ((dirtyFlags & 13L) != 0L) {
            this.infoView.showState(screenState);
        }

        if ((dirtyFlags & 14L) != 0L) {
            // When the view model is null, this hands nulls for both the item binding and the list
            // to the adapter setter.
            BindingRecyclerViewAdapters.setAdapter(this.messageList, itemBinding, messages, null, null, null, null);
        }

    }

    @Override
    public void setMessageViewModel(@Nullable MessagePublicViewModel viewModel) {
        this.mMessageViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        // This is the same id that setVariable routes to setMessageViewModel.
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Any id other than 48 returns false. A value that is not a MessagePublicViewModel throws
        // ClassCastException.
        if (48 == variableId) {
            this.setMessageViewModel((MessagePublicViewModel) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    protected boolean onFieldChange(int id, Object item, int field) {
        boolean changed = false;
        switch (id) {
            case 0:
                changed = this.onChangeNoticeState((ObservableField) item, field);
                break;
            case 1:
                changed = this.onChangeMessageList((ObservableList) item, field);
        }

        return changed;
    }

    private MessagePublicBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] objects) {
        // 2 is the count of observable slots registered in executeBindings.
        super(bindingComponent, root, 2, (InfoView) objects[2], (RecyclerView) objects[1]);
        this.infoView.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.messageList.setTag(null);
        // The first pass binds everything, because bit 8 from invalidateAll matches every mask.
        this.setRootTag(root);
        this.invalidateAll();
    }
}
