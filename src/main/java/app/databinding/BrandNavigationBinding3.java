/*
 * Binds a NewsData item, a Callback and a click listener onto a ConstraintLayout root that holds
 * two included child bindings, itemLayout and selectableBinding. Each setter stores its value,
 * sets one bit in dirtyFlags and requests a rebind. executeBindings then copies and clears the
 * flags under the lock, walks from item to its shop and brand, and pushes into the children only
 * those values whose bit, or the invalidate bit 0x10, is set. invalidateAll, lifecycle owners and
 * pending-binding checks are passed on to both children, and the children always run their own
 * pending bindings at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.callback.Callback;
import app.model.BrandData;
import app.model.NewsData;
import app.model.ShopData;

public class BrandNavigationBinding3 extends ItemClickBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three mapped slots: slot 0 is the root, and the two included layouts fill slots 1 and 2,
        // which the private constructor casts to the child binding types.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"view_brand_navigation", "view_news_item_body"},
            new int[] {1, 2},
            new int[] {com.pal.shopapp.R.layout.view_brand_navigation,
                com.pal.shopapp.R.layout.view_news_item_body});
        sViewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;
    private final SelectableItemBinding selectableBinding;

    // long dirty flag
    private long dirtyFlags = -1;

    public BrandNavigationBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BrandNavigationBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field, id 0, and onFieldChange
        // handles that field.
        super(bindingComponent, root, 1
        , (ItemActionBinding) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectableBinding = (SelectableItemBinding) bindings[2];
        // Registering both children ties them to this binding, so a rebind that a child requests
        // goes through this binding.
        setContainedBinding(selectableBinding);
        setContainedBinding(this.itemLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock covers only the read of this binding's own flags; the children are checked
            // afterwards through their own state.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (itemLayout.hasPendingBindings()) {
            return true;
        }
        if (selectableBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone matches every mask in executeBindings (0x12,
            // 0x14 and 0x18), so one pass pushes every value again.
            dirtyFlags = 0x10L;
        }
        itemLayout.invalidateAll();
        selectableBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemLayout.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets observable data inside the included layouts follow the same
        // lifecycle.
        selectableBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationState((ItemActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationState(ItemActionBinding NavigationState, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true; any other field id is reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id not listed returns false, so the caller can tell that the variable was not
        // applied to this layout.
        if (9 == variableId) {
            setItemHandler((Callback) variable);
        }
        else if (27 == variableId) {
            setNavigation((NewsData) variable);
        }
        else if (29 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemHandler(Callback ItemHandler) {
        this.itemHolder = ItemHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setNavigation(NewsData Navigation) {
        this.item = Navigation;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // either lands in this copy or leaves a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // shop.shopName
        String shopShopName = null;
        // itemHandler
        Callback itemHandler = this.itemHolder;
        // shop.brand
        BrandData shopBrand = null;
        // shop.brand.imageUrl
        String shopBrandImageUrl = null;
        // item
        NewsData item = this.item;
        // item != null ? item.shop : null
        ShopData itemShop = null;
        // clickListener
        View.OnClickListener clickListener = this.clickListener;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        // Example: after setNavigation alone the flags are 0x4, and 0x4 & 0x14 is nonzero, so the
        // chain item, shop, brand is read; any null link leaves the later strings null, and those
        // nulls are still pushed below.
        if ((dirtyFlags & 0x14L) != 0) {


                if (itemJavaLangObjectNull) {
                        // read item.shop
                        itemShop = item.getShop();
                }


                if (itemShop != null) {
                        // read shop.brand
                        shopBrand = itemShop.getBrand();
                        // read shop.shopName
                        shopShopName = itemShop.getShopName();
                }


                if (shopBrand != null) {
                        // read shop.brand.imageUrl
                        shopBrandImageUrl = shopBrand.getImageUrl();
                }
        }



        // Example: after setClickListener alone the flags are 0x8, which misses 0x12 and 0x14 but
        // hits 0x18, so only the click listener is pushed.
        if ((dirtyFlags & 0x12L) != 0) {

            this.selectableBinding.setState(itemHandler);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.selectableBinding.setItemModel(item);
            // The brand's image URL becomes itemLayout's title and the shop name becomes its
            // subtitle; both are null when any link in the chain is null.
            this.itemLayout.setTitle(shopBrandImageUrl);
            this.itemLayout.setSubtitle(shopShopName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.itemLayout.setClickListener(clickListener);
        }
        // These calls come after the values are set, so each child applies what it was just given
        // before this method returns; they run even when this pass pushed nothing.
        ViewDataBinding.executeBindingsOn(this.itemLayout);
        ViewDataBinding.executeBindingsOn(this.selectableBinding);
    }
    /* flag mapping
        flag 0 (0x1L): itemLayout
        flag 1 (0x2L): itemHandler
        flag 2 (0x4L): navigation
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
