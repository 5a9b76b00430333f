/*
 * Binds a ProductRecommendViewModel to a screen with an InfoView, a swipe-to-refresh RecyclerView
 * and a WebView. Three observables are tracked: the state field (slot 0, bit 0x1), the loading
 * boolean (slot 1, bit 0x2) and the item list (slot 2, bit 0x4). Bit 0x8 marks a new view model
 * and 0x10 full invalidation. Each view has its own mask in executeBindings, so a change to one
 * observable refreshes only the view that depends on it, while a new view model or invalidateAll
 * refreshes all four.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebRefreshBinding extends RefreshableWebListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WebRefreshBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views: root 0, refresh layout 1, RecyclerView 2, InfoView 3, WebView 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WebRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (jp.draneno.app.presentation.common.widget.InfoView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        this.infoView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
                // 0x10 lies in every mask in executeBindings, so this one bit rebinds all four
                // views.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewModel((search.ui.ProductRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable search.ui.ProductRecommendViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 also lies in every mask; besides 0x10 it is the only bit that reloads the
            // WebView.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 state field, 1 loading
        // boolean, 2 item list.
        switch (localFieldId) {
            case 0 :
                return onChangeModelItems((androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState>) object, fieldId);
            case 1 :
                return onChangeModelTitle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelState((androidx.databinding.ObservableList<app.model.cart.Item>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelItems(androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> ModelItems, int fieldId) {
        // Only fieldId 0, a whole-value change, sets the bit; the same holds for the two handlers
        // below.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableBoolean ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelState(androidx.databinding.ObservableList<app.model.cart.Item> ModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock; bits set during this pass schedule the next one.
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> modelItems = null;
        app.binding.adapter.ActionCallback modelResponseCallback = null;
        jp.draneno.app.presentation.common.widget.ScreenState modelItemsGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding modelItemBindings = null;
        androidx.databinding.ObservableList<app.model.cart.Item> modelState = null;
        boolean modelTitleGet = false;
        androidx.databinding.ObservableBoolean modelTitle = null;
        search.ui.ProductRecommendViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 means the state field, the view model or full invalidation.
                if ((dirtyFlags & 0x19L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.state
                            modelItems = viewModel.getState();
                        }
                        updateRegistration(0, modelItems);


                        if (modelItems != null) {
                            // read viewModel.state.get()
                            modelItemsGet = modelItems.get();
                        }
                }

                // 0x1c means the item list, the view model or full invalidation; the item bindings
                // are re-read along with the list.
                if ((dirtyFlags & 0x1cL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.itemBindings
                            modelItemBindings = viewModel.getItemBindings();
                            // read viewModel.items
                            modelState = viewModel.getItems();
                        }
                        updateRegistration(2, modelState);
                }

                // The response callback comes from a plain getter with no observer, so it is
                // re-read only for a new view model or full invalidation.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.responseCallback
                        modelResponseCallback = viewModel.getResponseCallback();
                    }
                }

                // 0x1a means the loading boolean, the view model or full invalidation; a null view
                // model leaves refreshing false.
                if ((dirtyFlags & 0x1aL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.loadingState
                            modelTitle = viewModel.getLoadingState();
                        }
                        updateRegistration(1, modelTitle);


                        if (modelTitle != null) {
                            // read viewModel.loadingState.get()
                            modelTitleGet = modelTitle.get();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.infoView.showState(modelItemsGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, modelItemBindings, modelState, null, null, null, null);
        }
        // Example: the loading boolean flips and sets 0x2; 0x2 & 0x1a is non-zero, but 0x2 masked
        // with 0x19, 0x1c or 0x18 is 0, so only the refresh indicator changes.
        if ((dirtyFlags & 0x1aL) != 0) {

            app.binding.adapter.SwipeRefreshExtensionsKt.setRefreshing(this.refreshLayout, modelTitleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The page loads again for each new view model or full invalidation, with a null
            // callback when there is no view model.
            app.binding.adapter.WebViewLoaders.loadSilverEggCookiePage(this.webView, modelResponseCallback);
        }
    }
}
