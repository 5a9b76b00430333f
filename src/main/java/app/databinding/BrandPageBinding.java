/*
 * Binds a page's shop data and a click listener onto an included navigation layout held by the
 * base class. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of the bits and clears them. It then reads page.shop and
 * page.shop.brand with a null check at each step, and pushes title, subtitle and listener into the
 * included binding before running that binding's own pending work. invalidateAll and
 * setLifecycleOwner are passed on to the included binding so both stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class BrandPageBinding extends ClickableHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include group for the root layout at index 0: the included layout is matched by its
        // layout name and stored in bindings slot 1, which the private constructor casts to
        // ItemActionBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_brand_navigation"},
            new int[] {1},
            new int[] {com.pal.shopapp.R.layout.view_brand_navigation});
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Bits of pending work: 0x1 navigation change, 0x2 page, 0x4 click listener, 0x8 full
     * invalidate; starts at -1 so everything counts as pending until the constructor's
     * invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1;

    public BrandPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and returns 2 slots: the root ConstraintLayout and the
        // included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }
    private BrandPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ItemActionBinding) bindings[1]
            );
        // Makes this binding the container of the included binding, so the included binding's
        // rebinds go through this one.
        setContainedBinding(this.includedLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x8 lies in both executeBindings
                // masks (0xa and 0xc), so the next pass rewrites title, subtitle and listener.
                mDirtyFlags = 0x8L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are zero.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 27 maps to the page and 29 to the click listener; any other id returns false.
        if (27 == variableId) {
            setPage((app.model.NewsData) variable);
        }
        else if (29 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(app.model.NewsData page) {
        // The page is kept in the inherited item field, which executeBindings reads back.
        this.item = page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavigation((app.databinding.ItemActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigation(app.databinding.ItemActionBinding Navigation, int fieldId) {
        // Only fieldId 0 dirties 0x1, and 0x1 is in neither executeBindings mask, so it only makes
        // hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.NewsData page = this.item;
        String subtitle = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        String title = null;
        app.model.ShopData shop = null;
        app.model.BrandData brand = null;

        // 0xa means page (0x2) or invalidate (0x8). Each step is null-checked, so a null page,
        // shop or brand leaves title or subtitle null. Example: a page whose shop has a name but a
        // null brand gives subtitle = shop name and title = null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (page != null) {
                    // read page.shop
                    shop = page.getShop();
                }


                if (shop != null) {
                    // read page.shop.brand
                    brand = shop.getBrand();
                    // read page.shop.shopName
                    subtitle = shop.getShopName();
                }


                if (brand != null) {
                    // read page.shop.brand.imageUrl
                    title = brand.getImageUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.includedLayout.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.includedLayout.setTitle(title);
            this.includedLayout.setSubtitle(subtitle);
        }
        // Runs the included binding's pending bindings now so its views update in the same pass as
        // this one's.
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): Navigation
        flag 1 (0x2L): page
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
