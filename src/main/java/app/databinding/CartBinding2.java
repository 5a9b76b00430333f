/*
 * Binds a CartInfo to a six-slot cart row: an icon loaded from the SKU's primary URL and two text
 * views filled from the SKU's color info and color line, with a divider and a recycler found only
 * by id. setAdapterModel stores the model, sets bit 0 and requests a rebind. executeBindings takes
 * and clears the flags, then walks CartInfo → SkuInfo → ColorInfo, stopping at the first null. No
 * observables are watched, so changes arrive only through the setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.ImageViewExtensionsKt;
import app.binding.adapter.TextViewExtensionsKt;
import com.pal.shopapp.R;
import androidx.appcompat.content.res.AppCompatResources;

public class CartBinding2 extends ProductCartItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Neither the divider nor the recycler has a binding expression, so both are looked up by
        // id and placed in slots 4 and 5.
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.cart_recycler, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // bit 0: adapter model, 2: rebind all
    private long mDirtyFlags = -1L;

    public CartBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are 0 root, 1 icon, 2 and 3 text views, 4 divider and 5 recycler, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.view.View) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough to run the only block in executeBindings, because that block's
            // mask 0x5 includes bit 2.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 6 and 29 are handled here; any other id returns false.
        if (6 == variableId) {
            setAdapterModel((app.cart.CartInfo) variable);
        } else if (29 == variableId) {
            setListener((app.callback.Callback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapterModel(@Nullable app.cart.CartInfo AdapterModel) {
        // The model is read only when executeBindings runs; this call just marks bit 0 and asks
        // for that pass.
        this.mAdapterModel = AdapterModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setListener(@Nullable app.callback.Callback Listener) {
        // Unlike setAdapterModel, this setter sets no dirty bit and requests no rebind.
        this.mItemModel = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setAdapterModel call made during the
            // pass sets bit 0 again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // adapterModel
        app.cart.CartInfo adapterModel = this.mAdapterModel;
        // adapterModel.getSkuInfo().getColorInfo()
        app.product.model.ColorInfo adapterModelGetCartSkuInfosColorInfo = null;
        // adapterModel.getSkuInfo().colorLine()
        String adapterModelGetCartSkuInfosColorLine = null;
        // adapterModel.getSkuInfo().getColorInfo().getDisplayPrice(getRoot().getContext())
        String adapterModelGetCartSkuInfosColorInfoGetDisplayPriceGetRootGetContext = null;
        // adapterModel.getSkuInfo()
        app.product.model.SkuInfo adapterModelGetCartSkuInfos = null;
        // adapterModel.getSkuInfo().getPrimaryUrl()
        String adapterModelGetCartSkuInfosPrimaryUrl = null;

        // 0x5 means the model changed (bit 0) or a full rebind (bit 2).
        if ((dirtyFlags & 0x5L) != 0) {
            // Each level is read only when the level above is non-null. For example, a CartInfo
            // whose getSkuInfo() returns null leaves the URL, color line and display price all
            // null, and the views receive those nulls.
            if (adapterModel != null) {
                adapterModelGetCartSkuInfos = adapterModel.getSkuInfo();
            }
            if (adapterModelGetCartSkuInfos != null) {
                adapterModelGetCartSkuInfosPrimaryUrl = adapterModelGetCartSkuInfos.getPrimaryUrl();
                adapterModelGetCartSkuInfosColorInfo = adapterModelGetCartSkuInfos.getColorInfo();
                adapterModelGetCartSkuInfosColorLine = adapterModelGetCartSkuInfos.getColorLine();
            }
            if (adapterModelGetCartSkuInfosColorInfo != null) {
                // getDisplayPrice is given the root view's context.
                adapterModelGetCartSkuInfosColorInfoGetDisplayPriceGetRootGetContext = adapterModelGetCartSkuInfosColorInfo.getDisplayPrice(getRoot().getContext());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewExtensionsKt.loadImage(this.icon,
                    adapterModelGetCartSkuInfosPrimaryUrl,
                    AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.img_placeholder_news_loading),
                    AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.image_load_error),
                    null, null, null, null, null);
            // This text view goes through setSpannedText from TextViewExtensionsKt; the other text
            // view uses the standard TextViewBindingAdapter.
            TextViewExtensionsKt.setSpannedText(this.name, adapterModelGetCartSkuInfosColorInfoGetDisplayPriceGetRootGetContext);
            TextViewBindingAdapter.setText(this.price, adapterModelGetCartSkuInfosColorLine);
        }
    }
}
