/*
 * Binds a TimelineBlogRecommendViewModel to an InfoView, a RecyclerView of BlogData, a
 * SwipeRefreshLayout and a WebView. Beyond the view model itself, three of its observables are
 * registered with updateRegistration: the ScreenState field in slot 0, the loading
 * ObservableBoolean in slot 1 and the item ObservableList in slot 2. When one of them changes,
 * onFieldChange sets that slot's dirty bit, and executeBindings then refreshes only the view that
 * depends on it. A new view model or invalidateAll passes every mask, so all four views refresh
 * and the registrations move to the new observables.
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
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.timeline.TimelineBlogRecommendViewModel;
import app.model.BlogData;

public class TimelineBlogRecommendBinding extends BlogRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public TimelineBlogRecommendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four superclass views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TimelineBlogRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots, which matches slots 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (InfoView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        this.infoView.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.blogList.setTag(null);
        this.refreshLayout.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // blogRecommendViewModel != null ? blogRecommendViewModel.getTrackingCallback() : null
        ActionCallback blogRecommendViewModelGetTrackingCallback = null;
        // blogRecommendViewModel
        TimelineBlogRecommendViewModel blogRecommendViewModel = mBlogRecommendViewModel;
        // blogRecommendViewModel != null ? blogRecommendViewModel.getItemBinding() : null
        ItemBinding blogRecommendViewModelGetItemBinding = null;
        // blogRecommendViewModel != null ? blogRecommendViewModel.getItems() : null
        ObservableList<BlogData> blogRecommendViewModelGetItemList = null;
        // blogRecommendViewModel != null ? blogRecommendViewModel.getLoadingState() : null
        ObservableBoolean blogRecommendViewModelGetLoadingState = null;
        // blogRecommendViewModel.getLoadingState().get()
        boolean listBlogRecommendViewModelLoadingState = false;
        // blogRecommendViewModel.getState()
        ObservableField<ScreenState> blogRecommendViewModelGetWidgetList = null;
        // blogRecommendViewModel.getState().get()
        ScreenState blogRecommendViewModelGetWidgetListGet = null;

        // Dirty bits: 0x1 state changed, 0x2 loading changed, 0x4 list changed, 0x8 new view
        // model, 0x10 full rebind. 0x1f is any of these.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                // read blogRecommendViewModel != null ? blogRecommendViewModel.getState() : null
                blogRecommendViewModelGetWidgetList = ((blogRecommendViewModel) != null) ? blogRecommendViewModel.getState() : null;
                // Re-registers slot 0 on each pass that reads the field, so a replaced view
                // model's old field stops reporting. Passing null, for a null view model, leaves
                // the slot unregistered.
                updateRegistration(0, blogRecommendViewModelGetWidgetList);

                // A null field leaves the state null, and that null is what showState receives
                // below.
                if(blogRecommendViewModelGetWidgetList != null) {
                    // read blogRecommendViewModel.getState().get()
                    blogRecommendViewModelGetWidgetListGet = blogRecommendViewModelGetWidgetList.get();
                }
            }
            // Mask 0x1c matches a list change, a new view model or a full rebind. With a null view
            // model, the list is null and slot 2 is left unregistered.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (blogRecommendViewModel != null) {
                    blogRecommendViewModelGetItemBinding = blogRecommendViewModel.getItemBinding();
                    blogRecommendViewModelGetItemList = blogRecommendViewModel.getItems();
                }
                updateRegistration(2, blogRecommendViewModelGetItemList);
            }
            // The tracking callback is not observed, so only a new view model or a full rebind
            // (0x18) reads it.
            if ((dirtyFlags & 0x18L) != 0 && blogRecommendViewModel != null) {
                // read blogRecommendViewModel.getTrackingCallback()
                blogRecommendViewModelGetTrackingCallback = blogRecommendViewModel.getTrackingCallback();
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                // read blogRecommendViewModel != null ? blogRecommendViewModel.getLoadingState() : null
                blogRecommendViewModelGetLoadingState = ((blogRecommendViewModel) != null) ? blogRecommendViewModel.getLoadingState() : null;
                // Registers slot 1. A null loading state leaves the refreshing value at false.
                updateRegistration(1, blogRecommendViewModelGetLoadingState);

                if(blogRecommendViewModelGetLoadingState != null) {
                    // read blogRecommendViewModel.getLoadingState().get()
                    listBlogRecommendViewModelLoadingState = blogRecommendViewModelGetLoadingState.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.infoView.showState(blogRecommendViewModelGetWidgetListGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.blogList, blogRecommendViewModelGetItemBinding, blogRecommendViewModelGetItemList,
                    null,
                    null,
                    null,
                    null);
        }
        // Example: a loading-state change sets only 0x2. Then 0x1a matches here, while 0x19, 0x1c
        // and 0x18 do not, so setRefreshing is the only view call in that pass.
        if ((dirtyFlags & 0x1aL) != 0) {

                SwipeRefreshExtensionsKt.setRefreshing(this.refreshLayout, listBlogRecommendViewModelLoadingState);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs only for a new view model or a full rebind, so state, loading or list changes
            // never reload the web view. A null view model passes a null callback.
            WebViewLoaders.loadSilverEggCookiePage(this.webView, blogRecommendViewModelGetTrackingCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setBlogRecommendViewModel(@Nullable TimelineBlogRecommendViewModel ViewModel) {
        this.mBlogRecommendViewModel = ViewModel;
        synchronized(this) {
            // Stores the view model, sets bit 0x8, reports id 48 and requests a rebind. 0x8 falls
            // in every inner mask, so the next pass re-reads and re-registers all three
            // observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x10, which lies in every mask, so the first pass registers all
                // three observables and sets up all four views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private boolean onChangeBlogRecommendViewModelWidgetList(ObservableField<ScreenState> BlogRecommendViewModelWidgetList, int fieldId) {
        // Field id 0 is the whole-object change that ObservableField reports on set. Returning
        // true tells the base class to schedule a rebind; any other id returns false and schedules
        // nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBlogRecommendViewModelLoadingState(ObservableBoolean BlogRecommendViewModelLoadingState, int fieldId) {
        // Same pattern for the loading state: id 0 sets bit 0x2, so the next pass updates only the
        // refresh indicator.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBlogRecommendViewModelItemList(ObservableList<BlogData> BlogRecommendViewModelItemList, int fieldId) {
        // Same pattern for the item list: id 0 sets bit 0x4, so the next pass calls setAdapter
        // again.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by slot. The casts hold because each slot number is registered with exactly one
        // observable type in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeBlogRecommendViewModelWidgetList((ObservableField<ScreenState>) object, fieldId);
            case 1 :
                return onChangeBlogRecommendViewModelLoadingState((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBlogRecommendViewModelItemList((ObservableList<BlogData>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 48 is accepted. Any other id returns false and stores nothing.
            if (48 == variableId) {
                setBlogRecommendViewModel((TimelineBlogRecommendViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
}
