/*
 * Binds a recommendation view model to a constraint layout holding an info view, a swipe-refresh
 * layout, a recycler view and a web view. The model's state field, loading-state boolean and item
 * list are observed through registration slots 0, 1 and 2; each change, or a new model, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits, reads
 * only the model values whose masks are hit, then updates the info view, the recycler adapter, the
 * refresh indicator and the web view load. The response listener has no slot, so it is reapplied
 * only when the model is replaced or everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.adapter.ActionCallback;
import app.binding.adapter.SwipeRefreshExtensionsKt;
import app.binding.adapter.WebViewLoaders;
import app.model.cart.Item;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import search.ui.RecommendViewModel;

public class WebRecyclerBinding extends TimelineBlogWebBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mContainer;

    public WebRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 5 views: index 0 the container, 1 the refresh layout, 2 the recycler
        // view, 3 the info view and 4 the web view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WebRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching slots 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (InfoView) bindings[3]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            , (WebView) bindings[4]
            );
        this.infoView.setTag(null);
        this.mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x10 set, which is in every mask of executeBindings, so the first pass
        // binds all four views, including the first web view load.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 48 is accepted; any other id returns false.
        if (48 == variableId) {
            setViewModel((RecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RecommendViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1c, 0x18 and 0x1a, so a new view model rebinds every
            // view and reloads the web view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds model.state, slot 1 model.loadingState and slot 2 the item list, as
                // registered in executeBindings.
                return onChangeModelLoading((ObservableField<ScreenState>) object, fieldId);
            case 1 :
                return onChangeModelRefreshing((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelItems((ObservableList<Item>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoading(ObservableField<ScreenState> ModelLoading, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRefreshing(ObservableBoolean ModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItems(ObservableList<Item> ModelItems, int fieldId) {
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
            // Copying and zeroing under the lock keeps changes that arrive during this pass for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelRefreshingGet = false;
        ScreenState modelLoadingGet = null;
        ActionCallback modelGetResponseListener = null;
        ObservableBoolean modelLoadingState = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding modelGetItembinding = null;
        ObservableList modelProducts = null;
        ObservableField<ScreenState> modelLoading = null;
        RecommendViewModel model = viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

                // Mask 0x19 is state 0x1 | model 0x8 | all 0x10; a loading-state change sets 0x2,
                // and 0x2 & 0x19 = 0, so the state is not re-read.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (model != null) {
                            // read model.state
                            modelLoading = model.getState();
                        }
                        updateRegistration(0, modelLoading);


                        if (modelLoading != null) {
                            // read model.state.get()
                            modelLoadingGet = modelLoading.get();
                        }
                }

                // Mask 0x1c is items 0x4 | model | all; the item binding and list are read
                // together so the adapter gets a matching pair.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (model != null) {
                            // read model.itemBinding
                            modelGetItembinding = model.getItemBinding();
                            // read model.products
                            modelProducts = model.getItems();
                        }
                        updateRegistration(2, modelProducts);
                }

                // Mask 0x18 holds only model and invalidate-all, since the listener is not
                // observed; a null model leaves it null.
                if ((dirtyFlags & 0x18L) != 0 && model != null) {
                    // read model.responseListener
                    modelGetResponseListener = model.getResponseListener();
                }

                // Mask 0x1a is loadingState 0x2 | model | all; when the boolean flips, 0x2 & 0x1a
                // = 0x2, so only this block and the refresh update below run.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (model != null) {
                            // read model.loadingState
                            modelLoadingState = model.getLoadingState();
                        }
                        // A null model clears slot 1 and leaves modelRefreshingGet false, turning
                        // the indicator off.
                        updateRegistration(1, modelLoadingState);


                        if (modelLoadingState != null) {
                            // read model.loadingState.get()
                            modelRefreshingGet = modelLoadingState.get();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.infoView.showState(modelLoadingGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, modelGetItembinding, modelProducts, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives the loading-state value read above, false when the model or field is null.
            SwipeRefreshExtensionsKt.setRefreshing(this.refreshLayout, modelRefreshingGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs only on mask 0x18, so list updates or refresh toggles never reload the web
            // page.
            WebViewLoaders.loadSilverEggCookiePage(this.webView, modelGetResponseListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.state
        flag 1 (0x2L): model.loadingState
        flag 2 (0x4L): model.products
        flag 3 (0x8L): model
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
