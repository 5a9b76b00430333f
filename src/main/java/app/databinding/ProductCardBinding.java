/*
 * Renders a cart Item as a product card with an image, title, subtitle, a price view and up to
 * eight coloured label slots, and forwards taps on the divider view to a Callback. setItem and
 * setListener store their values in inherited fields, set a dirty bit and request a rebind.
 * executeBindings then reads the item's getters once and derives every text, colour and visibility
 * from them. Labels come from getIconResources as (text, colour) pairs, and slot n is filled from
 * the pair at index n. The click listener is attached once on the initial pass and reads the
 * current item and callback at tap time, so neither needs a rebind to take effect on clicks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pal.shopapp.R;

import java.util.List;

import app.binding.adapter.ImageViewExtensionsKt;
import app.binding.adapter.TextViewExtensionsKt;
import app.callback.Callback;
import app.model.cart.Item;
import kotlin.Pair;

public class ProductCardBinding extends TextRowBinding implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = null;

    private final FrameLayout frameLayout;

    private final TextView titleText3;

    private final TextView priceText;

    private final TextView originalPriceText;

    private final TextView salesText;

    private final TextView stockText;

    private final TextView tagText;

    private final TextView ratingText;

    private final TextView reviewText;

    private final View.OnClickListener rowClickListener;

    private long dirtyFlags;

    public ProductCardBinding(DataBindingComponent DataBindingComponent, View root) {
        // mapBindings returns fifteen views indexed 0 to 14 by binding slot; with no id map, only
        // views that carry binding tags are collected.
        this(DataBindingComponent, root, ViewDataBinding.mapBindings(DataBindingComponent, root, 15, includedLayouts, viewsWithIds));
    }

    private ProductCardBinding(DataBindingComponent DataBindingComponent, View root, Object[] objects) {
        super(DataBindingComponent, root, 0
                , (TextView) objects[11]
                , (AppCompatImageView) objects[1]
                , (TextView) objects[12]
                , (View) objects[14]
                , (LinearLayout) objects[2]
                , (TextView) objects[13]
        );
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.frameLayout = (FrameLayout) objects[0];
        this.frameLayout.setTag(null);
        this.titleText3 = (TextView) objects[10];
        this.titleText3.setTag(null);
        // Views 3 through 10 are the eight label slots in order. priceText shows label 0,
        // originalPriceText label 1, salesText 2, stockText 3, tagText 4, ratingText 5, reviewText
        // 6 and titleText3 7. The prices themselves are drawn in countText.
        this.priceText = (TextView) objects[3];
        this.priceText.setTag(null);
        this.originalPriceText = (TextView) objects[4];
        this.originalPriceText.setTag(null);
        this.salesText = (TextView) objects[5];
        this.salesText.setTag(null);
        this.stockText = (TextView) objects[6];
        this.stockText.setTag(null);
        this.tagText = (TextView) objects[7];
        this.tagText.setTag(null);
        this.ratingText = (TextView) objects[8];
        this.ratingText.setTag(null);
        this.reviewText = (TextView) objects[9];
        this.reviewText.setTag(null);
        this.subtitleText.setTag(null);
        this.dividerView.setTag(null);
        this.rowContainer.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // A single listener is built from this binding and id 1. executeBindings attaches it to
        // dividerView only on a pass with bit 4 set, which is the first pass after invalidateAll.
        this.rowClickListener = new ClickHandler(this, 1);
        // Replaces the -1 set above with bit 4 alone, so the first pass binds both the
        // item-derived views and the click listener.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Bit 1: item, bit 2: listener, bit 4: initial bind. Label slots beyond the list size are hidden and greyed out.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter running during this pass keeps its bit
        // for the next pass rather than having it wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The item is read once into a local, so every value in this pass comes from the same
        // object even if setItem runs meanwhile.
        Item viewModel = this.viewModel;
        // Mask 5 takes bits 1 and 4. A listener change alone, bit 2, therefore skips every view
        // update, which is fine because the callback is only read at click time.
        long viewModelDirty = dirtyFlags & 5L;
        List<Pair<String, Integer>> labels = null;
        String title = null;
        String imageUrl = null;
        String currency = null;
        String discountPrice = null;
        String price = null;
        String subtitle = null;
        boolean hasLabel0 = false;
        boolean hasLabel1 = false;
        boolean hasLabel2 = false;
        boolean hasLabel3 = false;
        boolean hasLabel4 = false;
        boolean hasLabel5 = false;
        boolean hasLabel6 = false;
        boolean hasLabel7 = false;
        int rowContainerVisibility = 0;
        int countTextColor = 0;
        int priceTextVisibility = 0;
        int originalPriceTextVisibility = 0;
        int salesTextVisibility = 0;
        int stockTextVisibility = 0;
        int tagTextVisibility = 0;
        int ratingTextVisibility = 0;
        int reviewTextVisibility = 0;
        int titleText3Visibility = 0;
        if (viewModelDirty != 0L) {
            // With a null item every getter is skipped, and a null label list counts as zero
            // labels. labelCount then stays 0, and all eight slots plus the row container are
            // hidden.
            if (viewModel != null) {
                labels = viewModel.getIconResources(getRoot().getContext());
                price = viewModel.getNormalPrTax();
                subtitle = viewModel.getEntrNm();
                currency = viewModel.getOffRate();
                discountPrice = viewModel.getSalePrTax();
                title = viewModel.getTitle();
                imageUrl = viewModel.getGoodsImageUrl(getRoot().getContext());
            }
            int labelCount = 0;
            if (labels != null) {
                labelCount = labels.size();
            }
            // countText is black when the sale price equals the normal price and red otherwise.
            // Example: "1200" against "1200" gives black, "1000" against "1200" gives red. A null
            // sale price also gives red, because samePrice stays false.
            boolean samePrice = false;
            if (discountPrice != null) {
                samePrice = discountPrice.equals(price);
            }
            if (viewModelDirty != 0L) {
                if (samePrice) {
                    dirtyFlags |= 1073741824L;
                } else {
                    dirtyFlags |= 536870912L;
                }
            }
            // Each flag is true once the list reaches that slot. With 3 labels, hasLabel0 to
            // hasLabel2 are true and hasLabel3 to hasLabel7 are false.
            boolean hasLabels = labelCount != 0;
            hasLabel4 = labelCount > 4;
            hasLabel1 = labelCount > 1;
            hasLabel6 = labelCount > 6;
            hasLabel3 = labelCount > 3;
            hasLabel0 = labelCount > 0;
            hasLabel5 = labelCount > 5;
            hasLabel2 = labelCount > 2;
            hasLabel7 = labelCount > 7;
            countTextColor = samePrice ? ViewDataBinding.getColorFromResource(this.countText, R.color.black) : ViewDataBinding.getColorFromResource(this.countText, R.color.red);
            // Each if/else below ORs one bit group into the local copy only, never into the field.
            // The group set for a present slot is what later lets that slot's getFromList lookup
            // run; the absent-slot group leaves the lookup skipped.
            if ((dirtyFlags & 5L) != 0L) {
                if (hasLabels) {
                    dirtyFlags |= 70368744177664L;
                } else {
                    dirtyFlags |= 35184372088832L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                // Example: 5 labels make hasLabel4 true, which sets 0x10 and 0x100. These later
                // make the tag block fetch pair 4 for both its colour and its text.
                if (hasLabel4) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 4398046511104L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 2199023255552L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (hasLabel1) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x1000000000000L;
                    dirtyFlags |= 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x800000000000L;
                    dirtyFlags |= 0x8000000000000L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (hasLabel6) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 67108864L;
                } else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 33554432L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (hasLabel3) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x1000000000L;
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x800000000L;
                    dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (hasLabel0) {
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags |= 0x4000000000000L;
                    dirtyFlags |= 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x2000000000000L;
                    dirtyFlags |= 0x20000000000000L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (hasLabel5) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 17179869184L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 8589934592L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (hasLabel2) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 1099511627776L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 549755813888L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (hasLabel7) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x80000000000L;
                }
            }
            // Hidden slots use INVISIBLE rather than GONE, so they still take up layout space
            // whatever the label count.
            rowContainerVisibility = hasLabels ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            tagTextVisibility = hasLabel4 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            originalPriceTextVisibility = hasLabel1 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            reviewTextVisibility = hasLabel6 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            stockTextVisibility = hasLabel3 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            priceTextVisibility = hasLabel0 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            ratingTextVisibility = hasLabel5 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            salesTextVisibility = hasLabel2 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            titleText3Visibility = hasLabel7 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        Integer titleText3PairColor = null;
        String titleText3Label = null;
        // Each of these eight blocks fetches one pair only when its slot's present-branch bits
        // were set. getFromList returns null for a null list or an index past the end, and a null
        // pair leaves both text and colour null.
        if ((dirtyFlags & 0x100000400000L) != 0L) {
            Pair<String, Integer> pair = null;
            if (labels != null) {
                pair = ViewDataBinding.getFromList(labels, 7);
            }
            titleText3PairColor = (dirtyFlags & 0x100000000000L) != 0L && pair != null ? pair.getSecond() : null;
            if ((dirtyFlags & 0x400000L) != 0L && pair != null) {
                titleText3Label = pair.getFirst();
            }
        }
        Integer tagPairColor = null;
        String tagLabel = null;
        // Slot 4 feeds tagText: bit 0x10 gates its colour and bit 0x100 its text.
        if ((dirtyFlags & 0x110L) != 0L) {
            Pair<String, Integer> pair = null;
            if (labels != null) {
                pair = ViewDataBinding.getFromList(labels, 4);
            }
            tagPairColor = (dirtyFlags & 0x10L) != 0L && pair != null ? pair.getSecond() : null;
            if ((dirtyFlags & 0x100L) != 0L && pair != null) {
                tagLabel = pair.getFirst();
            }
        }
        String originalPriceLabel = null;
        Integer originalPricePairColor = null;
        // Slot 1 feeds originalPriceText. Bit 0x10000000000000 gates its text and 0x100000 its
        // colour, and both are set only when at least two labels exist.
        if ((dirtyFlags & 0x10000000100000L) != 0L) {
            Pair<String, Integer> pair = null;
            if (labels != null) {
                pair = ViewDataBinding.getFromList(labels, 1);
            }
            originalPriceLabel = (dirtyFlags & 0x10000000000000L) != 0L && pair != null ? pair.getFirst() : null;
            originalPricePairColor = (dirtyFlags & 0x100000L) != 0L && pair != null ? pair.getSecond() : null;
        }
        Integer reviewPairColor = null;
        String reviewLabel = null;
        if ((dirtyFlags & 0x1004000L) != 0L) {
            Pair<String, Integer> pair = null;
            if (labels != null) {
                pair = ViewDataBinding.getFromList(labels, 6);
            }
            reviewPairColor = (dirtyFlags & 0x4000L) != 0L && pair != null ? pair.getSecond() : null;
            if ((dirtyFlags & 0x1000000L) != 0L && pair != null) {
                reviewLabel = pair.getFirst();
            }
        }
        Integer stockPairColor = null;
        String stockLabel = null;
        if ((dirtyFlags & 0x5000000000L) != 0L) {
            Pair<String, Integer> pair = null;
            if (labels != null) {
                pair = ViewDataBinding.getFromList(labels, 3);
            }
            stockPairColor = (dirtyFlags & 0x1000000000L) != 0L && pair != null ? pair.getSecond() : null;
            if ((dirtyFlags & 0x4000000000L) != 0L && pair != null) {
                stockLabel = pair.getFirst();
            }
        }
        String priceLabel = null;
        Integer pricePairColor = null;
        // Slot 0 feeds priceText. For an empty list neither of its bits is set, so no lookup
        // happens and both values stay null.
        if ((dirtyFlags & 0x40000100000000L) != 0L) {
            Pair<String, Integer> pair = null;
            if (labels != null) {
                pair = ViewDataBinding.getFromList(labels, 0);
            }
            priceLabel = (dirtyFlags & 0x40000000000000L) != 0L && pair != null ? pair.getFirst() : null;
            pricePairColor = (dirtyFlags & 0x100000000L) != 0L && pair != null ? pair.getSecond() : null;
        }
        Integer ratingPairColor = null;
        String ratingLabel = null;
        if ((dirtyFlags & 0x400000040L) != 0L) {
            Pair<String, Integer> pair = null;
            if (labels != null) {
                pair = ViewDataBinding.getFromList(labels, 5);
            }
            ratingLabel = (dirtyFlags & 0x40L) != 0L && pair != null ? pair.getFirst() : null;
            ratingPairColor = (dirtyFlags & 0x400000000L) != 0L && pair != null ? pair.getSecond() : null;
        }
        Integer salesPairColor = null;
        String salesLabel = null;
        if ((dirtyFlags & 0x10010000000L) != 0L) {
            Pair<String, Integer> pair = null;
            if (labels != null) {
                pair = ViewDataBinding.getFromList(labels, 2);
            }
            salesLabel = (dirtyFlags & 0x10000000L) != 0L && pair != null ? pair.getFirst() : null;
            salesPairColor = (dirtyFlags & 0x10000000000L) != 0L && pair != null ? pair.getSecond() : null;
        }
        // Same mask as viewModelDirty; it gates both the colour resolution and the view writes
        // that follow.
        long bindDirty = dirtyFlags & 5L;
        int priceTextColor = 0;
        int originalPriceTextColor = 0;
        int salesTextColor = 0;
        int stockTextColor = 0;
        int tagTextColor = 0;
        int ratingTextColor = 0;
        int reviewTextColor = 0;
        int titleText3Color = 0;
        if (bindDirty != 0L) {
            // A present slot takes its pair's colour; an absent one falls back to the black30
            // resource, read through that view.
            Integer tagColorValue = hasLabel4 ? tagPairColor : ViewDataBinding.getColorFromResource(this.tagText, R.color.black30);
            // Texts of absent slots are forced to null, so a card rebound with a shorter list
            // clears the text left by the previous item.
            if (!hasLabel5) {
                ratingLabel = null;
            }
            if (!hasLabel4) {
                tagLabel = null;
            }
            Integer reviewColorValue = hasLabel6 ? reviewPairColor.intValue() : ViewDataBinding.getColorFromResource(this.reviewText, R.color.black30);
            Integer originalPriceColorValue = hasLabel1 ? originalPricePairColor.intValue() : ViewDataBinding.getColorFromResource(this.originalPriceText, R.color.black30);
            if (!hasLabel7) {
                titleText3Label = null;
            }
            if (!hasLabel6) {
                reviewLabel = null;
            }
            if (!hasLabel2) {
                salesLabel = null;
            }
            Integer priceColorValue = hasLabel0 ? pricePairColor : ViewDataBinding.getColorFromResource(this.priceText, R.color.black30);
            Integer ratingColorValue = hasLabel5 ? ratingPairColor.intValue() : ViewDataBinding.getColorFromResource(this.ratingText, R.color.black30);
            Integer stockColorValue = hasLabel3 ? stockPairColor.intValue() : ViewDataBinding.getColorFromResource(this.stockText, R.color.black30);
            if (!hasLabel3) {
                stockLabel = null;
            }
            Integer salesColorValue = hasLabel2 ? salesPairColor.intValue() : ViewDataBinding.getColorFromResource(this.salesText, R.color.black30);
            Integer titleText3ColorValue = hasLabel7 ? titleText3PairColor.intValue() : ViewDataBinding.getColorFromResource(this.titleText3, R.color.black30);
            if (!hasLabel1) {
                originalPriceLabel = null;
            }
            if (!hasLabel0) {
                priceLabel = null;
            }
            // safeUnbox maps a null Integer to 0 instead of throwing, giving each setTextColor a
            // plain int.
            tagTextColor = ViewDataBinding.safeUnbox(tagColorValue);
            reviewTextColor = ViewDataBinding.safeUnbox(reviewColorValue);
            originalPriceTextColor = ViewDataBinding.safeUnbox(originalPriceColorValue);
            priceTextColor = ViewDataBinding.safeUnbox(priceColorValue);
            ratingTextColor = ViewDataBinding.safeUnbox(ratingColorValue);
            stockTextColor = ViewDataBinding.safeUnbox(stockColorValue);
            salesTextColor = ViewDataBinding.safeUnbox(salesColorValue);
            titleText3Color = ViewDataBinding.safeUnbox(titleText3ColorValue);
        }
        if (bindDirty != 0L) {
            // All view writes happen here in one block. The image uses the shared loading drawable
            // and image_load_error on failure.
            TextViewBindingAdapter.setText(this.titleText, title);
            ImageViewExtensionsKt.loadImage(this.iconView, imageUrl, AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.img_placeholder_news_loading), AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.image_load_error), null, null, Boolean.TRUE, null, null);
            TextViewBindingAdapter.setText(this.titleText3, titleText3Label);
            this.titleText3.setTextColor(titleText3Color);
            this.titleText3.setVisibility(titleText3Visibility);
            TextViewBindingAdapter.setText(this.priceText, priceLabel);
            this.priceText.setTextColor(priceTextColor);
            this.priceText.setVisibility(priceTextVisibility);
            TextViewBindingAdapter.setText(this.originalPriceText, originalPriceLabel);
            this.originalPriceText.setTextColor(originalPriceTextColor);
            this.originalPriceText.setVisibility(originalPriceTextVisibility);
            TextViewBindingAdapter.setText(this.salesText, salesLabel);
            this.salesText.setTextColor(salesTextColor);
            this.salesText.setVisibility(salesTextVisibility);
            TextViewBindingAdapter.setText(this.stockText, stockLabel);
            this.stockText.setTextColor(stockTextColor);
            this.stockText.setVisibility(stockTextVisibility);
            TextViewBindingAdapter.setText(this.tagText, tagLabel);
            this.tagText.setTextColor(tagTextColor);
            this.tagText.setVisibility(tagTextVisibility);
            TextViewBindingAdapter.setText(this.ratingText, ratingLabel);
            this.ratingText.setTextColor(ratingTextColor);
            this.ratingText.setVisibility(ratingTextVisibility);
            TextViewBindingAdapter.setText(this.reviewText, reviewLabel);
            this.reviewText.setTextColor(reviewTextColor);
            this.reviewText.setVisibility(reviewTextVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            this.rowContainer.setVisibility(rowContainerVisibility);
            this.countText.setTextColor(countTextColor);
            // countText's colour is already set. Its text is then built by setPriceText from the
            // normal price, the sale price and the getOffRate value.
            TextViewExtensionsKt.setPriceText(this.countText, price, discountPrice, currency);
        }
        // Only bit 4 attaches the listener, so it is set once after invalidateAll and not on each
        // item change.
        if ((dirtyFlags & 4L) != 0L) {
            this.dividerView.setOnClickListener(this.rowClickListener);
        }
    }

    /**
     * Bit 1 makes the next pass rebuild every item-derived view; notifyPropertyChanged(27) tells
     * observers of this binding that variable 27 changed.
     */
    public void setItem(Item item) {
        this.viewModel = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * The callback is stored in the inherited colorModel field, where onClick reads it. Bit 2 is
     * not part of mask 5 or mask 4, so the pass this requests writes no views.
     */
    public void setListener(Callback callback) {
        this.colorModel = callback;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Runs for the divider's listener with the item and callback current at tap time. With no
     * callback set the tap does nothing, while a null item is still passed on.
     */
    @Override
    public final void onClick(int localId, View clickView) {
        Item item = this.viewModel;
        Callback callback = this.colorModel;
        boolean colorItem = null != callback;
        if (colorItem) {
            callback.onResult(item);
        }
    }

    /**
     * True from construction until the first pass, and again after any setter until the next pass
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets bit 4 alone and drops other pending bits. Mask 5 still matches, so the pass rebinds the
     * item views and reattaches the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Id 27 takes an Item and 29 a Callback. A value of the wrong type throws ClassCastException
     * at the cast, and unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean employeeItem = true;
        if (27 == variableId) {
            setItem((Item) variable);
        } else if (29 == variableId) {
            setListener((Callback) variable);
        } else {
            employeeItem = false;
        }
        return employeeItem;
    }
}
