/*
 * Binds a product history panel: a recycler view shows the view model's items, an info view shows
 * its screen state, and a toggle button both shows and sets the view-all mode. Bits in mDirtyFlags
 * mark the state field (0x1), the item list (0x2), the view model (0x4) and a full invalidation
 * (0x8), and executeBindings refreshes views by mask. Toggle changes come back through a
 * CheckedListenerImpl built with this binding and source id 1. It calls
 * _internalCallbackOnCheckedChanged, which writes the checked value to the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.model.cart.Item;

public class HomeProductHistoryBindingImpl extends HomeProductHistoryBinding implements CheckedListenerImpl.CheckedChangeListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The button row is found by id and goes into slot 4.
        sViewsWithIds.put(com.pal.shopapp.R.id.column_button_layout, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    private final android.widget.CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

    public HomeProductHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots are mapped: 0 the root, 1 the toggle, 2 the recycler view, 3 the info view
        // and 4 the button row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeProductHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local ids: 0 for the state field and 1 for the history list.
        super(bindingComponent, root, 2
            , (android.widget.ToggleButton) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (jp.draneno.app.presentation.common.widget.InfoView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.showAllButton.setTag(null);
        this.infoView.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mOnCheckedChangeListener = new CheckedListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes every mask and is the only bit that installs the toggle listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.home.HomeProductHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(jp.draneno.app.presentation.home.HomeProductHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reruns the state, list and toggle-state updates but not the listener
            // install.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUi((androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState>) object, fieldId);
            case 1 :
                return onChangeViewModelHistory((androidx.databinding.ObservableList<Item>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUi(androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> ViewModelUi, int fieldId) {
        // Only field id 0 marks the state bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistory(androidx.databinding.ObservableList<Item> ViewModelHistory, int fieldId) {
        // Same rule for the history list, setting bit 0x2 so the adapter is reset on the next
        // pass.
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
        synchronized(this) {
            // Copying and clearing under the lock keeps a change made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> viewModelUi = null;
        boolean viewModelIsViewAllMode = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList<Item> viewModelHistory = null;
        jp.draneno.app.presentation.home.HomeProductHistoryViewModel viewModel = this.mViewModel;
        jp.draneno.app.presentation.common.widget.ScreenState viewModelUiGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelUi = viewModel.getState();
                        }
                        // Registering null when there is no view model drops the previous state
                        // observation.
                        updateRegistration(0, viewModelUi);


                        if (viewModelUi != null) {
                            // read viewModel.ui.get()
                            viewModelUiGet = viewModelUi.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.getItemBinding();
                            // read viewModel.items
                            viewModelHistory = viewModel.getItems();
                        }
                        // Registered as local id 1, so list changes come back through
                        // onChangeViewModelHistory.
                        updateRegistration(1, viewModelHistory);
                }
            // The view-all mode is not observed, so the toggle only picks up a new value on a view
            // model change or a full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewAllMode
                        viewModelIsViewAllMode = viewModel.isViewAllMode();
                    }
                // The mode is also recorded as 0x20 (true) or 0x10 (false), but only in this local
                // copy.
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelIsViewAllMode) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // On the first pass this runs before the listener below is attached, so setting the
            // initial checked state does not call back into the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showAllButton, viewModelIsViewAllMode);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // null is given for the inverse-binding change listener; check changes reach the view
            // model only through mOnCheckedChangeListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showAllButton, mOnCheckedChangeListener, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The 0xd mask lets a state change (0x1), a new view model or a full rebind refresh
            // the info view. A null state is passed when either is missing.
            this.infoView.showState(viewModelUiGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Reset on 0xe, so a history list change alone refreshes only the adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelHistory, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The view model is read when the callback fires, so changes after setViewModel go to the
        // new model; with no view model the change is dropped.
        jp.draneno.app.presentation.home.HomeProductHistoryViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // callbackArg_1 is the new checked state. sourceId is not consulted, since this
            // binding creates one listener.
            viewModel.setViewAllMode(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ui
        flag 1 (0x2L): viewModel.history
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all (invalidateAll)
        flag 4 (0x10L): viewModel.viewAllMode is false
        flag 5 (0x20L): viewModel.viewAllMode is true
    flag mapping end*/
}
