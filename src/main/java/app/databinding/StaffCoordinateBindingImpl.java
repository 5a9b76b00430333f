/*
 * Binds a StaffCoordinateViewModel to a scroll view, an info view and a RecyclerView, and tracks
 * in mDirtyFlags what must be refreshed. setViewModel and the two observable callbacks only set
 * bits and ask for a rebind. executeBindings then takes the bits, re-reads only what changed and
 * re-registers listeners on the model's state field and item list. The state sets the scroll
 * view's visibility and the info view, and the items with their item binding set the list adapter.
 * The constructor ends with invalidateAll, so the first pass rebinds everything.
 */
package app.databinding;

import android.view.View;

import app.binding.adapter.ViewGroupExtensionsKt;
import app.model.CoordinateData;

public class StaffCoordinateBindingImpl extends StaffCoordinateBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    private final androidx.core.widget.NestedScrollView mScrollView;
    private final jp.draneno.app.presentation.common.widget.InfoView mInfoView;

    public StaffCoordinateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 4 bound views into an array indexed 0 to 3 for the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StaffCoordinateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots (state and items), and bindings[1] becomes the base
        // class field recyclerView.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mScrollView = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mScrollView.setTag(null);
        this.mInfoView = (jp.draneno.app.presentation.common.widget.InfoView) bindings[3];
        this.mInfoView.setTag(null);
        this.recyclerView.setTag(null);
        // invalidateAll runs last, after every view field is assigned, so the first pass finds all
        // views ready.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it in; 0x8 alone satisfies both masks in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones start value, means a binding pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is handled; for any other id the method returns false.
        if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.timeline.detail.StaffCoordinateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(jp.draneno.app.presentation.timeline.detail.StaffCoordinateViewModel ViewModel) {
        // The model is stored before bit 0x4 is set, so the rebind requested below sees it.
        // notifyPropertyChanged(48) tells callbacks registered on this binding that the variable
        // changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the state field and 1 the item list, matching the updateRegistration
        // calls. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUi((androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<CoordinateData>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole state value changed and sets 0x1. Returning true makes the
     * base class schedule a rebind.
     */
    private boolean onChangeViewModelUi(androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> ViewModelUi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A fieldId of 0 on the item list sets 0x2 and returns true so a rebind follows. Other field
     * ids are ignored.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<CoordinateData> ViewModelItems, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change during this pass sets new
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> viewModelUi = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList<CoordinateData> viewModelItems = null;
        jp.draneno.app.presentation.timeline.detail.StaffCoordinateViewModel viewModel = this.mViewModel;
        jp.draneno.app.presentation.common.widget.ScreenState viewModelUiGet = null;

        // 0xd covers state, model and full invalidate; 0xe covers items, model and full
        // invalidate. For example, setViewModel gives 0x4, which matches both, while an item list
        // change (0x2) matches only 0xe.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelUi = viewModel.getState();
                        }
                        // With a null model the field is null, so the listener at id 0 is dropped
                        // instead of left on an old field.
                        updateRegistration(0, viewModelUi);


                        if (viewModelUi != null) {
                            // read viewModel.state.get()
                            viewModelUiGet = viewModelUi.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.getItemBinding();
                            // read viewModel.items
                            viewModelItems = viewModel.getItems();
                        }
                        // The items stay null with a null model, which drops the id 1 listener and
                        // gives the adapter a null list.
                        updateRegistration(1, viewModelItems);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null state reaches both views when the model or its field is missing.
            ViewGroupExtensionsKt.setInfoVisibility(this.mScrollView, viewModelUiGet);
            this.mInfoView.showState(viewModelUiGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ui
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all (invalidateAll)
    flag mapping end*/
}
