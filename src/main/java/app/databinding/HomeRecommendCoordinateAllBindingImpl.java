/*
 * Binds a home-screen layout to a HomeRecommendCoordinateAllViewModel. The layout has a
 * coordinator root, a frame that includes a result-count header, an InfoView and a RecyclerView.
 * Setting the view model, or a change in an observed value, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes a snapshot of those bits, re-reads only the
 * view-model values whose bits are set, re-registers their observables and pushes the values to
 * the views. The screen state, the item list and the paging count each sit in their own listener
 * slot, so their later changes come back through onFieldChange. The included header shares its
 * lifecycle owner, invalidation and pending-binding state with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.CoordinateData;
import jp.draneno.app.presentation.common.widget.InfoView;

public class HomeRecommendCoordinateAllBindingImpl extends HomeRecommendCoordinateAllBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has 5 slots, and the FrameLayout in slot 1 includes view_result_count,
        // whose binding goes into slot 4. No views are looked up by id, so sViewsWithIds stays
        // null.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] {"view_result_count"}, new int[] {4}, new int[] {com.pal.shopapp.R.layout.view_result_count});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    public HomeRecommendCoordinateAllBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills the array that the private constructor casts:
        // slot 0 is the CoordinatorLayout root, 1 the FrameLayout, 2 the RecyclerView, 3 the
        // InfoView and 4 the included ResultCountBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeRecommendCoordinateAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable listener slots, matching local field ids 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (ResultCountBinding) bindings[4]
            , (InfoView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        // Marks the included binding as contained in this one, so it is rebound as part of this
        // binding's passes.
        setContainedBinding(this.resultCount);
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.infoView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // This must run after every view field is assigned, because it schedules the first full
        // pass. It also replaces the all-ones initial value of mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in the included header also counts as pending for this binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (resultCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x20 instead of OR-ing it replaces any earlier bits. Every mask in
            // executeBindings includes 0x20, so the next pass rewrites every view.
            mDirtyFlags = 32L;
        }
        resultCount.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the only variable id this layout accepts. Any other id returns false, so the
        // caller knows the variable does not belong here.
        if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.home.HomeRecommendCoordinateAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        resultCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable jp.draneno.app.presentation.home.HomeRecommendCoordinateAllViewModel ViewModel) {
        // The field is written before the bit is set, so the pass scheduled by requestRebind sees
        // the new model. 0x10 is in the masks 0x31, 0x34 and 0x38, so screen state, items and
        // count are all re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each listener slot maps to one dirty bit: slot 0 (screen state) to 0x1, slot 1 (included
        // header) to 0x2, slot 2 (items) to 0x4 and slot 3 (paging count) to 0x8. Returning true
        // lets the base class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemClickCommand((androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState>) object, fieldId);
            case 1 :
                return onChangeResultCount((app.databinding.ResultCountBinding) object, fieldId);
            case 2 :
                return onChangeItems((androidx.databinding.ObservableArrayList<app.model.CoordinateData>) object, fieldId);
            case 3 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemClickCommand(androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> ItemClickCommand, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets the bit. Any other property id
        // returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultCount(app.databinding.ResultCountBinding ResultCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // No mask in executeBindings tests 0x2. The included header is brought up to
                    // date by executeBindingsOn at the end of each pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableArrayList<CoordinateData> Items,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableInt Count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared together under the lock. A change that arrives during the pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelCount = null;
        jp.draneno.app.presentation.home.HomeRecommendCoordinateAllViewModel viewModel = this.mViewModel;
        int viewModelCountGet = 0;
        jp.draneno.app.presentation.common.widget.ScreenState itemClickCommandGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableArrayList<app.model.CoordinateData> viewModelItems = null;
        androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> itemClickCommand = null;

        // 0x3d covers every bit except 0x2. Example: if only the paging count changed, dirtyFlags
        // is 0x8. Then 0x8 & 0x31 and 0x8 & 0x34 are zero but 0x8 & 0x38 is not, so only the count
        // is re-read and only resultCount.setCount runs.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.screenState
                    itemClickCommand = viewModel.getState();
                }
                // Re-registering slot 0 moves the listener to whatever ObservableField the current
                // model returns. With a null model the field stays null and showState receives
                // null.
                updateRegistration(0, itemClickCommand);


                if (itemClickCommand != null) {
                    // read viewModel.screenState.get()
                    itemClickCommandGet = itemClickCommand.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // The item list is observed, so list changes set 0x4 and rebuild the adapter. The
                // item binding is not observed and is re-read only when the model changes or
                // everything is invalidated.
                updateRegistration(2, viewModelItems);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getPagingCount();
                }
                // With no model or no ObservableInt, viewModelCountGet stays 0 and the header is
                // given a count of 0.
                updateRegistration(3, viewModelCount);


                if (viewModelCount != null) {
                    // read viewModel.count.get()
                    viewModelCountGet = viewModelCount.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.resultCount.setCount(viewModelCountGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.infoView.showState(itemClickCommandGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // Runs the included header's pending bindings inside this pass, after setCount has given
        // it its new value.
        executeBindingsOn(resultCount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
