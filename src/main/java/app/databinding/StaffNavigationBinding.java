/*
 * Joins two included layouts under a LinearLayout root and routes four variables into them. The
 * shop, brand and staff taken from the CoordinateData go to the staff navigation card, and the
 * first click listener becomes its item click. The whole coordinate, the Callback and the second
 * click listener go to the favorite toggle binding. mDirtyFlags uses bit 1 for the coordinate, 2
 * for the handler, 4 for the navigation click, 8 for the coordinate click and 16 for a full
 * rebind. After forwarding, both children's pending bindings run in the same pass.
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

public class StaffNavigationBinding extends ActionClickBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FavoriteToggleBinding coordinateBinding;
    private final ItemCardBinding staffNavigationBinding;
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public StaffNavigationBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the two included bindings at 1 and 2, set in the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StaffNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.staffNavigationBinding = (ItemCardBinding)bindings[1];
        // Attaches the included binding as a child; it has to be assigned before invalidateAll
        // reaches it.
        this.setContainedBinding(this.staffNavigationBinding);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.coordinateBinding = (FavoriteToggleBinding)bindings[2];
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

        // The variables are read from superclass fields after the bits are taken, without holding
        // the lock.
        CoordinateData coordinate = super.mItem;
        Callback handler = super.mHandler;
        View.OnClickListener navigationClickListener = super.mClickListener;
        View.OnClickListener coordinateClickListener = super.mClickListener2;
        // Mask 17 (bits 1, 16) guards the coordinate parts, 18 the handler, 24 the toggle's click
        // listener and 20 the card's item click. For example, setNavigationClickListener alone
        // leaves the flags at 4, so 4 & 20 is the only non-zero test and only setOnItemClick runs.
        long coordinateFlags = dirtyFlags & 17L;
        brand = null;
        staff = null;
        shop = null;
        // A null coordinate with bit 1 or 16 set sends nulls to the card and to the toggle.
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
            this.staffNavigationBinding.setOnItemClick(navigationClickListener);
        }

        if (coordinateFlags != 0L) {
            // Brand, staff and shop go to the item, card and price view model setters.
            this.staffNavigationBinding.setItemViewModel(brand);
            this.staffNavigationBinding.setCardViewModel(staff);
            this.staffNavigationBinding.setPriceViewModel(shop);
            this.coordinateBinding.setItem(coordinate);
        }

        if (handlerChanged) {
            this.coordinateBinding.setHandler(handler);
        }

        if (coordinateClickChanged) {
            this.coordinateBinding.setClickListener(coordinateClickListener);
        }

        // Runs the children's pending bindings now, so the values pushed above are applied in this
        // pass.
        executeBindingsOn(this.staffNavigationBinding);
        executeBindingsOn(this.coordinateBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either child keeps this binding pending.
        if (this.staffNavigationBinding.hasPendingBindings()) {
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

        // The children are invalidated first so the rebind requested after them redraws
        // everything.
        this.staffNavigationBinding.invalidateAll();
        this.coordinateBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here.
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
        // Hands the owner to both included bindings.
        this.staffNavigationBinding.setLifecycleOwner(lifecycleOwner);
        this.coordinateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 27, 29, 30 and 31 are handled; other ids return false, and a value of the wrong type
        // fails the cast.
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
        // The root (index 0) includes the two layouts bound into slots 1 and 2.
        sIncludes.setIncludes(0, new String[]{"view_staff_navigation", "view_coordinate_title_inside"}, new int[]{1, 2}, new int[]{com.pal.shopapp.R.layout.view_staff_navigation, com.pal.shopapp.R.layout.view_coordinate_title_inside});
        sViewsWithIds = null;
    }

}
