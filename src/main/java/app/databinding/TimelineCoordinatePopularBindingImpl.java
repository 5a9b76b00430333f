/*
 * Connects a timeline view model to a root ConstraintLayout holding a SwipeRefreshLayout, a
 * RecyclerView and an InfoView. Changes reach the long mDirtyFlags from three sources:
 * setViewModel, callbacks from observables registered in executeBindings (routed by
 * onFieldChange), and invalidateAll. Each source requests a rebind. executeBindings then swaps the
 * flags out under the lock, reads only the view model parts whose bits are set, and writes them to
 * the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.timeline.TimelineCoordinatePopularViewModel;

public class TimelineCoordinatePopularBindingImpl extends TimelineCoordinatePopularBinding  {

    /**
     * Both are left null, as there are no included layouts and no id-only views, so mapBindings
     * fills its four slots from tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Slot 0 from mapBindings. It is not passed to the superclass, so this class keeps it itself.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    /**
     * Bit 0x1 is the state field, 0x2 the loading boolean, 0x4 the item list, 0x8 the view model
     * and 0x10 a full rebind. Guarded by the object lock. The constructor's invalidateAll
     * overwrites the -1 start with 0x10.
     */
    private long mDirtyFlags = -1L;

    public TimelineCoordinatePopularBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, TimelineCoordinatePopularBindingImpl.sIncludes, TimelineCoordinatePopularBindingImpl.sViewsWithIds));
    }
    private TimelineCoordinatePopularBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, matching local field ids 0 to 2 in onFieldChange. The three views
        // passed up are mapBindings slots 1 to 3.
        super(bindingComponent, root, 3
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (jp.draneno.app.presentation.common.widget.InfoView) bindings[3]
            );
        this.swipeRefresh.setTag(null);
        this.recyclerView.setTag(null);
        this.infoView.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone falls inside the 0x1a, 0x19 and 0x1c masks, so a full rebind updates
                // all three views.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 48 is the only variable id handled. Any other id returns false, signalling the
            // variable is not part of this layout.
            if (48 == variableId) {
                setViewModel((TimelineCoordinatePopularViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(TimelineCoordinatePopularViewModel viewModel) {
        // Only the dirty bit 0x8 is guarded. requestRebind then schedules executeBindings, which
        // re-reads and re-registers all three observables from the new view model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 holds the ObservableBoolean from getLoadingState and goes to
        // onChangeViewModelEmpty. Slot 0 is the state field and slot 2 the item list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState>) object, fieldId);
            case 1 :
                return onChangeViewModelEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<app.model.CoordinateData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> ViewModelStatus, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which asks the base class for a rebind.
        // Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.databinding.ObservableBoolean ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<app.model.CoordinateData> ViewModelItems, int fieldId) {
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
            // Snapshot and reset happen together under the lock, so bits set during the view
            // updates below survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.draneno.app.presentation.common.widget.ScreenState viewModelStatusGetValue = null;
        androidx.databinding.ObservableList<app.model.CoordinateData> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableBoolean viewModelEmpty = null;
        jp.draneno.app.presentation.timeline.TimelineCoordinatePopularViewModel viewModel = this.mViewModel;
        boolean viewModelEmptyGet = false;
        androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> viewModelStatus = null;

        // Example: setViewModel on an already bound screen gives flags 0x8. 0x8 lies inside 0x1a,
        // 0x19 and 0x1c, so all three observables are re-read and re-registered against the new
        // view model, and all three views are set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelEmpty = viewModel.getLoadingState();
                }
                // Runs even when viewModel is null, so slot 1 drops any listener left on the
                // previous view model's observable.
                updateRegistration(1, viewModelEmpty);


                if (viewModelEmpty != null) {
                    // read viewModel.loadingState.get()
                    viewModelEmptyGet = viewModelEmpty.get();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getState();
                    }
                    updateRegistration(0, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGetValue = viewModelStatus.get();
                    }
            }
            // The item binding is read but not observed; only the list is registered, in slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                updateRegistration(2, viewModelItems);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Passes false when there is no view model or no loading boolean.
            app.binding.adapter.SwipeRefreshExtensionsKt.setRefreshing(this.swipeRefresh, viewModelEmptyGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Passes null when the view model or its state field is missing or holds no value.
            this.infoView.showState(viewModelStatusGetValue);
        }
    }
}
