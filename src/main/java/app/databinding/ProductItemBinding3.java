/*
 * Binds a RecommendedItem view model into a product row. Its item's title strings, image URL and
 * price strings, plus the first eight entries of a list of (text, color) pairs, drive the text,
 * colors and visibility of the row's views. A click on the view held as divider hands the view
 * model to the callback. Setters mark bits and request a rebind. executeBindings derives all view
 * state in one pass from a snapshot of those bits, adding high bits per size test that later
 * blocks read to decide which list elements to fetch, so its blocks depend on their written order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the click listener interface lets the one listener built in the constructor be
 * created around this binding.
 */
public class ProductItemBinding3 extends ListItemBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // 0x1: itemCallback, 0x2: itemViewModel, 0x4: invalidate all; higher bits are set while binding
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView3 through mboundView10 are the eight label views: view n+3 shows element n of the
     * item's icon list, so this one shows element 7.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Created once in the constructor and attached only on a pass whose snapshot carries the
     * invalidate-all bit, since the object never changes between binds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ProductItemBinding3(
        @Nullable
        androidx.databinding.DataBindingComponent bindingComponent, @NonNull
        View root) {
        // Fifteen slots: indexes 1, 2 and 11 to 14 are handed to the superclass constructor, while
        // 0 and 3 to 10 are kept in this class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ProductItemBinding3(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(
            bindingComponent,
            root,
            0,
            (android.widget.TextView) bindings[11],
            (androidx.appcompat.widget.AppCompatImageView) bindings[1],
            (android.widget.TextView) bindings[12],
            (android.view.View) bindings[14],
            (android.widget.LinearLayout) bindings[2],
            (android.widget.TextView) bindings[13]);
        // Each mapped view's tag is cleared after mapping; the root is then tagged with this
        // binding by setRootTag.
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.subtitleText.setTag(null);
        this.divider.setTag(null);
        this.container.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickHandler(this, 1);
        // Called after the listener exists, because the pass this requests carries bit 0x4, which
        // is what attaches it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own bits decide the answer.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 alone, dropping any other bits; 0x4 is matched by every 0x6 test and by
            // the listener test, so a full pass follows.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Returns false for every id; no observed field triggers a rebind here.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    public void setItemCallback(@Nullable app.callback.Callback ItemCallback) {
        // setItemCallback alone changes no view: bit 0x1 matches no test in executeBindings, and
        // onClick reads the field at the moment of the click.
        this.itemCallback = ItemCallback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setItemViewModel(@Nullable app.account.RecommendedItem ItemViewModel) {
        // Bit 0x2 makes the next pass recompute every derived value from the new view model.
        this.itemViewModel = ItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; the local copy is then extended with branch bits
            // below, which are never written back to mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.account.RecommendedItem ItemViewModel = itemViewModel;
        // All derived values start at null, zero or false and are overwritten only inside the 0x6
        // block; on a pass with neither 0x2 nor 0x4 nothing below reads them, since every later
        // block needs one of those bits directly or through branch bits set only inside that
        // block.
        app.model.cart.Item ItemViewModelItem = null;
        java.lang.String ItemViewModelItemOffRate = null;
        java.lang.String ItemViewModelItemTitleText = null;
        java.lang.String ItemViewModelItemTitle = null;
        java.lang.String ItemViewModelItemGoodsImageUrl = null;
        java.util.List<kotlin.Pair<String, Integer>> ItemViewModelItemIconResources = null;
        java.lang.String itemViewModelItemSalePrTax = null;
        java.lang.String ItemViewModelItemNormalPrTax = null;
        int itemViewModelItemIconResourcesSize = 0;
        boolean salePrTaxEqualsNormalPrTax = false;
        boolean iconResourcesSizeGreaterThan0 = false;
        boolean iconResourcesSizeGreaterThan1 = false;
        boolean iconResourcesSizeGreaterThan2 = false;
        boolean iconResourcesSizeGreaterThan3 = false;
        boolean iconResourcesSizeGreaterThan4 = false;
        boolean iconResourcesSizeGreaterThan5 = false;
        boolean iconResourcesSizeGreaterThan6 = false;
        boolean iconResourcesSizeGreaterThan7 = false;
        boolean iconResourcesNotEmpty = false;
        int titleTopGroupTextColor = 0;
        int mboundView1Visibility = 0;
        int mboundView3Visibility = 0;
        int mboundView4Visibility = 0;
        int mboundView5Visibility = 0;
        int mboundView6Visibility = 0;
        int mboundView7Visibility = 0;
        int mboundView8Visibility = 0;
        int mboundView9Visibility = 0;
        int mboundView10Visibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model or null item leaves every string and the list null; the size then
            // stays 0, so all labels and the container become INVISIBLE, and the price color
            // resolves to red because the equality test is skipped.
            if (ItemViewModel != null) {
                ItemViewModelItem = ItemViewModel.getItem();
            }
            if (ItemViewModelItem != null) {
                ItemViewModelItemOffRate = ItemViewModelItem.getOffRate();
                ItemViewModelItemTitleText = ItemViewModelItem.getEntrNm();
                ItemViewModelItemTitle = ItemViewModelItem.getTitle();
                // The image URL and the icon list are both computed with the root view's context.
                ItemViewModelItemGoodsImageUrl = ItemViewModelItem.getGoodsImageUrl(getRoot().getContext());
                ItemViewModelItemIconResources = ItemViewModelItem.getIconResources(getRoot().getContext());
                itemViewModelItemSalePrTax = ItemViewModelItem.getSalePrTax();
                ItemViewModelItemNormalPrTax = ItemViewModelItem.getNormalPrTax();
            }
            if (ItemViewModelItemIconResources != null) {
                itemViewModelItemIconResourcesSize = ItemViewModelItemIconResources.size();
            }
            if (itemViewModelItemSalePrTax != null) {
                // Black is used only when both price strings are non-null and equal: a null sale
                // price skips the test, and a null normal price makes equals return false.
                salePrTaxEqualsNormalPrTax = itemViewModelItemSalePrTax.equals(ItemViewModelItemNormalPrTax);
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= salePrTaxEqualsNormalPrTax ? 281474976710656L : 140737488355328L;
            }
            // Each flag tests whether the list reaches an index: size > n means element n exists.
            // Example: size 3 gives true for indexes 0, 1 and 2 and false from 3 up.
            iconResourcesSizeGreaterThan3 = itemViewModelItemIconResourcesSize > 3;
            iconResourcesSizeGreaterThan6 = itemViewModelItemIconResourcesSize > 6;
            iconResourcesSizeGreaterThan1 = itemViewModelItemIconResourcesSize > 1;
            iconResourcesSizeGreaterThan4 = itemViewModelItemIconResourcesSize > 4;
            iconResourcesSizeGreaterThan7 = itemViewModelItemIconResourcesSize > 7;
            iconResourcesSizeGreaterThan2 = itemViewModelItemIconResourcesSize > 2;
            // Same result as the > 0 test, but this one drives the container rather than the first
            // label.
            iconResourcesNotEmpty = itemViewModelItemIconResourcesSize != 0;
            iconResourcesSizeGreaterThan5 = itemViewModelItemIconResourcesSize > 5;
            iconResourcesSizeGreaterThan0 = itemViewModelItemIconResourcesSize > 0;

            // the price is shown in black when the sale price equals the normal price, in red otherwise
            titleTopGroupTextColor = ViewDataBinding.getColorFromResource(badgeText, salePrTaxEqualsNormalPrTax ? com.pal.shopapp.R.color.black : com.pal.shopapp.R.color.red);

            // For each size test, the branch taken sets a group of high bits in the local copy. On
            // a true result, two of those bits are exactly the ones the matching element block
            // below checks, so element n is fetched only if the list holds it.
            if ((dirtyFlags & 0x6L) != 0) {
                if (iconResourcesSizeGreaterThan3) {
                    // Example: size 5 takes this branch, setting 0x40000 and 0x100000, the two
                    // bits tested by the block that reads element 3.
                    dirtyFlags = dirtyFlags | 0x100L | 0x40000L | 0x100000L;
                }
                else {
                    // This branch sets none of the bits tested by the element 3 block, so with
                    // three or fewer entries element 3 is not fetched.
                    dirtyFlags = dirtyFlags | 0x80L | 0x20000L | 0x80000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (iconResourcesSizeGreaterThan6) {
                    dirtyFlags = dirtyFlags | 0x400L | 0x1000L | 1099511627776L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x200L | 0x800L | 549755813888L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (iconResourcesSizeGreaterThan1) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x4000000L | 0x40000000000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 8L | 0x2000000L | 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (iconResourcesSizeGreaterThan4) {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x1000000000L | 70368744177664L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x800000000L | 35184372088832L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (iconResourcesSizeGreaterThan7) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100000000000L | 1125899906842624L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80000000000L | 562949953421312L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (iconResourcesSizeGreaterThan2) {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x10000000L | 274877906944L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x8000000L | 137438953472L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= iconResourcesNotEmpty ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (iconResourcesSizeGreaterThan5) {
                    dirtyFlags = dirtyFlags | 0x400000L | 0x100000000L | 0x40000000000000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x200000L | 0x80000000L | 0x20000000000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (iconResourcesSizeGreaterThan0) {
                    dirtyFlags = dirtyFlags | 0x1000000L | 0x400000000L | 0x10000000000000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x800000L | 0x200000000L | 0x8000000000000L;
                }
            }
            // Hidden labels use INVISIBLE rather than GONE, so each keeps its space in the layout
            // whether or not its element exists.
            mboundView6Visibility = iconResourcesSizeGreaterThan3 ? View.VISIBLE : View.INVISIBLE;
            // container is shown whenever the list has at least one entry.
            mboundView1Visibility = iconResourcesNotEmpty ? View.VISIBLE : View.INVISIBLE;
            mboundView9Visibility = iconResourcesSizeGreaterThan6 ? View.VISIBLE : View.INVISIBLE;
            mboundView4Visibility = iconResourcesSizeGreaterThan1 ? View.VISIBLE : View.INVISIBLE;
            mboundView7Visibility = iconResourcesSizeGreaterThan4 ? View.VISIBLE : View.INVISIBLE;
            mboundView10Visibility = iconResourcesSizeGreaterThan7 ? View.VISIBLE : View.INVISIBLE;
            mboundView5Visibility = iconResourcesSizeGreaterThan2 ? View.VISIBLE : View.INVISIBLE;
            mboundView8Visibility = iconResourcesSizeGreaterThan5 ? View.VISIBLE : View.INVISIBLE;
            mboundView3Visibility = iconResourcesSizeGreaterThan0 ? View.VISIBLE : View.INVISIBLE;
        }

        java.lang.String iconResource5First = null;
        java.lang.Integer iconResource5Second = null;
        // Element 5 is fetched only when the size > 5 branch set its bits; its text and color are
        // then each read only if their own bit is present, and that same branch sets both.
        if ((dirtyFlags & 0x40000000400000L) != 0) {
            kotlin.Pair<String, Integer> iconResource5 = null;
            if (ItemViewModelItemIconResources != null) {
                // getFromList returns null for an index outside the list, and the size gating
                // above keeps the index inside it here.
                iconResource5 = ViewDataBinding.getFromList(ItemViewModelItemIconResources, 5);
            }
            // If the pair itself is null, its text and color stay null even when their bits are
            // set.
            iconResource5First = (dirtyFlags & 0x400000L) != 0 && iconResource5 != null ? iconResource5.getFirst() : null;
            iconResource5Second = (dirtyFlags & 0x40000000000000L) != 0 && iconResource5 != null ? iconResource5.getSecond() : null;
        }
        java.lang.String iconResource0First = null;
        java.lang.Integer iconResource0Second = null;
        // Element 0's bits come from the size > 0 branch, so any non-empty list fetches it.
        if ((dirtyFlags & 0x10000001000000L) != 0) {
            kotlin.Pair<String, Integer> iconResource0 = null;
            if (ItemViewModelItemIconResources != null) {
                iconResource0 = ViewDataBinding.getFromList(ItemViewModelItemIconResources, 0);
            }
            iconResource0Second = (dirtyFlags & 0x10000000000000L) != 0 && iconResource0 != null ? iconResource0.getSecond() : null;
            iconResource0First = (dirtyFlags & 0x1000000L) != 0 && iconResource0 != null ? iconResource0.getFirst() : null;
        }
        java.lang.String iconResource3First = null;
        java.lang.Integer iconResource3Second = null;
        // Element 3 needs size > 3; with size 3 this block is skipped and both values stay null.
        if ((dirtyFlags & 0x140000L) != 0) {
            kotlin.Pair<String, Integer> iconResource3 = null;
            if (ItemViewModelItemIconResources != null) {
                iconResource3 = ViewDataBinding.getFromList(ItemViewModelItemIconResources, 3);
            }
            iconResource3First = (dirtyFlags & 0x40000L) != 0 && iconResource3 != null ? iconResource3.getFirst() : null;
            iconResource3Second = (dirtyFlags & 0x100000L) != 0 && iconResource3 != null ? iconResource3.getSecond() : null;
        }
        java.lang.String iconResource6First = null;
        java.lang.Integer iconResource6Second = null;
        // Element 6 needs size > 6; its color is read under 0x400 and its text under 0x1000.
        if ((dirtyFlags & 0x1400L) != 0) {
            kotlin.Pair<String, Integer> iconResource6 = null;
            if (ItemViewModelItemIconResources != null) {
                iconResource6 = ViewDataBinding.getFromList(ItemViewModelItemIconResources, 6);
            }
            iconResource6Second = (dirtyFlags & 0x400L) != 0 && iconResource6 != null ? iconResource6.getSecond() : null;
            iconResource6First = (dirtyFlags & 0x1000L) != 0 && iconResource6 != null ? iconResource6.getFirst() : null;
        }
        java.lang.String iconResource1First = null;
        java.lang.Integer iconResource1Second = null;
        // Element 1 needs size > 1, the same test that makes mboundView4 visible.
        if ((dirtyFlags & 0x40004000000L) != 0) {
            kotlin.Pair<String, Integer> iconResource1 = null;
            if (ItemViewModelItemIconResources != null) {
                iconResource1 = ViewDataBinding.getFromList(ItemViewModelItemIconResources, 1);
            }
            iconResource1Second = (dirtyFlags & 0x40000000000L) != 0 && iconResource1 != null ? iconResource1.getSecond() : null;
            iconResource1First = (dirtyFlags & 0x4000000L) != 0 && iconResource1 != null ? iconResource1.getFirst() : null;
        }
        java.lang.String iconResource4First = null;
        java.lang.Integer iconResource4Second = null;
        // Element 4 needs size > 4, the same test that shows mboundView7.
        if ((dirtyFlags & 0x1000004000L) != 0) {
            kotlin.Pair<String, Integer> iconResource4 = null;
            if (ItemViewModelItemIconResources != null) {
                iconResource4 = ViewDataBinding.getFromList(ItemViewModelItemIconResources, 4);
            }
            iconResource4First = (dirtyFlags & 0x1000000000L) != 0 && iconResource4 != null ? iconResource4.getFirst() : null;
            iconResource4Second = (dirtyFlags & 0x4000L) != 0 && iconResource4 != null ? iconResource4.getSecond() : null;
        }
        java.lang.String iconResource7First = null;
        java.lang.Integer iconResource7Second = null;
        // Element 7, the last one shown, needs size > 7; no entry beyond index 7 is read anywhere
        // in this method.
        if ((dirtyFlags & 0x100000000040L) != 0) {
            kotlin.Pair<String, Integer> iconResource7 = null;
            if (ItemViewModelItemIconResources != null) {
                iconResource7 = ViewDataBinding.getFromList(ItemViewModelItemIconResources, 7);
            }
            iconResource7Second = (dirtyFlags & 0x40L) != 0 && iconResource7 != null ? iconResource7.getSecond() : null;
            iconResource7First = (dirtyFlags & 0x100000000000L) != 0 && iconResource7 != null ? iconResource7.getFirst() : null;
        }
        java.lang.String iconResource2First = null;
        java.lang.Integer iconResource2Second = null;
        // Element 2 needs size > 2, the test that shows mboundView5.
        if ((dirtyFlags & 0x10010000L) != 0) {
            kotlin.Pair<String, Integer> iconResource2 = null;
            if (ItemViewModelItemIconResources != null) {
                iconResource2 = ViewDataBinding.getFromList(ItemViewModelItemIconResources, 2);
            }
            iconResource2Second = (dirtyFlags & 0x10000L) != 0 && iconResource2 != null ? iconResource2.getSecond() : null;
            iconResource2First = (dirtyFlags & 0x10000000L) != 0 && iconResource2 != null ? iconResource2.getFirst() : null;
        }

        java.lang.String mboundView3Text = null;
        java.lang.String mboundView4Text = null;
        java.lang.String mboundView5Text = null;
        java.lang.String mboundView6Text = null;
        java.lang.String mboundView7Text = null;
        java.lang.String mboundView8Text = null;
        java.lang.String mboundView9Text = null;
        java.lang.String mboundView10Text = null;
        int mboundView3TextColor = 0;
        int mboundView4TextColor = 0;
        int mboundView5TextColor = 0;
        int mboundView6TextColor = 0;
        int mboundView7TextColor = 0;
        int mboundView8TextColor = 0;
        int mboundView9TextColor = 0;
        int mboundView10TextColor = 0;
        // Each label's text and color are chosen by the same size test that set its element's
        // bits, so an element value is dereferenced only on the branch where it was fetched.
        if ((dirtyFlags & 0x6L) != 0) {
            // a visible icon label uses the icon's own color, a hidden one falls back to black30
            java.lang.Integer mboundView10TextColorValue = iconResourcesSizeGreaterThan7 ? iconResource7Second.intValue() : ViewDataBinding.getColorFromResource(mboundView10, com.pal.shopapp.R.color.black30);
            java.lang.Integer mboundView9TextColorValue = iconResourcesSizeGreaterThan6 ? iconResource6Second.intValue() : ViewDataBinding.getColorFromResource(mboundView9, com.pal.shopapp.R.color.black30);
            // A hidden label gets null text, so text from an earlier bind is cleared rather than
            // left in an invisible view.
            mboundView9Text = iconResourcesSizeGreaterThan6 ? iconResource6First : null;
            java.lang.Integer mboundView7TextColorValue = iconResourcesSizeGreaterThan4 ? iconResource4Second.intValue() : ViewDataBinding.getColorFromResource(mboundView7, com.pal.shopapp.R.color.black30);
            java.lang.Integer mboundView5TextColorValue = iconResourcesSizeGreaterThan2 ? iconResource2Second.intValue() : ViewDataBinding.getColorFromResource(mboundView5, com.pal.shopapp.R.color.black30);
            mboundView6Text = iconResourcesSizeGreaterThan3 ? iconResource3First : null;
            java.lang.Integer mboundView6TextColorValue = iconResourcesSizeGreaterThan3 ? iconResource3Second.intValue() : ViewDataBinding.getColorFromResource(mboundView6, com.pal.shopapp.R.color.black30);
            mboundView8Text = iconResourcesSizeGreaterThan5 ? iconResource5First : null;
            mboundView3Text = iconResourcesSizeGreaterThan0 ? iconResource0First : null;
            mboundView4Text = iconResourcesSizeGreaterThan1 ? iconResource1First : null;
            mboundView5Text = iconResourcesSizeGreaterThan2 ? iconResource2First : null;
            mboundView7Text = iconResourcesSizeGreaterThan4 ? iconResource4First : null;
            java.lang.Integer mboundView4TextColorValue = iconResourcesSizeGreaterThan1 ? iconResource1Second.intValue() : ViewDataBinding.getColorFromResource(mboundView4, com.pal.shopapp.R.color.black30);
            mboundView10Text = iconResourcesSizeGreaterThan7 ? iconResource7First : null;
            java.lang.Integer mboundView3TextColorValue = iconResourcesSizeGreaterThan0 ? iconResource0Second.intValue() : ViewDataBinding.getColorFromResource(mboundView3, com.pal.shopapp.R.color.black30);
            java.lang.Integer mboundView8TextColorValue = iconResourcesSizeGreaterThan5 ? iconResource5Second.intValue() : ViewDataBinding.getColorFromResource(mboundView8, com.pal.shopapp.R.color.black30);
            // safeUnbox turns the chosen Integer into the int that setTextColor needs, yielding 0
            // for a null value rather than throwing.
            mboundView10TextColor = ViewDataBinding.safeUnbox(mboundView10TextColorValue);
            mboundView9TextColor = ViewDataBinding.safeUnbox(mboundView9TextColorValue);
            mboundView7TextColor = ViewDataBinding.safeUnbox(mboundView7TextColorValue);
            mboundView5TextColor = ViewDataBinding.safeUnbox(mboundView5TextColorValue);
            mboundView6TextColor = ViewDataBinding.safeUnbox(mboundView6TextColorValue);
            mboundView4TextColor = ViewDataBinding.safeUnbox(mboundView4TextColorValue);
            mboundView3TextColor = ViewDataBinding.safeUnbox(mboundView3TextColorValue);
            mboundView8TextColor = ViewDataBinding.safeUnbox(mboundView8TextColorValue);
        }
        // Views are touched only when the view model changed or everything was invalidated; a
        // callback-only change skips this whole block.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ItemViewModelItemTitleText);
            // The image is loaded from the item's URL with two drawables resolved from the image
            // view's own context; a null URL is passed on as is.
            app.binding.adapter.ImageViewExtensionsKt.loadImage(this.iconImage, ItemViewModelItemGoodsImageUrl,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconImage.getContext(), com.pal.shopapp.R.drawable.goodsdetail_list_over),
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconImage.getContext(), com.pal.shopapp.R.drawable.goodsdetail_list_empty),
                    null, null, Boolean.TRUE, null, null);
            // Each label receives its text, color and visibility together, so all three come from
            // the same snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mboundView10Text);
            this.mboundView10.setTextColor(mboundView10TextColor);
            this.mboundView10.setVisibility(mboundView10Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
            this.mboundView3.setTextColor(mboundView3TextColor);
            this.mboundView3.setVisibility(mboundView3Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
            this.mboundView4.setTextColor(mboundView4TextColor);
            this.mboundView4.setVisibility(mboundView4Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
            this.mboundView5.setTextColor(mboundView5TextColor);
            this.mboundView5.setVisibility(mboundView5Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6Text);
            this.mboundView6.setTextColor(mboundView6TextColor);
            this.mboundView6.setVisibility(mboundView6Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7Text);
            this.mboundView7.setTextColor(mboundView7TextColor);
            this.mboundView7.setVisibility(mboundView7Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8Text);
            this.mboundView8.setTextColor(mboundView8TextColor);
            this.mboundView8.setVisibility(mboundView8Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView9Text);
            this.mboundView9.setTextColor(mboundView9TextColor);
            this.mboundView9.setVisibility(mboundView9Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, ItemViewModelItemTitle);
            this.container.setVisibility(mboundView1Visibility);
            this.badgeText.setTextColor(titleTopGroupTextColor);
            // setPrice gets the normal price, the sale price and the off rate, any of which may be
            // null, after the color chosen from their equality has been applied.
            app.binding.adapter.TextViewExtensionsKt.setPrice(this.badgeText, ItemViewModelItemNormalPrTax, itemViewModelItemSalePrTax, ItemViewModelItemOffRate);
        }
        // Only a full invalidation attaches the listener; it is the same object every time, so
        // ordinary model changes leave it as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            this.divider.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Both fields are read when the click happens, not at bind time, so the latest callback
        // and view model are used even if no rebind has run since they were set.
        app.account.RecommendedItem ItemViewModel = itemViewModel;
        app.callback.Callback ItemCallback = itemCallback;

        // With no callback the click does nothing; a null view model is still passed on as is.
        if (ItemCallback != null) {
            ItemCallback.onResult(ItemViewModel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 29 and 41 are the ids each setter passes to notifyPropertyChanged; other ids return
        // false so the caller knows this layout has no such variable.
        if (29 == variableId) {
            setItemCallback((app.callback.Callback) variable);
        }
        else if (41 == variableId) {
            setItemViewModel((app.account.RecommendedItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
