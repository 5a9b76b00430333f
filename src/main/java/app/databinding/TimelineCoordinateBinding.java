/*
 * Binds a TimelineCoordinateNewViewModel to a SwipeRefreshLayout, a RecyclerView and an InfoView
 * under a ConstraintLayout root. Besides the view model itself (bit 3), it watches three
 * observables it gets from the model: the state field in slot 0, the loading flag in slot 1 and
 * the items list in slot 2. Each change callback sets its own dirty bit, and executeBindings
 * updates only the views that depend on the bits it finds. On each relevant pass executeBindings
 * calls updateRegistration again, so replacing the view model moves the watches to the new model's
 * observables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.binding.adapter.SwipeRefreshExtensionsKt;
import app.model.CoordinateData;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.timeline.TimelineCoordinateNewViewModel;

public class TimelineCoordinateBinding extends TimelineBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // bit 0: screen state, 1: loading, 2: items, 3: view model, 4: rebind all
    private long mDirtyFlags = -1L;

    public TimelineCoordinateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are 0 root, 1 refresh layout, 2 list and 3 info view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TimelineCoordinateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that updateRegistration may use, 0 to 2.
        super(bindingComponent, root, 3
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (jp.draneno.app.presentation.common.widget.InfoView) bindings[3]
        );
        this.refresh.setTag(null);
        this.list.setTag(null);
        this.infoView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in all three masks 0x19, 0x1a and 0x1c, so a full rebind re-reads and
            // re-registers every observable.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            setTimelineViewModel((TimelineCoordinateNewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTimelineViewModel(@Nullable TimelineCoordinateNewViewModel TimelineViewModel) {
        this.mTimelineViewModel = TimelineViewModel;
        synchronized (this) {
            // Bit 3 also lies in all three masks, so a new view model refreshes every view from
            // its observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the state field, 1 the loading flag and 2 the items list, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((androidx.databinding.ObservableField<ScreenState>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelRefresh((androidx.databinding.ObservableList<app.model.CoordinateData>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableField<ScreenState> ViewModelItems, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets a bit and returns true; any other id returns false, and nothing
            // is marked dirty.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelRefresh(ObservableList<CoordinateData> ViewModelRefresh, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These defaults apply when the view model is null: the refresh layout gets false, the
        // adapter gets a null item binding and list, and the info view gets a null state.
        boolean viewModelLoadingGet = false;
        TimelineCoordinateNewViewModel timelineViewModel = mTimelineViewModel;
        ObservableField<ScreenState> viewModelItems = null;
        ScreenState viewModelItemsGet = null;
        ItemBinding<CoordinateData> viewModelItemBinding = null;
        ObservableBoolean viewModelLoading = null;
        ObservableList<CoordinateData> viewModelRefresh = null;

        // 0x1f covers any of bits 0 to 4.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means the state changed, the view model changed, or a full rebind.
            if ((dirtyFlags & 0x19L) != 0) {

                if (timelineViewModel != null) {
                    // read viewModel.state
                    viewModelItems = timelineViewModel.getState();
                }
                // Registration runs even when viewModelItems is null, so slot 0 then follows no
                // field.
                updateRegistration(0, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.state.get()
                    viewModelItemsGet = viewModelItems.get();
                }
            }
            // 0x1c means the items list changed, the view model changed, or a full rebind; the
            // item binding is re-read together with the list.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (timelineViewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = timelineViewModel.getItemBinding();
                    // read viewModel.items
                    viewModelRefresh = timelineViewModel.getItems();
                }
                updateRegistration(2, viewModelRefresh);
            }
            // For example, a loading change sets only bit 1: 0x2 & 0x1a is nonzero, while 0x2 &
            // 0x19 and 0x2 & 0x1c are 0, so only setRefreshing runs.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (timelineViewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoading = timelineViewModel.getLoadingState();
                }
                updateRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loadingState.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            SwipeRefreshExtensionsKt.setRefreshing(this.refresh, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.list, viewModelItemBinding, viewModelRefresh, null, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // showState gets the value read from the state field, or null when the model or field
            // is missing.
            this.infoView.showState(viewModelItemsGet);
        }
    }
}
