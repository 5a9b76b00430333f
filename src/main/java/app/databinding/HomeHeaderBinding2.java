/*
 * Binds a home-screen ranking section to a view model: the ranking list LiveData feeds a
 * RecyclerView and hides the whole section when empty, the loading LiveData shows or hides the
 * bottom layout, and a click on that layout calls the view model's view-all action. setViewModel
 * sets the view model, and executeBindings registers the two LiveData as observed slots 0 and 1.
 * Their changes come back through onFieldChange as dirty bits: 1 for loading, 2 for items, 4 for a
 * new view model and 8 for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pal.shopapp.R;

public class HomeHeaderBinding2 extends HomeBinding2
    implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The four ids map to indices 3 to 6, after the root, bottom layout and recycler at 0 to
        // 2; mapBindings is given 7 so index 6 fits.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.text_header, 4);
        sViewsWithIds.put(R.id.navigation_arrow, 5);
        sViewsWithIds.put(R.id.navigation_text, 6);
    }

    @NonNull
    private final ConstraintLayout root;

    private final android.view.View.OnClickListener onClickListener;

    private long dirtyFlags = -1;

    public HomeHeaderBinding2(@NonNull DataBindingComponent dbc, @NonNull View root) {
        this(dbc, root, mapBindings(dbc, root, 7, sIncludes, sViewsWithIds));
    }

    private HomeHeaderBinding2(
            DataBindingComponent dbc,
            View root,
            Object[] bindings) {
        // The 2 matches the two observed slots, 0 and 1, registered in executeBindings.
        super(dbc, root, 2
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[5]
                , (TextView) bindings[6]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[4]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.bottomLayout.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // One listener object is reused for the binding's life and attached to bottomLayout only
        // when bit 8 is set.
        onClickListener = new ClickHandler(this, 1);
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
            // 8 passes the masks 14, 13 and 8, so the first pass reads both LiveData, sets the
            // adapter and attaches the click listener.
            dirtyFlags = 8;

        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only the view model id is accepted; any other id returns false.
        if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.home.HomeViewModel) value);

        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration, so slot 0 must stay the loading LiveData
        // and slot 1 the ranking items.
        switch (localFieldId) {
            case 0 :
                return onChangeFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItems((androidx.lifecycle.LiveData<java.util.List<app.model.cart.Item>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlag(androidx.lifecycle.LiveData<java.lang.Boolean> Flag, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id is ignored and false is returned.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.lifecycle.LiveData<java.util.List<app.model.cart.Item>> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable jp.draneno.app.presentation.home.HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 passes both masks 14 and 13, so a new view model has both LiveData read again
            // and registered again in their slots.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.draneno.app.presentation.home.HomeViewModel viewModel = this.viewModel;



        // A null view model makes the click a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onRankingViewAll();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<app.model.cart.Item> viewModelItems = null;
        androidx.lifecycle.LiveData<java.util.List<app.model.cart.Item>> viewModelItemsLiveData = null;
        int viewModelItemsIsEmptyViewGoneViewVisible = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<app.model.cart.Item> viewModelItemBinding = null;
        int viewModelLoadingViewVisibleViewGone = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelItemsIsEmpty = false;
        jp.draneno.app.presentation.home.HomeViewModel viewModel = this.viewModel;

        // Mask 14 means the items changed (2), the view model was replaced (4) or a full refresh
        // (8) is due.
        if ((dirtyFlags & 14) != 0) {











                if (viewModel != null) {
                    // read viewModel.getItems()
                    viewModelItemsLiveData = viewModel.getRankingItems();
                    // read viewModel.getItemBinding()
                    viewModelItemBinding = viewModel.getRankingItemBinding();
                }
            // Registering even a null LiveData keeps slot 1 in step with the current view model;
            // later item changes return through onChangeItems.
            updateLiveDataRegistration(1, viewModelItemsLiveData);
            // A null LiveData or null value leaves viewModelItems null, which counts as not empty,
            // so the section stays visible and the adapter gets a null list.
            viewModelItems = viewModelItemsLiveData != null ? viewModelItemsLiveData.getValue() : null;


            if (viewModelItems != null) {
                // read viewModel.items.isEmpty()
                viewModelItemsIsEmpty = viewModelItems.isEmpty();
            }
            if ((dirtyFlags & 14) != 0) {
                if (viewModelItemsIsEmpty) {
                        // These bits change only the local copy and are not tested again.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read viewModel.items.isEmpty() ? View.GONE : View.VISIBLE
            viewModelItemsIsEmptyViewGoneViewVisible = ((viewModelItemsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 13 means loading changed (1), the view model was replaced (4) or a full refresh (8)
        // is due.
        if ((dirtyFlags & 13) != 0) {





                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
            // Slot 0 must stay the loading LiveData, to match case 0 of onFieldChange.
            updateLiveDataRegistration(0, viewModelLoading);


            // safeUnbox treats a null loading value as false, which yields GONE.
            if (viewModelLoading != null) {
                // read viewModel.loading.get()
                viewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
            }
            if ((dirtyFlags & 13) != 0) {
                if (viewModelLoadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read viewModel.loading.get() ? View.VISIBLE : View.GONE
            viewModelLoadingViewVisibleViewGone = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 14) != 0) {

            // An empty ranking hides the whole root; an empty list gives isEmpty true and GONE,
            // while a one-item list gives VISIBLE.
            this.root.setVisibility(viewModelItemsIsEmptyViewGoneViewVisible);
            // Hands the recycler the item binding and list taken from the view model above.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recycler, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // Attached only on a full refresh; onClick reads the view model at click time, so a new
        // view model needs no reattach.
        if ((dirtyFlags & 8) != 0) {
            this.bottomLayout.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 13) != 0) {
            this.bottomLayout.setVisibility(viewModelLoadingViewVisibleViewGone);
        }
    }
}
