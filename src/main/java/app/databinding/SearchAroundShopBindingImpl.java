/*
 * Binds a nearby-shop search layout to a SearchAroundShopViewModel. It shows either the shop list
 * or an empty-state layout, and it feeds the list's RecyclerView an adapter built from the view
 * model's item binding and items. Setting the view model, a change to the observed shop list, and
 * invalidateAll each set a bit in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and applies them to the views. The item list is registered as observed field
 * 0, so adding or removing shops reaches onFieldChange and starts a new pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import jp.draneno.app.presentation.search.SearchAroundShopViewModel;
import app.model.ShopData;

public class SearchAroundShopBindingImpl extends SearchAroundShopBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps layout view ids to slots 3 to 14 of the array that mapBindings fills. Slot 0 is read
     * below as the root, slot 1 as the RecyclerView and slot 2 as the empty layout.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.pal.shopapp.R.id.slide_panel, 3);
        viewIdMap.put(com.pal.shopapp.R.id.map_layout, 4);
        viewIdMap.put(com.pal.shopapp.R.id.mapContainer, 5);
        viewIdMap.put(com.pal.shopapp.R.id.button_my_location, 6);
        viewIdMap.put(com.pal.shopapp.R.id.include_bottom_sheet, 7);
        viewIdMap.put(com.pal.shopapp.R.id.text_empty_shop, 8);
        viewIdMap.put(com.pal.shopapp.R.id.image_pinch, 9);
        viewIdMap.put(com.pal.shopapp.R.id.text_map_advice, 10);
        viewIdMap.put(com.pal.shopapp.R.id.label_area, 11);
        viewIdMap.put(com.pal.shopapp.R.id.text_label, 12);
        viewIdMap.put(com.pal.shopapp.R.id.image_pulldown, 13);
        viewIdMap.put(com.pal.shopapp.R.id.divider, 14);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 means the observed shop list changed, 0x2 that a view model was set, and 0x4 a full
     * invalidation. Starting with every bit set means a rebind is pending from construction.
     */
    private long dirtyFlags = -1L;

    public SearchAroundShopBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, viewIdMap));
    }

    private SearchAroundShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields this binding can register; the shop list uses
        // that single slot, index 0.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[6], (View) bindings[14], (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[13], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[11], (FrameLayout) bindings[5],
                (FrameLayout) bindings[4], (RecyclerView) bindings[1], (SlidingUpPanelLayout) bindings[3], (TextView) bindings[8],
                (TextView) bindings[12], (TextView) bindings[10]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that marked this view for lookup by mapBindings.
        this.rootLayout.setTag(null);
        this.emptyLayout = (ConstraintLayout) bindings[2];
        this.emptyLayout.setTag(null);
        this.shopList.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets visibility and the adapter even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 alone falls inside the 0x7 mask that executeBindings
            // tests, so every view is refreshed.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 48 is accepted; any other id returns false so the caller knows nothing
        // was applied.
        if (48 == variableId) {
            setViewModel((SearchAroundShopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SearchAroundShopViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShopList((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShopList(androidx.databinding.ObservableArrayList<ShopData> shopList, int fieldId) {
        // Only field id 0 marks the list dirty; other ids leave the flags unchanged and return
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change that arrives while views are
            // being updated sets new bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchAroundShopViewModel viewModel = this.viewModel;
        int emptyLayoutVisibility = 0;
        int shopListVisibility;
        androidx.databinding.ObservableArrayList<ShopData> shopItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;

        if ((dirtyFlags & 7L) != 0L) {
            if (viewModel != null) {
                itemBinding = viewModel.getItemBinding();
                shopItems = viewModel.getShopItems();
            }
            // Registering the current list (or null) as field 0 replaces any earlier registration,
            // so the old view model's list stops triggering rebinds.
            updateRegistration(0, shopItems);

            boolean shopItemsEmpty = false;
            // With no view model or no list, shopItemsEmpty stays false. For example, a null view
            // model yields list VISIBLE and empty layout INVISIBLE.
            if (shopItems != null) {
                shopItemsEmpty = shopItems.isEmpty();
            }
            if ((dirtyFlags & 7L) != 0L) {
                if (shopItemsEmpty) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            // The empty-state layout and the shop list are shown alternately
            emptyLayoutVisibility = shopItemsEmpty ? View.VISIBLE : View.INVISIBLE;
            shopListVisibility = shopItemsEmpty ? View.INVISIBLE : View.VISIBLE;
        } else {
            // Only satisfies definite assignment; the value is never applied, because the setters
            // below run under the same 0x7 mask.
            shopListVisibility = 0;
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
            this.shopList.setVisibility(shopListVisibility);
            // Rebuilds the adapter from the current item binding and items; both are null when no
            // view model is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.shopList, itemBinding, shopItems, null, null, null, null);
        }
    }
}
