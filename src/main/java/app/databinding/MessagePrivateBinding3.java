/*
 * Binds a MessagePrivateViewModel to an InfoView and a RecyclerView. The screen state goes to
 * InfoView.showState, and the item binding plus the message list go to the RecyclerView adapter.
 * setViewModel, or a change in either registered observable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings consumes the bits, re-reads only what they cover and
 * re-registers observers on the current observables. Bit 0x8 is set only by invalidateAll and
 * forces both views to update.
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

import app.model.DmMessagesData;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.message.MessagePrivateViewModel;

public class MessagePrivateBinding3 extends MessagePrivateBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public MessagePrivateBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 slots: the root ConstraintLayout at 0, the RecyclerView at 1 and
        // the InfoView at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MessagePrivateBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable slots: 0 for the screen state field, 1 for the message
        // list.
        super(bindingComponent, root, 2
            , (InfoView) bindings[2]
            , (RecyclerView) bindings[1]
        );
        this.infoView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both 0xd and 0xe, so the pass after construction or
                // invalidateAll updates both views.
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
        // 48 is the id of the bound view model variable
        if (48 == variableId) {
            setViewModel((MessagePrivateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessagePrivateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is also in both masks, so swapping the view model re-reads the state, the item
            // binding and the list together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservableInfo((ObservableField<ScreenState>) object, fieldId);
            case 1 :
                return onChangeMessageList((ObservableList<DmMessagesData>) object, fieldId);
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
    private boolean onChangeMessageList(ObservableList<DmMessagesData> MessageList, int fieldId) {
        // A list change reported with field id 0 sets 0x2. The next pass hands the list to
        // setAdapter again without touching the info view.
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
        // Flags are taken and cleared under the lock, so changes that arrive during the pass set
        // new bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<DmMessagesData> viewModelMessageList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        jp.draneno.app.presentation.common.widget.ScreenState infoObservableInfoGet = null;
        jp.draneno.app.presentation.message.MessagePrivateViewModel viewModel = this.viewModel;
        ObservableField<ScreenState> viewModelObservableInfo = null;

        if ((dirtyFlags & 0xfL) != 0) {



            // 0xd means screen state, view model or a full invalidate. For example, flags of 0x1
            // give 0x1 & 0xd = 0x1 but 0x1 & 0xe = 0, so only the info view is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.screenState
                        viewModelObservableInfo = viewModel.getState();
                    }
                    // Registering under slot 0 follows the current state field. With a null view
                    // model the registration is removed, and showState receives null.
                    updateRegistration(0, viewModelObservableInfo);


                    if (viewModelObservableInfo != null) {
                        // read viewModel.screenState.get()
                        infoObservableInfoGet = viewModelObservableInfo.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        viewModelMessageList = viewModel.getItems();
                    }
                    // Only the list is observed. The item binding is re-read here but not watched,
                    // so replacing it alone triggers no pass.
                    updateRegistration(1, viewModelMessageList);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            this.infoView.showState(infoObservableInfoGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The four nulls leave setAdapter's optional arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelMessageList, null, null, null, null);
        }
    }
    // flag mapping
        // flag 0 (0x1L): viewModel.screenState
        // flag 1 (0x2L): viewModel.items
        // flag 2 (0x4L): viewModel
        // flag 3 (0x8L): null
        // flag mapping end
}
