/*
 * Binds a blog list screen to a ShopBlogViewModel. One screen state goes both to a nested scroll
 * view, through bindScreenState, and to an InfoView. The model's items fill a RecyclerView through
 * its item binding. Changes to the state field or the list set bits through onFieldChange, and
 * setViewModel and invalidateAll set their own. executeBindings takes the bits and updates only
 * the affected views. There are no includes, so all pending work lives in mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShopBlogBinding extends AbstractShopBlogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    @NonNull
    private final jp.draneno.app.presentation.common.widget.InfoView mboundView3;

    public ShopBlogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no includes or id-only views, so mapBindings fills just the four tagged slots,
        // 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShopBlogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field ids are observed: 0 for the state field and 1 for the item list.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (jp.draneno.app.presentation.common.widget.InfoView) bindings[3];
        this.mboundView3.setTag(null);
        this.blogList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set until this call leaves only 0x8. Both
                // value masks, 0xd and 0xe, contain 0x8, so one invalidation rereads state and
                // items.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 48 returns false without touching the view model.
        if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.timeline.detail.ShopBlogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.draneno.app.presentation.timeline.detail.ShopBlogViewModel ViewModel) {
        // 0x4 is in both masks, so a new model refreshes all three views. A null model gives a
        // null state and no items or item binding.
        this.shopBlogViewModel = ViewModel;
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
                return onChangeShopBlogPayload((androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState>) object, fieldId);
            case 1 :
                return onChangeEventsBindings((androidx.databinding.ObservableArrayList<app.model.BlogData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShopBlogPayload(androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> shopBlogPayload, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the state dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventsBindings(androidx.databinding.ObservableArrayList<app.model.BlogData> eventsBindings, int fieldId) {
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
            // Cleared under the lock, so changes that arrive during the pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelEventsItemBinding = null;
        androidx.databinding.ObservableArrayList<app.model.BlogData> viewModelEventsBindings = null;
        // Read once, so the whole pass works on one model instance.
        jp.draneno.app.presentation.timeline.detail.ShopBlogViewModel viewModel = shopBlogViewModel;
        jp.draneno.app.presentation.common.widget.ScreenState viewModelShopBlogPayload = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is state (0x1), view model (0x4) or full invalidation (0x8). A list change (0x2)
            // alone skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> viewModelShopBlogPayloadField = null;

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelShopBlogPayloadField = viewModel.getState();
                }
                // Registering id 0 follows the current model's field. A null field drops the
                // earlier registration.
                updateRegistration(0, viewModelShopBlogPayloadField);

                if (viewModelShopBlogPayloadField != null) {
                    viewModelShopBlogPayload = viewModelShopBlogPayloadField.get();
                }
            }
            // Example: a list change sets 0x2. 0x2 & 0xe is nonzero but 0x2 & 0xd is zero, so only
            // the adapter below is updated.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelEventsItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelEventsBindings = viewModel.getItems();
                }
                updateRegistration(1, viewModelEventsBindings);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // The scroll view and the info view get the same state value read above, so they
                // never disagree within a pass.
                app.binding.adapter.ViewGroupExtensionsKt.bindScreenState(this.mboundView2, viewModelShopBlogPayload);
                this.mboundView3.showState(viewModelShopBlogPayload);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.blogList, viewModelEventsItemBinding, viewModelEventsBindings, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shopBlogPayload
        flag 1 (0x2L): viewModel.eventsBindings
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
