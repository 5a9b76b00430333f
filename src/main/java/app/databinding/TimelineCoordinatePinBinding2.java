/*
 * Binds a TimelineCoordinatePinViewModel to an InfoView and a RecyclerView of CoordinateData pins.
 * The screen state drives showState, and the binding config plus the item list drive the adapter.
 * setModel and observable changes set bits in mDirtyFlags and request a rebind. executeBindings
 * then refreshes only the views whose masks match and keeps the observers on the current
 * observables.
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

import app.model.CoordinateData;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.timeline.TimelineCoordinatePinViewModel;

public class TimelineCoordinatePinBinding2 extends TimelinePinBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public TimelineCoordinatePinBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 slots: the root FrameLayout at 0, the RecyclerView at 1 and the
        // InfoView at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TimelineCoordinatePinBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the screen state field, 1 for the pin list.
        super(bindingComponent, root, 2
            , (InfoView) bindings[2]
            , (RecyclerView) bindings[1]
        );
        this.infoView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xd and 0xe, so the first pass after construction fills both
                // views.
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
            setModel((TimelineCoordinatePinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model in the inherited viewModel field and sets 0x4. Both 0xd and 0xe contain
     * 0x4, so the next pass rebinds the info view and the list.
     */
    public void setModel(@Nullable TimelineCoordinatePinViewModel model) {
        this.viewModel = model;
        synchronized(this) {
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
                return onChangePinList((ObservableList<CoordinateData>) object, fieldId);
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
    private boolean onChangePinList(ObservableList<CoordinateData> PinList, int fieldId) {
        // A list change with field id 0 sets only 0x2. That matches 0xe but not 0xd, so the
        // adapter is set again and the info view is left alone.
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
        // Flags are taken and cleared under the lock, so changes that arrive mid-pass set new bits
        // rather than vanish.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<CoordinateData> modelPinList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding modelItemBinding = null;
        jp.draneno.app.presentation.common.widget.ScreenState infoObservableInfoGet = null;
        jp.draneno.app.presentation.timeline.TimelineCoordinatePinViewModel model = viewModel;
        ObservableField<ScreenState> modelObservableInfo = null;

        if ((dirtyFlags & 0xfL) != 0) {



            // The list block runs before the state block, but the two read independent values, so
            // their order does not change the outcome.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (model != null) {
                        // read model.itemBinding
                        modelItemBinding = model.getBindingConfig();
                        // read model.pins
                        modelPinList = model.getItems();
                    }
                    // Only the list from getItems is observed. The config from getBindingConfig is
                    // re-read on each pass through this block but has no observer of its own.
                    updateRegistration(1, modelPinList);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        // read model.screenState
                        modelObservableInfo = model.getState();
                    }
                    // A null model or null state removes slot 0's registration, and showState then
                    // receives null.
                    updateRegistration(0, modelObservableInfo);


                    if (modelObservableInfo != null) {
                        // read model.screenState.get()
                        infoObservableInfoGet = modelObservableInfo.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            this.infoView.showState(infoObservableInfoGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The four nulls leave setAdapter's optional arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, modelItemBinding, modelPinList, null, null, null, null);
        }
    }
    // flag mapping
        // flag 0 (0x1L): model.screenState
        // flag 1 (0x2L): model.pins
        // flag 2 (0x4L): model
        // flag 3 (0x8L): null
        // flag mapping end
}
