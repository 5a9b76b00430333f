/*
 * Binds a NewsData model and a click listener onto an included action-bar binding that sits inside
 * a ConstraintLayout root. Each setter records which input changed as a bit in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits, walks model.shop and its
 * brand, and pushes the resulting strings and the listener into actionBar. The include is
 * registered as a contained binding. Invalidation, pending-binding checks, the lifecycle owner and
 * execution are all passed on to it from here.
 */
package app.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.pal.shopapp.R;

public class BrandNavigationBinding2 extends ProductActionBinding2   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The root layout in slot 0 hosts one include, view_brand_navigation. Its binding lands in
        // slot 1 of the two-slot array that mapBindings builds.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        includes.setIncludes(0, 
            new String[] {"view_brand_navigation"},
            new int[] {1},
            new int[] {R.layout.view_brand_navigation});
        viewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BrandNavigationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree and fills a two-element array. Index 0 is the
        // ConstraintLayout root and index 1 is the included layout's binding, as the includes
        // table declares.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private BrandNavigationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields. Field 0 is the included actionBar, which
        // matches flag 0x1 in onChangeModel.
        super(bindingComponent, root, 1
            , (app.databinding.ItemActionBinding) bindings[1]
            );
        // Once the include is registered as contained, any rebind that actionBar requests is
        // forwarded to this binding instead of being scheduled on its own.
        setContainedBinding(this.actionBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The 0x8 flag set here is part of every mask in executeBindings, so the first pass binds
        // the title, the subtitle and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the value, rather than OR-ing it, replaces any earlier bits. 0x8 alone
                // is enough because both masks, 0xa and 0xc, include it.
                mDirtyFlags = 0x8L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because this binding is what executes
        // it.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 27 routes to setModel and id 29 to setListener. Any other id changes nothing and
        // returns false.
        if (27 == variableId) {
            setModel((app.model.NewsData) variable);
        }
        else if (29 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(app.model.NewsData Model) {
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        // The rebind is deferred, so several setter calls in a row OR their bits together and are
        // applied in one executeBindings pass.
        super.requestRebind();
    }
    public void setListener(android.view.View.OnClickListener Listener) {
        this.mClickHandler = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((app.databinding.ItemActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(app.databinding.ItemActionBinding ModelFlag , int fieldId) {
        // Only a fieldId of 0 marks flag 0x1. Any other field id reports no change, so no rebind
        // follows.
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
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.NewsData model = mViewModel;
        android.view.View.OnClickListener listener = mClickHandler;
        java.lang.String modelShopName = null;
        java.lang.String modelShopBrandImageUrl = null;
        app.model.ShopData modelShop = null;
        app.model.BrandData modelShopBrand = null;

        // Mask 0xa is the model bit (0x2) or full invalidation (0x8). Example: setModel alone
        // gives 0x2. 0x2 & 0xa is nonzero, so the shop chain is read, while 0x2 & 0xc is zero, so
        // the click listener is left as it was.
        if ((dirtyFlags & 0xaL) != 0) {



                // Each step of model.shop.brand is null-checked. A missing model, shop or brand
                // leaves the strings null, and those nulls are still passed to actionBar.
                if (model != null) {
                    // read model.shop
                    modelShop = model.getShop();
                }


                if (modelShop != null) {
                    // read model.shop.brand
                    modelShopBrand = modelShop.getBrand();
                    // read model.shop.shopName
                    modelShopName = modelShop.getShopName();
                }


                if (modelShopBrand != null) {
                    // read model.shop.brand.imageUrl
                    modelShopBrandImageUrl = modelShopBrand.getImageUrl();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.actionBar.setClickListener(listener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.actionBar.setTitle(modelShopBrandImageUrl);
            this.actionBar.setSubtitle(modelShopName);
        }
        // Runs the included binding's pending work now, so the values set just above reach its
        // views in this same pass.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): model
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
