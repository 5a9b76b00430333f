/*
 * Binds a ShopNewsViewModel to a layout of a FrameLayout root, an InfoView and a RecyclerView.
 * Setting the view model, or a change in its state field or item list, sets a bit in a dirty mask
 * and requests a rebind. executeBindings then takes and clears that mask under a lock and
 * refreshes only the views whose bits are set. Bit 1 marks the state field, 2 the item list, 4 the
 * view model and 8 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.NewsData;
import app.news.ShopNewsViewModel;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;

public class InfoListBinding extends RecyclerListBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final InfoView infoView;

    private long mDirtyFlags = 0xffffffffffffffffL;
    public InfoListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into an array: 0 the frame, 1 the recycler, 2 the info
        // view, which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InfoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching registrations 0 and 1 in
        // executeBindings.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[1]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.infoView = (InfoView) bindings[2];
        this.infoView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings refresh every view.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps any flag set during binding for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ShopNewsViewModel vm = this.mViewModel;
        ObservableField<ScreenState> vmWidgetState = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding vmItemBinding = null;
        ObservableList<NewsData> vmItems = null;
        ScreenState vmWidgetStateValue = null;
        // 15 covers all four bits.
        if ((15 & dirtyFlags) != 0) {
            // 13 is 8|4|1, so state is re-read after a full invalidation, a new view model or a
            // state change; with flags 2 (items only), 2&13 is 0 and the InfoView is left alone.
            if ((dirtyFlags & 13) != 0) {
                if (vm != null) {
                    vmWidgetState = vm.getState();
                }
                // Registering slot 0, even with null, drops the listener on a previous view
                // model's state field.
                updateRegistration(0, vmWidgetState);
                if (vmWidgetState != null) {
                    vmWidgetStateValue = vmWidgetState.get();
                }
            }
            // 14 is 8|4|2, the item-list counterpart of the check above.
            if ((dirtyFlags & 14) != 0) {
                if (vm != null) {
                    vmItemBinding = vm.getItemBinding();
                    vmItems = vm.getItems();
                }
                updateRegistration(1, vmItems);
            }
        }
        if ((dirtyFlags & 13) != 0) {
            this.infoView.setState(vmWidgetStateValue);
        }
        if ((dirtyFlags & 14) != 0) {
            // A null view model passes null for both the item binding and the list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, vmItemBinding, vmItems, null, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone suffices because both masks 13 and 14 include it.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :{
                return onWidgetStateChanged((ObservableField<ScreenState>) object, fieldId);
            }
            case 1 :{
                return onItemsChanged((ObservableList<NewsData>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Any id other than 48 returns false, telling the caller the variable was not accepted.
        if (48 == variableId) {
            setViewModel((ShopNewsViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShopNewsViewModel VM) {
        this.mViewModel = VM;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private boolean onWidgetStateChanged(ObservableField<ScreenState> widgetState, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other ids return false and trigger no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onItemsChanged(ObservableList<NewsData> items, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;

            return true;
        }
    }

}
