/*
 * Binds a timeline view model to a screen made of a root ConstraintLayout holding a
 * SwipeRefreshLayout, a RecyclerView and an InfoView. A long set of dirty bits, guarded by the
 * object lock, records what changed. setViewModel sets one bit, each of three observables on the
 * view model sets its own bit through onFieldChange, and invalidateAll sets a catch-all bit, each
 * followed by a rebind request. executeBindings later takes and clears the bits in one step,
 * rereads only the groups whose bits are set, re-registers listeners on what it read and pushes
 * the values into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.adapter.SwipeRefreshExtensionsKt;
import app.model.BlogData;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.timeline.TimelineBlogPopularViewModel;

public class TimelineBlogPopularBindingImpl extends TimelineBlogPopularBinding {

    /**
     * Null tables for mapBindings: there are no included layouts and no views found by id alone,
     * so all four bound views come from their tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;

    // long dirty flag
    private long dirtyFlags = -1;

    public TimelineBlogPopularBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of view slots mapBindings fills. Index 0 is the root layout, and
        // indexes 1 to 3 are the views handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TimelineBlogPopularBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots the base class tracks, matching local field ids
        // 0 to 2 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
        , (SwipeRefreshLayout) bindings[1]
        , (RecyclerView) bindings[2]
        , (InfoView) bindings[3]
        );
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.infoView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pass fills every view even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because 0x10 alone matches the 0x19, 0x1c and 0x1a masks
            // in executeBindings, so the other bits would add nothing.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the state field, 1 the
        // loading boolean and 2 the item list. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadState((ObservableField<ScreenState>) object, fieldId);
            case 1 :
                return onChangeModelRefreshing((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelItems((ObservableList<BlogData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadState(ObservableField<ScreenState> ModelLoadState, int fieldId) {
        // Only fieldId 0 marks the bit and returns true, which makes the base class schedule a
        // rebind. Any other field id leaves the views untouched.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRefreshing(ObservableBoolean ModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItems(ObservableList<BlogData> ModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 48 is the only variable id this binding accepts. Any other id returns false, so the
        // caller can tell the variable was not set here.
        if (48 == variableId) {
            setViewModel((TimelineBlogPopularViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TimelineBlogPopularViewModel ViewModel) {
        // Only the dirty bit is set under the lock. notifyPropertyChanged then tells listeners
        // about variable 48, and requestRebind schedules executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being updated therefore sets fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getScreenState()
        ObservableField<ScreenState> viewModelScreenState = null;
        // viewModel.getItemBindings()
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelAdapter = null;
        // viewModel.getItems()
        ObservableList<BlogData> viewModelItems = null;
        // viewModel.getScreenState().get()
        ScreenState viewModelScreenStateGet = null;
        // viewModel.getLoading()
        ObservableBoolean viewModelLoading = null;
        // viewModel
        TimelineBlogPopularViewModel viewModel = this.viewModel;
        // viewModel.getLoading().get()
        boolean viewModelLoadingGet = false;

        // Each mask is one observable's bit plus 0x8 and 0x10, so a new view model or a full
        // rebind refreshes all three views. Example: only the loading boolean fires, giving flags
        // 0x2. Then 0x2 & 0x19 = 0 and 0x2 & 0x1c = 0, while 0x2 & 0x1a = 0x2, so only
        // setRefreshing runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel.getScreenState()
                        viewModelScreenState = viewModel != null ? viewModel.getState() : null;
                        // Keeps slot 0 attached to the current view model's state field. With a
                        // null view model it passes null, which drops the old listener.
                        updateRegistration(0, viewModelScreenState);

                if (viewModelScreenState != null) {
                        // read viewModel.getScreenState().get()
                        viewModelScreenStateGet = viewModelScreenState.get();
                }
            }
            // The item binding is not observed; only the list is registered, in slot 2. A new item
            // binding therefore shows only through bit 0x8 or 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {


                        // read viewModel.getItemBindings()
                        viewModelAdapter = viewModel != null ? viewModel.getItemBindings() : null;
                        // read viewModel.getItems()
                        viewModelItems = viewModel != null ? viewModel.getItems() : null;
                        updateRegistration(2, viewModelItems);

            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        // read viewModel.getLoading()
                        viewModelLoading = viewModel != null ? viewModel.getLoadingState() : null;
                        updateRegistration(1, viewModelLoading);

                // The spinner gets false when either the view model or its loading boolean is
                // null.
                if (viewModelLoading != null) {
                        // read viewModel.getLoading().get()
                        viewModelLoadingGet = viewModelLoading.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            SwipeRefreshExtensionsKt.setRefreshing(this.refreshLayout, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelAdapter, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Gets null when there is no view model or the state field holds no value.
            this.infoView.showState(viewModelScreenStateGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getScreenState()
        flag 1 (0x2L): viewModel.getLoading()
        flag 2 (0x4L): viewModel.getItems()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
