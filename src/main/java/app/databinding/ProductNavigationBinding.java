/*
 * Joins two included layouts under a LinearLayout root and spreads four variables over them. The
 * CoordinateData is split into shop, brand and staff for the navigation binding, while the
 * coordinate binding gets the whole object, the Callback and a second click listener. The first
 * click listener goes to the navigation binding. Setters only mark bits in mDirtyFlags (1
 * coordinate, 2 handler, 4 navigation click, 8 coordinate click, 16 full rebind). executeBindings
 * forwards just the changed values and then runs both children's pending work in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.callback.Callback;
import app.model.BrandData;
import app.model.CoordinateData;
import app.model.ShopData;
import app.model.StaffData;

public class ProductNavigationBinding extends ItemClickBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final AbstractToggleBinding coordinateBinding;
    private final AbstractPagerBinding navigationProductBinding;
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public ProductNavigationBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the two included bindings at 1 and 2, as declared in the
        // static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProductNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.navigationProductBinding = (AbstractPagerBinding)bindings[1];
        // Registers the included binding as a child of this one; done before invalidateAll, which
        // calls into both children.
        this.setContainedBinding(this.navigationProductBinding);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.coordinateBinding = (AbstractToggleBinding)bindings[2];
        this.setContainedBinding(this.coordinateBinding);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        BrandData brand;
        StaffData staff;
        ShopData shop;
        boolean handlerChanged;
        boolean coordinateClickChanged;
        boolean navigationClickChanged;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The variables live in superclass fields and are read without the lock, after the bits
        // are taken.
        CoordinateData coordinate = super.mItem;
        Callback handler = super.mHandler;
        View.OnClickListener navigationClickListener = super.mClickListener;
        View.OnClickListener coordinateClickListener = super.mClickListener2;
        // Mask 17 (bits 1, 16) guards the coordinate values, 18 the handler, 24 the coordinate
        // click listener and 20 the navigation click listener. For example, setHandler alone
        // leaves the flags at 2, so only 2 & 18 is non-zero and only setCallback runs.
        long coordinateFlags = dirtyFlags & 17L;
        staff = null;
        shop = null;
        brand = null;
        // With a null coordinate, shop, brand and staff stay null and the children receive nulls.
        if (coordinateFlags != 0L && coordinate != null) {
            shop = coordinate.getShop();
            brand = coordinate.getBrand();
            staff = coordinate.getStaff();
        }

        handlerChanged = (dirtyFlags & 18L) != 0L;
        coordinateClickChanged = (dirtyFlags & 24L) != 0L;
        if ((dirtyFlags & 20L) != 0L) {
            navigationClickChanged = true;
        } else {
            navigationClickChanged = false;
        }

        if (navigationClickChanged) {
            this.navigationProductBinding.setClickListener(navigationClickListener);
        }

        if (coordinateFlags != 0L) {
            this.navigationProductBinding.setBrandData(brand);
            this.navigationProductBinding.setStaffData(staff);
            this.navigationProductBinding.setShopData(shop);
            this.coordinateBinding.setCoordinateData(coordinate);
        }

        if (handlerChanged) {
            this.coordinateBinding.setCallback(handler);
        }

        if (coordinateClickChanged) {
            this.coordinateBinding.setClickListener(coordinateClickListener);
        }

        // Runs each child's pending bindings in this pass, so the values just pushed appear now
        // rather than on the child's own scheduled pass.
        executeBindingsOn(this.navigationProductBinding);
        executeBindingsOn(this.coordinateBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either child counts, even when this binding's own flags are clear.
        if (this.navigationProductBinding.hasPendingBindings()) {
            return true;
        } else {
            return this.coordinateBinding.hasPendingBindings();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L;
        }

        // Both children are invalidated before this binding requests its rebind, so the rebind
        // pushes values into children that will redraw them all.
        this.navigationProductBinding.invalidateAll();
        this.coordinateBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered in this binding; changes arrive only through the setters.
        return false;
    }

    public void setCoordinateData(CoordinateData coordinate) {
        super.mItem = coordinate;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setHandler(Callback handler) {
        super.mHandler = handler;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setNavigationClickListener(View.OnClickListener listener) {
        super.mClickListener = listener;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    public void setCoordinateClickListener(View.OnClickListener listener) {
        super.mClickListener2 = listener;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to both included bindings so anything they observe that needs an owner
        // can use it.
        this.navigationProductBinding.setLifecycleOwner(lifecycleOwner);
        this.coordinateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 27, 29, 30 and 31 map to the four setters; any other id returns false, and a value
        // of the wrong type fails the cast.
        boolean handled = true;
        if (27 == variableId) {
            this.setCoordinateData((CoordinateData)variable);
        } else if (29 == variableId) {
            this.setHandler((Callback)variable);
        } else if (30 == variableId) {
            this.setNavigationClickListener((View.OnClickListener)variable);
        } else {
            if (31 != variableId) {
                handled = false;
                return handled;
            }

            this.setCoordinateClickListener((View.OnClickListener)variable);
        }

        return handled;
    }

    static {
        sIncludes = new IncludedLayouts(3);
        // The root (index 0) includes two layouts, bound into slots 1 and 2.
        sIncludes.setIncludes(0, new String[]{"view_staff_navigation_product", "view_coordinate"}, new int[]{1, 2}, new int[]{com.pal.shopapp.R.layout.view_staff_navigation_product, com.pal.shopapp.R.layout.view_coordinate});
        sViewsWithIds = null;
    }

}
