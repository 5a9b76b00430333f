/*
 * Binds one cart entry: from the cart info it reaches the SKU info and shows its primary image in
 * the icon and its color line in the status text. setItems stores the value, sets bit 1 and
 * requests a rebind. executeBindings takes and clears the flags and, when bit 1 or the
 * full-refresh bit 4 is set, reloads both views. The listener setter only stores its value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pal.shopapp.R;

public class CartBinding extends ProductShopStockBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with these ids go to indices 3 and 4 of the bindings array, after the root, icon
        // and status text at 0 to 2; the size 5 passed to mapBindings must cover index 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.cart_recycler, 4);
    }

    @NonNull
    private final ConstraintLayout root;

    private long dirtyFlags = -1;

    public CartBinding(@NonNull DataBindingComponent dbc, @NonNull View root) {
        this(dbc, root, mapBindings(dbc, root, 5, sIncludes, sViewsWithIds));
    }

    private CartBinding(
            DataBindingComponent dbc,
            View root,
            Object[] bindings) {
        super(dbc, root, 0
                , (RecyclerView) bindings[4]
                , (View) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // The root ConstraintLayout comes from index 0 and is kept in its own field.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.icon.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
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
            // 4 passes the mask 5 in executeBindings, so the first pass fills both views.
            dirtyFlags = 4;

        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for ids this layout does not declare.
        if (6 == variableId) {
            setItems((app.cart.CartInfo) value);
        } else if (29 == variableId) {
            setListener((app.callback.Callback) value);

        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setItems(@Nullable app.cart.CartInfo items) {
        this.items = items;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setListener(@Nullable app.callback.Callback viewModel) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.viewModel = viewModel;

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.cart.CartInfo items = this.items;

        String title1 = null;
        app.product.model.SkuInfo cartSkuInfos = null;
        java.lang.String primaryUrl = null;

        // Mask 5 means the items changed (1) or a full refresh (4) is due.
        if ((dirtyFlags & 5) != 0) {


            // A null items or null SKU info leaves both values null, so the status text is cleared
            // and loadImage receives a null URL.
            if (items != null) {
                // read items.skuInfo
                cartSkuInfos = items.getSkuInfo();
            }


            if (cartSkuInfos != null) {
                // read cartSkuInfos.primaryUrl
                primaryUrl = cartSkuInfos.getPrimaryUrl();
                // read cartSkuInfos.colorLine()
                title1 = cartSkuInfos.getColorLine();
            }
        }
        if ((dirtyFlags & 5) != 0) {

            // Loads the primary image with a loading placeholder and an error drawable, and sets
            // the color line as the status text.
            app.binding.adapter.ImageViewExtensionsKt.loadImage(this.icon, primaryUrl, AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.img_placeholder_news_loading), AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.image_load_error), null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, title1);
        }
    }
}
