/*
 * Binds a CoordinateProduct to a product row. One text view shows a formatted price and another
 * shows the product title. The left icon loads the product's image URL, and the right icon is
 * visible only when a sale price is present. setItem and setListener store values and set dirty
 * bits, and executeBindings turns those bits into view updates. A single ClickHandler on the click
 * view calls back into onClick, which hands the current item to the current Callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pal.shopapp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.ImageViewExtensionsKt;
import app.callback.Callback;
import app.model.CoordinateProduct;
import androidx.appcompat.content.res.AppCompatResources;

public class PriceItemBinding extends CountBannerBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Holds the view in slot 5, which receives mCallback. The superclass does not expose this
     * view, so this binding keeps its own reference.
     */
    @NonNull
    private final View mClickView;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback;

    public PriceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the four superclass views at 1 to 4, and the click view at 5.
        // sViewsWithIds is null, so every view is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PriceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mClickView = (android.view.View) bindings[5];
        this.mClickView.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        // Sets only bit 0x4, the full-rebind bit. This is also the only bit that attaches
        // mCallback to the click view.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // saleItem.isSalePrTaxEmpty()
        boolean saleItemIsSalePrTaxEmpty = false;
        // saleItem.isSalePrTaxEmpty() ? @color/black : @color/red
        int saleItemIsSalePrTaxEmptyJavaLangObjectNullColorBlackColorRed = 0;
        // saleItem != null ? saleItem.getTitle() : null
        String saleItemTitle = null;
        // saleItem
        CoordinateProduct saleItem = mBannerViewModel;
        // saleItem != null ? saleItem.getImageUrl(getRoot().getContext()) : null
        String saleItemImageUrl = null;
        // saleItem.isSalePrTaxEmpty() ? View.GONE : View.VISIBLE
        int saleItemIsSalePrTaxEmptyViewGONEViewVISIBLE = 0;
        // price text built from saleItem.getNormalPrTax()
        String normalPriceText = null;
        // price text built from saleItem.getSalePrTax()
        String salePriceText = null;
        // saleItem.isSalePrTaxEmpty() ? normalPriceText : salePriceText
        String priceText = null;



        // Mask 0x5 matches the item bit 0x1 or the full bit 0x4. The listener bit 0x2 is left out
        // because onClick reads the listener at click time. With a null item, isSalePrTaxEmpty
        // stays false, so the sale branch is taken and a null sale price is formatted.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (saleItem != null) {
                        // read saleItem.getTitle()
                        saleItemTitle = saleItem.getTitle();
                        // read saleItem.isSalePrTaxEmpty()
                        saleItemIsSalePrTaxEmpty = saleItem.isSalePrTaxEmpty();
                        // read saleItem.getImageUrl(getRoot().getContext())
                        saleItemImageUrl = saleItem.getImageUrl(getRoot().getContext());
                    }
            if((dirtyFlags & 0x5L) != 0) {
                // Marks which price string to build. An empty sale price sets 0x40, so only the
                // normal price is formatted; otherwise 0x20 is set, so only the sale price is
                // formatted.
                if(saleItemIsSalePrTaxEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                    // read saleItem.isSalePrTaxEmpty() ? @color/black : @color/red
                    saleItemIsSalePrTaxEmptyJavaLangObjectNullColorBlackColorRed = ViewDataBinding.getColorFromResource(titleText, saleItemIsSalePrTaxEmpty ? R.color.black : R.color.red);
                    // read saleItem.isSalePrTaxEmpty() ? View.GONE : View.VISIBLE
                    saleItemIsSalePrTaxEmptyViewGONEViewVISIBLE = saleItemIsSalePrTaxEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Fills the price_s format string with getNormalPrTax(). With a null item, the
            // argument is null.
            normalPriceText = this.titleText.getResources().getString(R.string.price_s, (saleItem != null) ? saleItem.getNormalPrTax() : null);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            salePriceText = this.titleText.getResources().getString(R.string.price_s, (saleItem != null) ? saleItem.getSalePrTax() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // When this mask misses, priceText stays null, but the setText that uses it is skipped
            // by the same mask.
            priceText = saleItemIsSalePrTaxEmpty ? normalPriceText : salePriceText;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, priceText);
            this.titleText.setTextColor(saleItemIsSalePrTaxEmptyJavaLangObjectNullColorBlackColorRed);

            TextViewBindingAdapter.setText(this.countText, saleItemTitle);

            // Loads the left icon from the item's image URL, built with the root view's context.
            // It passes the loading placeholder, the error drawable, true and null options.
            ImageViewExtensionsKt.loadImage(this.leftIcon, saleItemImageUrl,
                AppCompatResources.getDrawable(this.leftIcon.getContext(), R.drawable.img_placeholder_news_loading),
                AppCompatResources.getDrawable(this.leftIcon.getContext(), R.drawable.image_load_error),
                null,
                null,
                true,
                null,
                null);

            this.rightIcon.setVisibility(saleItemIsSalePrTaxEmptyViewGONEViewVISIBLE);
        }
        // Bit 0x4 comes only from invalidateAll, so the listener is attached on full rebinds and
        // not on each item change. The same mCallback instance is reused each time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mClickView.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // listener
        Callback listener = mBannerItemViewModel;
        // saleItem
        CoordinateProduct saleItem = mBannerViewModel;


        // listener not null
        boolean listenerJavaLangObjectNull = false;

        // Reads the listener and item at click time, so the latest setListener and setItem values
        // take effect even before executeBindings runs. If no listener is set, the click is
        // dropped. A null item is passed on as null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onResult(saleItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public void setListener(@Nullable Callback Listener) {
        // Stores the Callback in mBannerItemViewModel, which is the field onClick reads. Bit 0x2
        // needs no view work; it only makes hasPendingBindings report true until the next pass.
        this.mBannerItemViewModel = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setItem(@Nullable CoordinateProduct Item) {
        // Stores the item in mBannerViewModel, which both executeBindings and onClick read. It
        // then sets bit 0x1, reports id 27 and requests a rebind.
        this.mBannerViewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR. 0x4 passes the 0x5 mask and the listener test,
                // so a single pass redraws every view and reattaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, because the constructor passes 0 to super.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 27 takes a CoordinateProduct and id 9 takes a Callback. A value of another type
            // throws ClassCastException, and any other id returns false.
            if (27 == variableId) {
                setItem((CoordinateProduct) variable);
            }
            else if (9 == variableId) {
                setListener((Callback) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
}
