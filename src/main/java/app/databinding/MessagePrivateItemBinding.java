/*
 * Binds an item layout to a MessagePrivateViewModel. An ObservableBoolean and an
 * ObservableArrayList from the model are passed together to bindVisibility for the avatar
 * ImageView. Setting the model, or a change in either observable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits, re-registers both observables
 * and calls bindVisibility once with both.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.pal.shopapp.R;

public class MessagePrivateItemBinding extends app.databinding.MessagePrivateBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tab_name is mapped by id, into slot 2 of the three-slot array; slot 0 becomes
        // rootLayout and slot 1 the avatar.
        sViewsWithIds.put(R.id.tab_name, 2);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 0x8, the
     * full-invalidate bit.
     */
    private long mDirtyFlags = -1L;

    public MessagePrivateItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MessagePrivateItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Field count 2 matches the two registrations: slot 0 for the flag and slot 1 for the
        // list.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelList((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFlag(androidx.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelList(androidx.databinding.ObservableArrayList<app.model.DmMessagesData> ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMessageViewModel(jp.draneno.app.presentation.message.MessagePrivateViewModel MessageViewModel) {
        this.mMessageViewModel = MessageViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<app.model.DmMessagesData> messageViewModelList = null;
        jp.draneno.app.presentation.message.MessagePrivateViewModel messageViewModel = mMessageViewModel;
        androidx.databinding.ObservableBoolean messageViewModelFlag = null;

        // Every defined bit lies inside 0xf, so any change, even one to the list alone, re-reads
        // both observables and re-registers them. With a null model, both registrations receive
        // null.
        if ((dirtyFlags & 0xfL) != 0) {


            if (messageViewModel != null) {
                // read MessageViewModel.flag
                messageViewModelFlag = messageViewModel.getLoggedOutState();
                // read MessageViewModel.list
                messageViewModelList = messageViewModel.getItems();
            }
            updateRegistration(0, messageViewModelFlag);


            updateRegistration(1, messageViewModelList);
            if ((dirtyFlags & 0xdL) != 0 && messageViewModelFlag != null) {
                messageViewModelFlag.get();
            }
        }
        // bindVisibility receives the list and flag objects themselves, not their values, on any
        // pass with a dirty bit; a null model passes two nulls.
        if ((dirtyFlags & 0xfL) != 0) {
            app.binding.adapter.ImageViewExtensionsKt.bindVisibility(this.avatar, messageViewModelList, messageViewModelFlag);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            setMessageViewModel((jp.draneno.app.presentation.message.MessagePrivateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): messageViewModel.flag
        flag 1 (0x2L): messageViewModel.list
        flag 2 (0x4L): messageViewModel
        flag 3 (0x8L): all bindings invalidated
    flag mapping end*/
}
