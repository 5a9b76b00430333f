/*
 * Binds a cart result layout to a ProductCartResultViewModel: the CartItemView inside the view
 * model's observed cartItem field fills a product image, four text views and their visibility, and
 * two buttons call back into the view model. In dirtyFlags, bit 1 marks a cart item change, 2 a
 * change of the included toolbar binding, 4 a new view model and 8 a full invalidation.
 * executeBindings reads mask 13 (bits 1, 4 and 8) for the cart values and bit 8 alone for the
 * click listeners. Clicks arrive through ClickHandler objects carrying ids 1 and 2, which onClick
 * routes to the view model. The included header binding is invalidated, executed and given the
 * lifecycle owner together with this one.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.ImageViewExtensionsKt;
import app.binding.adapter.TextViewExtensionsKt;
import app.cart.CartItemView;
import androidx.appcompat.content.res.AppCompatResources;
import jp.draneno.app.presentation.product.detail.ProductCartResultViewModel;

public class ProductCartResultBindingImpl extends ProductCartResultBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout3;
    @NonNull
    private final View.OnClickListener checkoutClickListener;
    @NonNull
    private final View.OnClickListener clearClickListener;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        // The layout_toolbar include sits inside the root at index 0, and its binding lands at
        // slot 9 of the bindings array.
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{9}, new int[]{com.pal.shopapp.R.layout.layout_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.pal.shopapp.R.id.header, 10);
        // header and divider have ids, so they take slots 10 and 11 after the include slot.
        viewsWithIds.put(com.pal.shopapp.R.id.divider, 11);
    }

    public ProductCartResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 to 8 for tagged views, 9 for the include, 10 and 11 for the id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    private final boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        boolean changed = false;
        // Only field id 0, the included binding as a whole, counts; it is recorded as bit 2, which
        // mask 13 does not contain, while the header itself is rebound through executeBindingsOn
        // each pass.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }

            changed = true;
        }

        return changed;
    }

    private final boolean onChangeCartSummary(ObservableField<CartItemView> cartItem, int fieldId) {
        boolean changed = false;
        // A new CartItemView in the field sets bit 1, which is in mask 13, so every cart-driven
        // view is rebound.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }

            changed = true;
        }

        return changed;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read once into a local so the whole pass works on one view model even if the setter runs
        // meanwhile.
        ProductCartResultViewModel viewModel = this.mCartResultViewModel;
        // Starts at 0 (VISIBLE) and only becomes 8 (GONE) in the cart branch when the stock flag
        // is false.
        int stockVisibility = 0;
        int priceVisibility;
        int nameVisibility;
        String skuId;
        String stockCaption;
        String shipSeason;
        String priceCaption;
        String colorText;
        if ((dirtyFlags & 13L) != 0L) {
            ObservableField<CartItemView> cartItemField = null;
            if (viewModel != null) {
                cartItemField = viewModel.getCartItem();
            }

            // Moves the id 0 observer to the current field, or drops it when there is no view
            // model.
            this.updateRegistration(0, cartItemField);
            // With a null field or item, every value below falls back to null or false, so the
            // texts are cleared, nameText and titleText are hidden.
            CartItemView cartItem = cartItemField != null ? cartItemField.get() : null;
            boolean enabled = cartItem != null ? cartItem.getEnabled() : false;
            colorText = cartItem != null ? cartItem.getColorCaption() : null;
            stockCaption = cartItem != null ? cartItem.getStockCaption() : null;
            Boolean stockFlag = cartItem != null ? cartItem.getStockFlag() : null;
            shipSeason = cartItem != null ? cartItem.getShipStrSeason() : null;
            skuId = cartItem != null ? cartItem.getSkuId() : null;
            priceCaption = cartItem != null ? cartItem.getPriceCaption() : null;
            if ((dirtyFlags & 13L) != 0L) {
                if (enabled) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            // Example: enabled true gives VISIBLE for nameText; a null item gives false and so
            // GONE.
            nameVisibility = enabled ? android.view.View.VISIBLE : android.view.View.GONE;
            // TextUtils.isEmpty treats null and an empty string alike, so either hides priceText.
            boolean stockCaptionEmpty = TextUtils.isEmpty(stockCaption);
            // safeUnbox maps a null stock flag to false, which hides titleText.
            boolean inStock = safeUnbox(stockFlag);
            if ((dirtyFlags & 13L) != 0L) {
                if (stockCaptionEmpty) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            if ((dirtyFlags & 13L) != 0L) {
                if (inStock) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            // priceText shows the stock caption, so it is hidden exactly when that caption is
            // empty.
            priceVisibility = stockCaptionEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            if (!inStock) {
                stockVisibility = 8;
            }
        } else {
            // Defaults used when mask 13 is clear; no view update below applies them, since the
            // listener step needs bit 8 and bit 8 is inside mask 13.
            priceVisibility = 0;
            stockCaption = null;
            skuId = null;
            colorText = null;
            priceCaption = null;
            shipSeason = null;
            nameVisibility = 0;
        }

        if ((dirtyFlags & 8L) != 0L) {
            // Only bit 8 attaches the listeners, so they are set on invalidateAll and not on each
            // cart change; cancelButton leads to callback 2 and confirmButton to callback 1.
            this.cancelButton.setOnClickListener(this.clearClickListener);
            this.confirmButton.setOnClickListener(this.checkoutClickListener);
        }

        if ((dirtyFlags & 13L) != 0L) {
            this.titleText.setVisibility(stockVisibility);
            ImageView imageView = this.productImage;
            // skuId is passed as the image source; the loading placeholder and error drawable are
            // resolved from the view's context on each rebind.
            ImageViewExtensionsKt.loadImage(
                    imageView,
                    skuId,
                    AppCompatResources.getDrawable(imageView.getContext(), com.pal.shopapp.R.drawable.img_placeholder_news_loading),
                    AppCompatResources.getDrawable(this.productImage.getContext(), com.pal.shopapp.R.drawable.image_load_error),
                    null, null, null, null,
                    null);
            // Pairing of texts: priceText gets stockCaption, nameText shipSeason, sizeText the
            // spanned priceCaption, quantityText colorText.
            TextViewBindingAdapter.setText(this.priceText, stockCaption);
            this.priceText.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.nameText, shipSeason);
            this.nameText.setVisibility(nameVisibility);
            TextViewExtensionsKt.setSpannedText(this.sizeText, priceCaption);
            TextViewBindingAdapter.setText(this.quantityText, colorText);
        }

        // Runs the included header's pending bindings in the same pass, after this layout's own
        // updates.
        executeBindingsOn(this.includedHeader);
    }

    @Override
    public void setCartResultViewModel(@Nullable ProductCartResultViewModel viewModel) {
        this.mCartResultViewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in mask 13, so a new view model rereads its cartItem field and rebinds
            // every cart view.
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        boolean hasViewModel = false;
        // Callback 2 comes from clearClickListener on cancelButton and calls requestFinish;
        // callback 1 comes from checkoutClickListener on confirmButton and calls publishCartUrl.
        // Other ids do nothing, as does any click while no view model is set.
        if (callbackId != 1) {
            if (callbackId == 2) {
                ProductCartResultViewModel viewModel = this.mCartResultViewModel;
                hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    viewModel.requestFinish();
                }
            }
        } else {
            ProductCartResultViewModel viewModel = this.mCartResultViewModel;
            hasViewModel = false;
            if (viewModel != null) {
                hasViewModel = true;
            }

            if (hasViewModel) {
                viewModel.publishCartUrl();
            }
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included header counts too, so callers wait for both.
        return this.includedHeader.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 replaces other pending bits; it drives the click listeners and lies in mask
            // 13, so everything is rebound.
            this.dirtyFlags = 8L;
        }

        // The header is invalidated as well, since its own bindings run separately through
        // executeBindingsOn.
        this.includedHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Only id 48 is handled, the same id setCartResultViewModel notifies.
        if (48 == variableId) {
            this.setCartResultViewModel((ProductCartResultViewModel) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    protected boolean onFieldChange(int id, Object object, int field) {
        boolean changed = false;
        // Id 0 is the cart item field registered in executeBindings, id 1 the included toolbar
        // binding.
        switch (id) {
            case 0:
                changed = this.onChangeCartSummary((ObservableField) object, field);
                break;
            case 1:
                changed = this.onChangeToolbar((ToolbarBinding) object, field);
        }

        return changed;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so LiveData bound in the included header follows the same lifecycle.
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    private ProductCartResultBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] objects) {
        // Two observed local fields (ids 0 and 1); the remaining arguments hand slots of the
        // mapBindings array to the base class view fields.
        super(bindingComponent, root, 2, (ToolbarBinding) objects[9], (Button) objects[8],
                (Button) objects[7], (TextView) objects[4], (View) objects[11],
                (ConstraintLayout) objects[10], (AppCompatImageView) objects[1], (TextView) objects[5],
                (TextView) objects[6], (TextView) objects[3], (TextView) objects[2]);
        // Makes this binding the parent of the included header binding.
        setContainedBinding(this.includedHeader);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout3 = (ConstraintLayout) objects[0];
        this.rootLayout3.setTag(null);
        this.productImage.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        this.sizeText.setTag(null);
        this.quantityText.setTag(null);
        setRootTag(root);
        // The id given to each ClickHandler is the callbackId onClick switches on.
        this.checkoutClickListener = new ClickHandler(this, 1);
        this.clearClickListener = new ClickHandler(this, 2);
        // Sets bit 8 so the first pass binds both the listeners and the cart views.
        this.invalidateAll();
    }
}
