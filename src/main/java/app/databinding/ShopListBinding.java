/*
 * Binds a BrowsingHistoryViewModel to a screen holding an InfoView and a RecyclerView.
 * setViewModel stores the model and sets bit 0x4. executeBindings registers getState() in
 * observable slot 0 and getHistoryItems() in slot 1, and changes to those set bits 0x1 and 0x2
 * through onFieldChange. Each run takes a snapshot of the flags and clears them, then re-reads
 * only the parts whose bits are dirty: the screen state goes to infoView.showState, and the item
 * binding and list go to the RecyclerView adapter. Bit 0x8 stands for full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.model.cart.Item;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import search.ui.BrowsingHistoryViewModel;

public class ShopListBinding extends InfoRecyclerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ShopListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 entries: the root at 0, the RecyclerView at 1 and the InfoView at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
            sIncludes,sViewsWithIds));
    }
    private ShopListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching slots 0 and 1 used by updateRegistration
        // and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (InfoView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.infoView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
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
        synchronized(this) {
                // 0x8 is part of both the 0xd and 0xe masks, so a full invalidation refreshes both
                // the InfoView and the list.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts depend on executeBindings registering the state field in slot 0 and
                // the history list in slot 1.
                return onChangeViewModelItems((androidx.databinding.ObservableField<ScreenState>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.databinding.ObservableList<Item>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableField<ScreenState> ViewModelItems, int fieldId) {
        // Field id 0 means the observable as a whole changed; bit 0x1 then makes the next run
        // re-read the state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableList<Item> ViewModelHistoryItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id returns false, telling the caller that this layout does not take the
            // variable.
            if (48 == variableId) {
                setViewModel((BrowsingHistoryViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrowsingHistoryViewModel ViewModel) {
        // Bit 0x4 is in both masks, so replacing the view model refreshes both the state and the
        // list paths.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a change that arrives during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<ScreenState> viewModelItems = null;
        ScreenState viewModelItemsGet = null;
        androidx.databinding.ObservableList<Item> viewModelHistoryItems = null;
        ItemBinding viewModelItemBinding = null;
        BrowsingHistoryViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1|0x4|0x8: the state changed, the model was replaced or everything was
                // invalidated. For example, if only the list changed (0x2), then 0x2 & 0xd is 0
                // and the InfoView is left untouched.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.screenState
                            viewModelItems = viewModel.getState();
                        }
                        // This runs even when the value is null, so a cleared or replaced model
                        // drops the old field from slot 0.
                        updateRegistration(0, viewModelItems);


                        if (viewModelItems != null) {
                            // read viewModel.screenState.get()
                            viewModelItemsGet = viewModelItems.get();
                        }
                }
                // 0xe is 0x2|0x4|0x8: the list changed, the model was replaced or everything was
                // invalidated.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.getItemBinding();
                            // read viewModel.historyItems
                            viewModelHistoryItems = viewModel.getHistoryItems();
                        }
                        // As with slot 0, passing null unregisters the previous list.
                        updateRegistration(1, viewModelHistoryItems);

                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This may pass null when there is no view model or no state field.
            this.infoView.showState(viewModelItemsGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Gives the RecyclerView the current item binding and history list, and leaves the
            // remaining optional parameters null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelHistoryItems, null, null, null, null);
        }
    }
}
