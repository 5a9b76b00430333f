/*
 * Keeps a shop search screen in step with its view model: an info view shows the model's screen
 * state, and a recycler view lists its shop items. Setting the view model, or a change in either
 * observable, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes those
 * bits and redoes only the part they cover. Bit 1 is the state field, 2 the item list, 4 the view
 * model and 8 a full rebind. The two observables are watched under local ids 0 and 1, so their
 * changes come back through onFieldChange.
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

import app.model.ShopData;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.search.SearchConditionShopViewModel;

public class SearchConditionShopBindingImpl extends SearchConditionShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 8, so the
     * first pass still redoes both the info view and the adapter.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public SearchConditionShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the three bound views under root: slot 0 is the root layout, 1 the recycler view
        // and 2 the info view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchConditionShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched observables, matching the local ids 0 and 1 passed to
        // updateRegistration.
        super(bindingComponent, root, 2
                , (InfoView) bindings[2]
                , (RecyclerView) bindings[1]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.infoView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a change that arrives while binding runs
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchConditionShopViewModel vm = this.mViewModel;
        ObservableField<ScreenState> vmWidgetState = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding vmItemBinding = null;
        ObservableList<ShopData> vmItems = null;
        ScreenState vmWidgetStateValue = null;
        if ((15 & dirtyFlags) != 0) {
            // 13 is state, view model or full rebind. Example: only the state field changed (flags
            // 1), so 1 & 13 is set and 1 & 14 is not, and the adapter is left alone.
            if ((dirtyFlags & 13) != 0) {
                if (vm != null) {
                    vmWidgetState = vm.getState();
                }
                // Moves id 0's listener onto the current state field, which drops any listener on
                // the previous model's field. With no view model it passes null and nothing is
                // watched.
                updateRegistration(0, vmWidgetState);
                if (vmWidgetState != null) {
                    vmWidgetStateValue = vmWidgetState.get();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                if (vm != null) {
                    vmItemBinding = vm.getItemBinding();
                    vmItems = vm.getItems();
                }
                // Only the list is watched. The item binding is reread here when the list or the
                // model changes, but a change to it alone starts no pass.
                updateRegistration(1, vmItems);
            }
        }
        if ((dirtyFlags & 13) != 0) {
            this.infoView.setState(vmWidgetStateValue);
        }
        if ((dirtyFlags & 14) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, vmItemBinding, vmItems, null, null, null, null);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the full rebind bit left by the
            // constructor.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 reports a change to the whole observable. Other ids return false and leave the
        // flags as they are.
        switch (localFieldId) {
            case 0 :{
                return onWidgetStateChanged((ObservableField) object, fieldId);
            }
            case 1 :{
                return onItemsChanged((ObservableList) object, fieldId);
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int localFieldId, @Nullable Object object) {
        boolean z = true;
        // 48 is this layout's view model variable id. Any other id is rejected with false.
        if (48 != localFieldId) {
            z = false;
        } else {
            setViewModel((SearchConditionShopViewModel) object);
        }
        return z;
    }
    @Override
    public void setViewModel(@Nullable SearchConditionShopViewModel searchConditionShopViewModel) {
        this.mViewModel = searchConditionShopViewModel;
        synchronized (this) {
            // Bit 4 falls inside both 13 and 14, so the next pass rereads both the state and the
            // list from the new model.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    private boolean onWidgetStateChanged(ObservableField<ScreenState> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
    private boolean onItemsChanged(ObservableList<ShopData> observableList, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
}
