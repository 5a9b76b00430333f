package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.message.MessagePublicViewModel;
import app.model.DmMessagesData;

/**
 * Binds a message tab row: an icon ImageView and a tab name TextView held by MessagePublicBinding,
 * inside a root ConstraintLayout. Setting a MessagePublicViewModel, or any change to its
 * observable messages list, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits, re-registers the list and hands it to bindVisibility for the icon.
 * The constructor ends with invalidateAll so that the first bind pass is scheduled.
 */
public class MessageTabBinding extends MessagePublicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the tab name view id to slot 2 of the bindings array; slots not listed here are filled
     * by mapBindings from the layout.
     */
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(com.pal.shopapp.R.id.tab_name, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public MessageTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a three-slot array: 0 is the root layout, 1 the icon and 2 the tab
        // name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
    }
    private MessageTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 later holds the messages list.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate the view.
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x4 alone; since 0x4 & 0x7 is non-zero, the next
                // executeBindings recomputes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning a scheduled executeBindings has not yet run.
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
        // Only variable id 48 is accepted and routed to setViewModel; any other id returns false
        // so the caller knows this layout has no such variable.
        if (48 == variableId) {
            setViewModel((MessagePublicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessagePublicViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as changed before observers of this binding are told and a
            // rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.databinding.ObservableArrayList<DmMessagesData>) object, fieldId);
        }
        return false;
    }
    private boolean onTextChanged(androidx.databinding.ObservableArrayList<DmMessagesData> Text, int fieldId) {
        // Only field id 0 marks the list dirty; any other id returns false and triggers no rebind.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during binding sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<DmMessagesData> viewModelText = null;
        jp.draneno.app.presentation.message.MessagePublicViewModel viewModel = this.viewModel;

        // Mask 0x7 covers all three bits, so a list change (0x1), a model change (0x2) or
        // invalidateAll (0x4) each lead here.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messages
                    viewModelText = viewModel.getMessages();
                }
                // Re-registers slot 0 with the current list; with no model the list is null, which
                // drops the old registration so a previous model's list no longer triggers
                // rebinds.
                updateRegistration(0, viewModelText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass that reaches here, even when the list is null.
            app.binding.adapter.ImageViewExtensionsKt.bindVisibility(this.icon, viewModelText, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messages
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
