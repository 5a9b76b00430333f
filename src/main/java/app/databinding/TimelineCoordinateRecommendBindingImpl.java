/*
 * Binds a timeline view model to a root ConstraintLayout with a SwipeRefreshLayout, a
 * RecyclerView, an InfoView and a WebView. Three observables on the view model (state field,
 * loading boolean, item list) report through onFieldChange and set one bit each. setViewModel and
 * invalidateAll set the remaining two bits. executeBindings takes the bits under the lock and
 * updates only the views whose mask is hit. The web view gets the view model's request callback,
 * which is not observed, so it is passed again only when the view model is set or everything is
 * invalidated.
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

import app.binding.adapter.ActionCallback;
import app.binding.adapter.SwipeRefreshExtensionsKt;
import app.binding.adapter.WebViewLoaders;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.model.CoordinateData;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.timeline.TimelineCoordinateRecommendViewModel;

public class TimelineCoordinateRecommendBindingImpl extends TimelineCoordinateRecommendBinding  {

    /**
     * Both null: there are no included layouts and no id-only views, so mapBindings fills its five
     * slots from tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public TimelineCoordinateRecommendBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root at 0, refresh layout at 1, list at 2, info view at 3 and web view at 4.
        // The superclass receives them in the order 3, 2, 1, 4, so each cast index must match its
        // view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TimelineCoordinateRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots for local field ids 0 to 2. The web view's input is not observable
        // and needs none.
        super(bindingComponent, root, 3
            , (jp.draneno.app.presentation.common.widget.InfoView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        this.infoView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside all four masks, 0x19, 0x1c, 0x1a and 0x18, so a full rebind
                // touches every view including the web view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the only variable id handled. Other ids return false, so the caller knows nothing
        // was set.
        if (48 == variableId) {
            setViewModel((TimelineCoordinateRecommendViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }


    @Override
    public void setViewModel(@Nullable TimelineCoordinateRecommendViewModel viewModel) {
        // Sets bit 0x8, which alone reaches the 0x18 mask. Setting a view model is therefore what
        // passes its request callback to the web view.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
        // Slot 0 is the state field, slot 1 the loading boolean and slot 2 the item list, matching
        // the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeUiState((ObservableField<ScreenState>) object, fieldId);
            case 1 :
                return onChangeHasNext((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCoordinates((ObservableList<CoordinateData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiState(ObservableField<ScreenState> UiState, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, prompting a rebind. Other ids leave the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasNext(ObservableBoolean HasNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoordinates(ObservableList<CoordinateData> Coordinates, int fieldId) {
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
        // Taking and zeroing the flags together means any bit set during the view updates below
        // stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        TimelineCoordinateRecommendViewModel viewModel = mViewModel;
        // viewModel.ui.get()
        ScreenState viewModelUiGet = null;
        // viewModel.requestCallback
        ActionCallback viewModelRequestCallback = null;
        // viewModel.itemBindings
        ItemBinding viewModelItemBindings = null;
        // viewModel.coordinates
        ObservableList<CoordinateData> viewModelCoordinates = null;
        // viewModel.loadingState.get()
        boolean viewModelLoadingStateGet = false;

        // Example: only the item list changes, giving flags 0x4. 0x4 & 0x1c = 0x4, so the adapter
        // is rebound, while 0x19, 0x1a and 0x18 each give 0, leaving the info view, spinner and
        // web view alone.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.ui
                ObservableField<ScreenState> viewModelUi = viewModel != null ? viewModel.getState() : null;
                // With a null view model this passes null, which detaches slot 0 from the previous
                // view model's state field.
                updateRegistration(0, viewModelUi);

                if (viewModelUi != null) {
                    viewModelUiGet = viewModelUi.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // The item binding is read but not registered; only the list is observed, in slot
                // 2.
                if (viewModel != null) {
                    // read viewModel.itemBindings
                    viewModelItemBindings = viewModel.getItemBindings();
                    // read viewModel.coordinates
                    viewModelCoordinates = viewModel.getItems();
                }
                updateRegistration(2, viewModelCoordinates);
            }
            // 0x18 holds only the view-model and full-rebind bits, so no observable change reaches
            // this read. With a null view model the callback stays null.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.requestCallback
                viewModelRequestCallback = viewModel.getRequestCallback();
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.loadingState
                ObservableBoolean viewModelLoadingState = viewModel != null ? viewModel.getLoadingState() : null;
                updateRegistration(1, viewModelLoadingState);

                // The spinner gets false when the view model or its loading boolean is missing.
                if (viewModelLoadingState != null) {
                    viewModelLoadingStateGet = viewModelLoadingState.get();
                }
            }
        }
        // Shows null when no view model is set or the state field is empty.
        if ((dirtyFlags & 0x19L) != 0) {
            this.infoView.showState(viewModelUiGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBindings, viewModelCoordinates, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            SwipeRefreshExtensionsKt.setRefreshing(this.refreshLayout, viewModelLoadingStateGet);
        }
        // Runs on the first pass and each time setViewModel is called, even with the same view
        // model, so the loader is called again each time.
        if ((dirtyFlags & 0x18L) != 0) {
            WebViewLoaders.loadSilverEggCookiePage(this.webView, viewModelRequestCallback);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): loadingState
        flag 2 (0x4L): coordinates
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
