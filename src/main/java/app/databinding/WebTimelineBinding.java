/*
 * Binds a RecommendProductViewModel to an InfoView, a product RecyclerView, a SwipeRefreshLayout
 * and a WebView. Three observables are watched, each under its own local slot and dirty bit: the
 * screen state, the refreshing flag and the product list. The action callback for the WebView is
 * read only when the view model is set or everything is invalidated. setViewModel and observable
 * changes set bits and request a rebind, and executeBindings consumes them and updates just the
 * views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
import search.ui.RecommendProductViewModel;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;

public class WebTimelineBinding extends WebContentBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CoordinatorLayout mRootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public WebTimelineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 slots: the root CoordinatorLayout at 0, the SwipeRefreshLayout at
        // 1, the RecyclerView at 2, the InfoView at 3 and the WebView at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WebTimelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 for the screen state, 1 for refreshing, 2 for the product list.
        super(bindingComponent, root, 3
            , (InfoView) bindings[3]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            , (WebView) bindings[4]
        );
        this.infoView.setTag(null);
        this.mRootLayout = (CoordinatorLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask in executeBindings, so it forces all four views to
                // be set, including the WebView load.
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
        // 48 is the id of the bound view model variable
        if (48 == variableId) {
            setViewModel((RecommendProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecommendProductViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is in every mask as well. A new view model therefore refreshes all four views
            // and runs the WebView loader again with the new listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; returning true
        // requests a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableInfo((ObservableField<ScreenState>) object, fieldId);
            case 1 :
                return onChangeRefreshing((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeWebList((ObservableList<Item>) object, fieldId);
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
    private boolean onChangeRefreshing(ObservableBoolean Refreshing, int fieldId) {
        // Sets 0x2 alone. 0x2 matches only 0x1a, so a refresh toggle updates the
        // SwipeRefreshLayout and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebList(ObservableList<Item> WebList, int fieldId) {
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
            // Flags are copied and cleared under the lock, so changes that arrive during the pass
            // set fresh bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.draneno.app.presentation.common.widget.ScreenState infoObservableInfoGet = null;
        ObservableList<Item> viewModelWebList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        ObservableBoolean viewModelRefreshing = null;
        boolean viewModelRefreshingGet = false;
        ActionCallback viewModelListener = null;
        search.ui.RecommendProductViewModel viewModel = this.viewModel;
        ObservableField<ScreenState> viewModelObservableInfo = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means screen state, view model or a full invalidate.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.screenState
                        viewModelObservableInfo = viewModel.getState();
                    }
                    updateRegistration(0, viewModelObservableInfo);


                    if (viewModelObservableInfo != null) {
                        // read viewModel.screenState.get()
                        infoObservableInfoGet = viewModelObservableInfo.get();
                    }
            }
            // 0x1c means product list, view model or a full invalidate; the list is observed, but
            // the item binding is only re-read.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.products
                        viewModelWebList = viewModel.getItems();
                    }
                    updateRegistration(2, viewModelWebList);
            }
            // 0x18 holds no observable bit because the listener is a plain value. It is read again
            // only when the view model changes or invalidateAll runs.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.listener
                        viewModelListener = viewModel.getListener();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getLoadingState();
                    }
                    // Registering under slot 1 follows the current refreshing flag. A null field
                    // drops the registration, and the spinner state becomes false.
                    updateRegistration(1, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.get()
                        viewModelRefreshingGet = viewModelRefreshing.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            this.infoView.showState(infoObservableInfoGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The four nulls leave setAdapter's optional arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelWebList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // setRefreshing receives false whenever the view model or its refreshing field is
            // null.
            SwipeRefreshExtensionsKt.setRefreshing(this.swipeRefresh, viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The WebView load is tied to 0x18, so list or refreshing changes never reload it. For
            // example, flags of 0x2 give 0x2 & 0x18 = 0.
            WebViewLoaders.loadSilverEggCookiePage(this.webView, viewModelListener);
        }
    }
    // flag mapping
        // flag 0 (0x1L): viewModel.screenState
        // flag 1 (0x2L): viewModel.refreshing
        // flag 2 (0x4L): viewModel.products
        // flag 3 (0x8L): viewModel
        // flag 4 (0x10L): null
        // flag mapping end
}
