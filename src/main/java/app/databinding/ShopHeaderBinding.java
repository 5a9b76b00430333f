/*
 * Binds a shop header row from a BlogData. The title shows the brand name alone when the blog has
 * no shop, or a brand-and-shop string otherwise; the caption shows the staff; and a tap on the
 * root FrameLayout hands the current BlogData to a Callback. Setters store the value, set a dirty
 * bit and request a rebind. executeBindings snapshots the bits, derives the internal bits 0x8 and
 * 0x10 for the with-shop and without-shop cases, and updates only what those bits cover. Clicks
 * come through ClickHandler with index 1 and read the fields at tap time.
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

import com.pal.shopapp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.TextViewExtensionsKt;
import app.callback.Callback;
import app.model.BlogData;
import app.model.BrandData;
import app.model.ShopData;
import app.model.StaffData;

public class ShopHeaderBinding extends CardBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Navigation and divider have ids but no expressions, so mapBindings puts them at slots 3
        // and 4. Slot 0 is the root FrameLayout, and slots 1 and 2 are the tagged text views.
        sViewsWithIds.put(R.id.navigation, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    @NonNull
    private final FrameLayout root;
    @Nullable
    private final android.view.View.OnClickListener root_clickListener;

    public ShopHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                                                                 root,
                                                                 5,
                                                                 sIncludes,
                                                                 sViewsWithIds));
    }
    private ShopHeaderBinding(DataBindingComponent bindingComponent,
                              View root,
                              Object[] bindings) {
        super(bindingComponent,
              root,
              0,
              (TextView) bindings[2],
              (View) bindings[4],
              (TextView) bindings[1],
              (AppCompatImageView) bindings[3]);
        this.title.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.caption.setTag(null);
        setRootTag(root);
        // One listener is created per binding. It is attached in executeBindings only on a full
        // rebind, so the root keeps the same listener across later updates.
        this.root_clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BlogData blog = viewModel;
        // 0x5 means the shop bit or a full rebind. The view-model bit 0x2 alone rebinds nothing,
        // because onClick reads presenter at click time.
        long blogDirty = dirtyFlags & 0x5L;
        String headerText = null;
        ShopData shop;
        StaffData staff;
        boolean shopMissing;

        // Example: setViewModel with a blog whose getShop() returns null sets 0x1. Here
        // shopMissing becomes true and 0x10 is added, so below the brand is looked up and the
        // title gets just the brand name.
        if (blogDirty != 0) {
            if (blog != null) {
                shop = blog.getShop();
                staff = blog.getStaff();
            } else {
                shop = null;
                staff = null;
            }
            shopMissing = shop == null;
            // 0x10: show the brand name only, 0x8: show brand and shop name
            if (blogDirty != 0) {
                if (shopMissing) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            shopMissing = false;
            shop = null;
            staff = null;
        }
        long withShopFlag = 0x8L & dirtyFlags;
        // The shop name is only needed for the combined string, so it is read only when the
        // with-shop bit was just set.
        String shopName = withShopFlag != 0 && shop != null ? shop.getName() : null;
        String brandName;
        String brandShopText;
        // 0x18 covers both derived cases. Whenever the blog part was dirty one of them is set, so
        // the brand is then always read.
        if ((dirtyFlags & 0x18L) != 0) {
            BrandData brand;
            if (blog != null) {
                brand = blog.getBrand();
            } else {
                brand = null;
            }
            if (brand != null) {
                brandName = brand.getName();
            } else {
                brandName = null;
            }
            // Formats R.string.brand_shop with brandName and shopName as its two arguments, in
            // that order, and only in the with-shop case.
            brandShopText = withShopFlag != 0
                    ? this.title.getResources().getString(R.string.brand_shop, brandName, shopName)
                    : null;
        } else {
            brandName = null;
            brandShopText = null;
        }
        long bindDirty = 0x5L & dirtyFlags;
        if (bindDirty != 0) {
            // Picks the title: the brand name alone without a shop, or the combined string with
            // one.
            headerText = shopMissing ? brandName : brandShopText;
        }
        if (bindDirty != 0) {
            TextViewBindingAdapter.setText(this.title, headerText);
            // staff is null both when the blog is null and when it returns no staff; setStaffName
            // receives it as it is.
            TextViewExtensionsKt.setStaffName(this.caption, staff);
        }
        if ((0x4L & dirtyFlags) != 0) {
            // Only a full rebind attaches the listener; later setter calls leave the one already
            // set in place.
            this.root.setOnClickListener(root_clickListener);
        }
    }

    @Override
    public final void onClick(int index, View view) {
        Callback presenter = this.presenter;
        BlogData shop = viewModel;
        if (presenter != null) {
            presenter.onResult(shop);
        }
    }
    // dirty flag bits: 0x1 shop, 0x2 view model, 0x4 rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setViewModel(@Nullable BlogData shop) {
        this.viewModel = shop;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 are told at once, but the title and caption change only when
        // executeBindings next runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable Callback viewModel) {
        this.presenter = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: shop, 29: view model
        if (4 == variableId) {
            setViewModel((BlogData) variable);
        }
        else if (29 == variableId) {
            setPresenter((Callback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags with 0x4. Because 0x5 includes that bit, the next pass
                // recomputes the title and caption and reattaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a field change never causes a rebind.
        return false;
    }
}
