/*
 * Binds a ShopData row with three parts: a toggle showing whether the shop is followed, a label
 * built from the brand name and the shop name, and two click listeners, one for the toggle and one
 * for the whole row. Each setter sets its own dirty bit: shop 1, follow listener 2, row listener
 * 4. invalidateAll sets 8. executeBindings checks each view group against a mask that includes bit
 * 8, so the first pass writes everything and later passes touch only what changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pal.shopapp.R;

import app.model.BrandData;
import app.model.ShopData;

public class ShopFollowBinding extends ToggleRowBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = null;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    public ShopFollowBinding(DataBindingComponent DataBindingComponent, View root) {
        // Three views in slots 0 to 2 are found by binding tags; slot 0 is the root
        // ConstraintLayout.
        this(DataBindingComponent, root, ViewDataBinding.mapBindings(DataBindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private ShopFollowBinding(DataBindingComponent DataBindingComponent, View root, Object[] objects) {
        super(DataBindingComponent, root, 0
                , (ToggleButton) objects[1]
                , (TextView) objects[2]
        );
        this.dirtyFlags = -1L;
        this.toggleButton.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ShopData viewModel = this.viewModel;
        View.OnClickListener secondClickListener = this.secondClickListener;
        View.OnClickListener rowClickListener = this.clickListener;
        // Mask 9 means a new shop or the initial pass refreshes the toggle state and the label.
        long shopDirty = 9L & dirtyFlags;
        boolean employeeItem = false;
        String followStatusText = null;
        String brandShop = null;
        if (shopDirty != 0L) {
            BrandData brand;
            Boolean followed;
            String entrName3;
            if (viewModel != null) {
                brand = viewModel.getBrand();
                followed = viewModel.getFollowing();
                entrName3 = viewModel.getName();
            } else {
                entrName3 = null;
                brand = null;
                followed = null;
            }
            // followStatusText holds the brand's name here; a null shop or brand leaves it null
            // before formatting.
            if (brand != null) {
                followStatusText = brand.getName();
            }
            // A null following flag unboxes to false, so the toggle shows unchecked.
            employeeItem = ViewDataBinding.safeUnbox(followed);
            // The brand_shop string is formatted with the brand name and the shop name as its two
            // arguments.
            brandShop = this.labelText.getResources().getString(R.string.brand_shop, followStatusText, entrName3);
        }
        // Mask 0xa is the follow listener's bit 2 plus 8, and 0xc is the row listener's bit 4 plus
        // 8. Each listener is therefore reattached only when it changes or on the first pass.
        boolean followStatusText2 = (0xaL & dirtyFlags) != 0;
        boolean brandShop2 = (dirtyFlags & 0xcL) != 0;
        if (shopDirty != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.toggleButton, employeeItem);
            TextViewBindingAdapter.setText(this.labelText, brandShop);
        }
        if (followStatusText2) {
            this.toggleButton.setOnClickListener(secondClickListener);
        }
        if (brandShop2) {
            this.rootLayout.setOnClickListener(rowClickListener);
        }
    }

    public void setShop(ShopData viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Bit 4 reattaches only the row listener; the label and the toggle state are not rebuilt.
     */
    public void setRowClickListener(View.OnClickListener rowClickListener) {
        this.clickListener = rowClickListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setFollowClickListener(View.OnClickListener secondClickListener) {
        this.secondClickListener = secondClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Ids 27, 30 and 29 route to setShop, setFollowClickListener and setRowClickListener; any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean employeeItem = true;
        if (27 == variableId) {
            setShop((ShopData) variable);
        } else if (30 == variableId) {
            setFollowClickListener((View.OnClickListener) variable);
        } else if (29 == variableId) {
            setRowClickListener((View.OnClickListener) variable);
        } else {
            employeeItem = false;
        }
        return employeeItem;
    }
}
