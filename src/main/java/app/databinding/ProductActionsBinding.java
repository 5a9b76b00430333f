/*
 * Binds the purchase controls for one product SKU: add, reserve and restock buttons, a before-sale
 * label, a favourite image, a price or coupon text, and size and ship-season texts. Visibility and
 * text come from the CartSkuInfo and its SkuInfo, while button labels come from the CartButtonType
 * constants and are set once. Each click listener carries its own source id, and onClick sends the
 * current CartSkuInfo to the ProductViewModel through the matching method. The view model is read
 * only when a click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.ImageViewExtensionsKt;
import app.callback.Callback;
import app.cart.CartButtonType;
import app.cart.CartSkuInfo;
import app.product.model.SkuInfo;
import jp.draneno.app.presentation.product.detail.ProductViewModel;

public class ProductActionsBinding extends AbstractCartDetailBinding implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits 0x2 cart item, 0x4 view model, 0x8 full rebind; bits from 0x10 upward are set only on
     * the local copy in executeBindings to record branch outcomes.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final TextView beforeSaleText;
    private final View.OnClickListener registerRestockClickListener;
    private final View.OnClickListener favoriteClickListener;
    private final View.OnClickListener addClickListener;
    private final View.OnClickListener reserveClickListener;

    public ProductActionsBinding(DataBindingComponent bindingComponent, View root) {
        // Nine view slots are collected; the constructor casts each one, with slot 0 as the root
        // layout and slot 8 as the before-sale text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,  0
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.decreaseButton.setTag(null);
        this.increaseButton.setTag(null);
        this.deleteButton.setTag(null);
        this.priceText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.beforeSaleText = (TextView) bindings[8];
        this.beforeSaleText.setTag(null);
        this.image.setTag(null);
        this.nameText.setTag(null);
        this.optionText.setTag(null);
        setRootTag(root);
        // Each id here is the sourceId that onClick switches on: 1 for the favourite image, 2 for
        // add, 3 for reserve, 4 for restock.
        registerRestockClickListener = new ClickHandler(this, 4);
        favoriteClickListener = new ClickHandler(this, 1);
        addClickListener = new ClickHandler(this, 2);
        reserveClickListener = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit, which is in both the 0x8 and
                // 0xa masks, so labels, listeners and visibilities are all rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 29, 7 and 48 map to the presenter, the cart item and the view model; any other id
        // returns false.
        if (29 == variableId) {
            setPresenter((Callback) variable);
        }
        else if (7 == variableId) {
            setCartSkuInfo((CartSkuInfo) variable);
        }
        else if (48 == variableId) {
            setViewModel((ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartSkuInfo(CartSkuInfo Item) {
        this.cartSkuInfo = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ProductViewModel ViewModel) {
        this.productViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // No mask in executeBindings contains 0x4, because onClick reads the view model at click
        // time.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setPresenter(Callback Presenter) {
        // The callback is stored without setting a flag or requesting a rebind.
        this.callback = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                CartSkuInfo item = this.cartSkuInfo;
                ProductViewModel viewModel = this.productViewModel;
                if (viewModel != null) {
                    viewModel.addToCart(item);
                }
                break;
            }
            case 2: {
                CartSkuInfo item = this.cartSkuInfo;
                ProductViewModel viewModel = this.productViewModel;
                if (viewModel != null) {
                    viewModel.addToCartWithType(item, CartButtonType.ADD);
                }
                break;
            }
            case 3: {
                CartSkuInfo item = this.cartSkuInfo;
                ProductViewModel viewModel = this.productViewModel;
                if (viewModel != null) {
                    viewModel.addToCartWithType(item, CartButtonType.RESERVE);
                }
                break;
            }
            case 4: {
                CartSkuInfo item = this.cartSkuInfo;
                ProductViewModel viewModel = this.productViewModel;
                if (viewModel != null) {
                    viewModel.onRegisterRestock(item);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CartSkuInfo item = this.cartSkuInfo;
        // 0xa covers a new cart item or a full rebind; every SKU-derived value is computed only
        // then.
        long itemDirtyFlags = dirtyFlags & 0xaL;
        boolean itemFavorite;
        String sizeTextValue;
        int couponVisibility;
        int registerRestockVisibility;
        int beforeSaleVisibility;
        int reserveVisibility;
        int addVisibility;
        int shipSeasonVisibility;
        String shipSeasonTextValue;

        if (itemDirtyFlags != 0) {
            SkuInfo sku;
            if (item != null) {
                itemFavorite = item.isFollowing();
                sku = item.getSkuInfo();
            } else {
                sku = null;
                itemFavorite = false;
            }
            boolean canRegisterRestock;
            boolean beforeSale;
            Boolean hasCoupon;
            boolean canReserve;
            boolean canAdd;
            boolean hasShipSeason;
            if (sku != null) {
                canRegisterRestock = sku.canRequestRestock();
                beforeSale = sku.isBeforeSale();
                sizeTextValue = sku.getSizeLine();
                shipSeasonTextValue = sku.getShipStrSeason();
                hasCoupon = sku.getCouponYn();
                canReserve = sku.isReservable();
                canAdd = sku.isOnSale();
                hasShipSeason = !android.text.TextUtils.isEmpty(sku.getShipStrSeason());
            } else {
                // With no SKU, both texts are cleared and every conditional view below is hidden.
                sizeTextValue = null;
                shipSeasonTextValue = null;
                hasCoupon = null;
                hasShipSeason = false;
                canRegisterRestock = false;
                beforeSale = false;
                canReserve = false;
                canAdd = false;
            }
            if (itemDirtyFlags != 0) {
                dirtyFlags |= canRegisterRestock ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= beforeSale ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= canReserve ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= canAdd ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= hasShipSeason ? 0x200L : 0x100L;
            }
            // Starts as GONE and becomes VISIBLE only when the coupon flag unboxes to true; a null
            // coupon flag stays GONE.
            couponVisibility = View.GONE;
            registerRestockVisibility = canRegisterRestock ? View.VISIBLE : View.GONE;
            beforeSaleVisibility = beforeSale ? View.VISIBLE : View.GONE;
            boolean couponShown = ViewDataBinding.safeUnbox(hasCoupon);
            reserveVisibility = canReserve ? View.VISIBLE : View.GONE;
            addVisibility = canAdd ? View.VISIBLE : View.GONE;
            // The ship-season row is shown only for a non-null, non-empty ship string.
            shipSeasonVisibility = hasShipSeason ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= couponShown ? 0x20L : 0x10L;
            }
            if (couponShown) {
                couponVisibility = View.VISIBLE;
            }
        } else {
            // These values are never applied, because the 0xa block that writes them is skipped on
            // this path.
            sizeTextValue = null;
            shipSeasonTextValue = null;
            shipSeasonVisibility = 0;
            couponVisibility = 0;
            registerRestockVisibility = 0;
            addVisibility = 0;
            itemFavorite = false;
            beforeSaleVisibility = 0;
            reserveVisibility = 0;
        }
        long initialDirtyFlags = dirtyFlags & 0x8L;
        int addLabel;
        int reserveLabel;
        int registerRestockLabel;
        int beforeSaleLabel;
        // Labels and listeners depend on nothing that changes, so they are written only on a full
        // rebind.
        if (initialDirtyFlags != 0) {
            addLabel = CartButtonType.ADD.getLabelRes();
            reserveLabel = CartButtonType.RESERVE.getLabelRes();
            registerRestockLabel = CartButtonType.REGISTER_RESTOCK.getLabelRes();
            beforeSaleLabel = CartButtonType.BEFORE_SALE.getLabelRes();
        } else {
            addLabel = 0;
            reserveLabel = 0;
            registerRestockLabel = 0;
            beforeSaleLabel = 0;
        }
        if (initialDirtyFlags != 0) {
            this.decreaseButton.setOnClickListener(addClickListener);
            this.decreaseButton.setText(addLabel);
            this.increaseButton.setOnClickListener(reserveClickListener);
            this.increaseButton.setText(reserveLabel);
            this.deleteButton.setOnClickListener(registerRestockClickListener);
            this.deleteButton.setText(registerRestockLabel);
            this.beforeSaleText.setText(beforeSaleLabel);
            this.image.setOnClickListener(favoriteClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.decreaseButton.setVisibility(addVisibility);
            this.increaseButton.setVisibility(reserveVisibility);
            this.deleteButton.setVisibility(registerRestockVisibility);
            // The price text's visibility follows the coupon flag computed above.
            this.priceText.setVisibility(couponVisibility);
            this.beforeSaleText.setVisibility(beforeSaleVisibility);
            // The favourite image's selected state follows the item's following flag, which is
            // false when there is no item.
            ImageViewExtensionsKt.setImageSelected(this.image, itemFavorite);
            TextViewBindingAdapter.setText(this.nameText, sizeTextValue);
            TextViewBindingAdapter.setText(this.optionText, shipSeasonTextValue);
            this.optionText.setVisibility(shipSeasonVisibility);
        }
    }
}
