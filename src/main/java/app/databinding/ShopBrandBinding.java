/*
 * Binds a name text and a description text inside a clickable root FrameLayout to brand, shop and
 * staff data plus a click listener. Each setter stores its value, sets one bit in mDirtyFlags,
 * notifies observers and requests a rebind. executeBindings later copies and clears the bits under
 * the lock and updates only the views whose inputs changed. The description depends on brandData
 * and shopData, the root click on clickListener, and the name text on staffData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.TextViewExtensionsKt;
import app.model.BrandData;
import app.model.ShopData;
import app.model.StaffData;

public class ShopBrandBinding extends AbstractPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These views are found by id rather than by tag. The values 3 and 4 are their slots in the
     * five-slot array that mapBindings fills, matching the indices read in the private
     * constructor.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.pal.shopapp.R.id.navigation, 3);
        viewsWithIds.put(com.pal.shopapp.R.id.divider, 4);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;

    public ShopBrandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ShopBrandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , 0
            , (TextView) bindings[2]
            , (View) bindings[4]
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[3]
        );
        // Clearing the tags used to find these views, and tagging the root with this binding, lets
        // the binding be looked up later from its root view.
        this.descriptionText.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is included in every view mask in executeBindings (0x15, 0x12 and 0x18), so
            // the next pass rewrites all three views whichever setters ran.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here matches the one its setter passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing, while a value of the wrong type throws
        // ClassCastException.
        if (5 == variableId) {
            setBrandData((BrandData) variable);
        }
        else if (9 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (43 == variableId) {
            setShopData((ShopData) variable);
        }
        else if (44 == variableId) {
            setStaffData((StaffData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so
        // there is no field change to react to.
        return false;
    }

    @Override
    public void setBrandData(@Nullable BrandData shopViewModel) {
        // The field is written before its bit is set under the lock. A pass that reads the bit
        // under the same lock therefore also sees the new value.
        this.brandData = shopViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setShopData(@Nullable ShopData brandViewModel) {
        this.shopData = brandViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setStaffData(@Nullable StaffData blogViewModel) {
        this.staffData = blogViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter called during this pass
        // leaves its bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brandViewModelValue1 = null;
        BrandData shopViewModel = this.brandData;
        View.OnClickListener clickListener = this.clickListener;
        java.lang.String brandBrandTextCharSequence = null;
        java.lang.String brandViewModelValue = null;
        boolean isBrandNull = false;
        ShopData brandViewModel = this.shopData;
        StaffData blogViewModel = this.staffData;

        // Mask 0x15 covers brandData (0x1), shopData (0x4) and the full-invalidate bit (0x10),
        // because the description depends on both models.
        if ((dirtyFlags & 0x15L) != 0) {


                if (brandViewModel != null) {
                    // read brandViewModel.name
                    brandViewModelValue = brandViewModel.getShopName();
                }


            // read brandViewModel == null
            isBrandNull = (brandViewModel) == (null);
            // Setting 0x40 or 0x20 guarantees that the next block, masked with 0x60, runs whenever
            // the description is recomputed.
            if((dirtyFlags & 0x15L) != 0) {
                if(isBrandNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {


                // The local shopViewModel holds this.brandData, so this reads the brand data's
                // name. It stays null when brandData is null.
                if (shopViewModel != null) {
                    // read shopViewModel.name
                    brandViewModelValue1 = shopViewModel.getName();
                }
        }
        // Example: brandData named A with shopData null gives the text A. With a shopData whose
        // shop name is B, the text is the brand_shop string formatted with A, then B.
        if ((dirtyFlags & 0x15L) != 0) {

                // read brandViewModel == null ? shopViewModel.name : @string/brand_shop(shopViewModel.name, brandViewModel.name)
                brandBrandTextCharSequence = ((isBrandNull) ? (brandViewModelValue1) : (descriptionText.getResources().getString(com.pal.shopapp.R.string.brand_shop, brandViewModelValue1, brandViewModelValue)));
        }

        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, brandBrandTextCharSequence);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Mask 0x12 is clickListener (0x2) or full invalidate. A null listener is passed on as
            // is, which removes any earlier listener.
            this.rootFrame.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Mask 0x18 is staffData (0x8) or full invalidate. The TextViewExtensionsKt adapter
            // writes the staff name, including when staffData is null.
            TextViewExtensionsKt.setStaffName(this.nameText, blogViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopViewModel
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): brandViewModel
        flag 3 (0x8L): blogViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): brandViewModel != null
        flag 6 (0x40L): brandViewModel == null
    flag mapping end*/
}
