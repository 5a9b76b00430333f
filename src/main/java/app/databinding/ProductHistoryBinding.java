/*
 * Binds a coordinator-layout screen to a HomeProductHistoryViewModel; its frame holds a
 * RecyclerView, an InfoView and an included result-count layout. Three observable slots cover the
 * screen state, the included binding and the history list. Each notification sets one bit, a new
 * view model sets 0x8, and invalidateAll sets 0x10. executeBindings rereads the screen state for
 * the InfoView and the list for the adapter, and passes the list size to the include as its count.
 * It then runs the include's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ProductHistoryBinding extends AbstractProductHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // view_result_count is included in the frame at index 1, and its binding lands at index 4,
        // which is passed to the parent as loadingState.
        sIncludes.setIncludes(1
            , new String[] {"view_result_count"}
            , new int[] {4}
            , new int[] {com.pal.shopapp.R.layout.view_result_count});
        // No view needs an id lookup, so every bound view is found by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // one bit per observed field, then the view model, then a full rebind
    private long mDirtyFlags = -1L;

    public ProductHistoryBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (app.databinding.ResultCountBinding) bindings[4]
            , (jp.draneno.app.presentation.common.widget.InfoView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the include as contained in this binding, alongside the invalidate,
        // pending-check and lifecycle forwarding below.
        setContainedBinding(this.loadingState);
        this.infoView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.historyRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings, so the first pass and any later full
                // invalidation rebind everything.
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated with its parent, so both rebind on the next pass.
        loadingState.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since executeBindings finishes by
        // running it.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 is handled, routed to setViewModel; any other id returns false.
        if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.home.HomeProductHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.draneno.app.presentation.home.HomeProductHistoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both read masks, so a new view model rereads the screen state and the
            // list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include shares this binding's lifecycle owner.
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n: screen state sets 0x1, the include 0x2, the history list 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScreenState((androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState>) object, fieldId);
            case 1 :
                return onChangeResultCount((app.databinding.ResultCountBinding) object, fieldId);
            case 2 :
                return onChangeViewModelHistoryList((androidx.databinding.ObservableList<app.model.cart.Item>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScreenState(androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> ViewModelScreenState, int fieldId) {
        // Only a fieldId of 0 marks the slot dirty; this holds for each handler below, and other
        // ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultCount(app.databinding.ResultCountBinding ResultCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in neither read mask, so a change from the include leads only to
                    // executeBindingsOn at the end.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryList(androidx.databinding.ObservableList<app.model.cart.Item> ViewModelHistoryList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together under the lock, so changes during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.draneno.app.presentation.common.widget.ScreenState viewModelScreenStateGetValue = null;
        androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> viewModelScreenState = null;
        jp.draneno.app.presentation.home.HomeProductHistoryViewModel viewModel = this.viewModel;
        int viewModelHistoryListSize = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList<app.model.cart.Item> viewModelHistoryList = null;

        // 0x1d is every bit except 0x2, the include's own bit.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                        // read viewModel.screenState
                        viewModelScreenState = viewModel.getState();
                }
                // Points slot 0's observer at the current screen-state field, or drops it when the
                // view model is null.
                updateRegistration(0, viewModelScreenState);


                if (viewModelScreenState != null) {
                    viewModelScreenStateGetValue = viewModelScreenState.get();
                }
            }
            // Example: an item added to the history list sets 0x4; 0x4 & 0x1c is nonzero so the
            // list and its size are reread, while 0x4 & 0x19 is 0 and the InfoView keeps its
            // state.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        viewModelHistoryList = viewModel.getItems();
                }
                // Observing the list in slot 2 is what turns later additions and removals into bit
                // 0x4.
                updateRegistration(2, viewModelHistoryList);


                // A null list leaves the size at 0, so the include is given a count of 0.
                if (viewModelHistoryList != null) {
                    // read androidx.databinding.ObservableList.size()
                    viewModelHistoryListSize = viewModelHistoryList.size();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The count and the adapter share mask 0x1c with the read above, so they always get
            // freshly read values; a list going from 3 to 4 items passes 4 here.
            this.loadingState.setCount(viewModelHistoryListSize);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.historyRecycler, viewModelItemBinding, viewModelHistoryList, null, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Null when the view model or its screen-state field is null.
            this.infoView.showState(viewModelScreenStateGetValue);
        }
        // Runs last, so the include's pass uses the count just set.
        executeBindingsOn(loadingState);
    }
}
