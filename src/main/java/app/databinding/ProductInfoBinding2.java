/*
 * Binds one product list row. An Item fills the image, the name and price texts and up to eight
 * label views. An Integer count drives two count views and a divider, and a Callback receives the
 * item when the image frame is clicked. Each setter stores its value, sets a dirty bit (1 product,
 * 2 listener, 4 count) and requests a rebind, while invalidateAll replaces all bits with 8.
 * executeBindings takes and clears the bits under the lock, recomputes only the groups whose bits
 * are set, and writes those groups to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pal.shopapp.R;

import java.util.List;

import app.binding.adapter.ImageViewExtensionsKt;
import app.binding.adapter.TextViewExtensionsKt;
import app.callback.Callback;
import app.model.cart.Item;

/**
 * The binding is also the click listener for its own image frame, so a click reaches onClick
 * below, which reads the item and listener current at click time.
 */
public class ProductInfoBinding2 extends ProductListItemBinding implements ClickHandler.ClickListener {

    /**
     * Both stay null: there are no included layouts and no views found only by id, so mapBindings
     * reaches every view through the layout's tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * mboundView6 to mboundView13 show label entries 0 to 7 in order, so mboundView10 to
     * mboundView13 show entries 4 to 7.
     */
    @NonNull
    private final TextView mboundView10;

    @NonNull
    private final TextView mboundView11;

    @NonNull
    private final TextView mboundView12;

    @NonNull
    private final TextView mboundView13;

    /**
     * Shows the count as text and is visible only when the count is below 4; setRankingStyle also
     * receives the raw count.
     */
    @NonNull
    private final TextView quantityText;

    /**
     * Shows the same count text as quantityText but is visible only when the count is 4 or more,
     * so exactly one of the two is visible.
     */
    @NonNull
    private final TextView quantityLabel;

    @NonNull
    private final TextView mboundView6;

    @NonNull
    private final TextView mboundView7;

    @NonNull
    private final TextView mboundView8;

    @NonNull
    private final TextView mboundView9;

    /**
     * Created once in the constructor and attached to imageFrame only on passes where bit 8 is
     * set.
     */
    @Nullable
    private final View.OnClickListener mCallback10;

    /**
     * Starts at -1 (every bit set) until the constructor's invalidateAll replaces it with 8; every
     * read and write is made while holding this object's lock.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ProductInfoBinding2(@NonNull DataBindingComponent component, @NonNull View view) {
        // Collects 18 views, indices 0 to 17, which the private constructor casts into the fields
        // by index.
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, sIncludes, sViewsWithIds));
    }

    private ProductInfoBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // The 0 is the number of observable fields, which is why onFieldChange always returns
        // false.
        super(component, view, 0, (TextView) bindings[14], (AppCompatImageView) bindings[1], (TextView) bindings[15],
                (FrameLayout) bindings[2], (View) bindings[17], (LinearLayout) bindings[5], (TextView) bindings[16]);
        // Each bound view's tag was only needed so mapBindings could find it; clearing it leaves
        // the tag free.
        nameText.setTag(null);
        imageView.setTag(null);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView10 = (TextView) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (TextView) bindings[11];
        mboundView11.setTag(null);
        mboundView12 = (TextView) bindings[12];
        mboundView12.setTag(null);
        mboundView13 = (TextView) bindings[13];
        mboundView13.setTag(null);
        quantityText = (TextView) bindings[3];
        quantityText.setTag(null);
        quantityLabel = (TextView) bindings[4];
        quantityLabel.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (TextView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (TextView) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (TextView) bindings[9];
        mboundView9.setTag(null);
        priceText.setTag(null);
        divider.setTag(null);
        imageFrame.setTag(null);
        infoLayout.setTag(null);
        brandText.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view.
        setRootTag(view);
        mCallback10 = new ClickHandler(this, 1);
        // Runs last so the first bind is scheduled only after every view field and mCallback10 are
        // assigned.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared together under the lock, so a setter that runs after
        // this point sets bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The fields are read once; a value set later in this pass is bound on the following pass.
        Item product = this.mProduct;
        Integer price = this.mPrice;
        // Mask 9 is bit 1 (setProduct) or bit 8 (invalidateAll); only then are the product-derived
        // values recomputed.
        long productDirty = dirtyFlags & 9L;
        List<kotlin.Pair<String, Integer>> labels;
        boolean hasLabel0;
        boolean hasLabel1;
        boolean hasLabel2;
        boolean hasLabel3;
        boolean hasLabel4;
        boolean hasLabel5;
        boolean hasLabel6;
        boolean hasLabel7;
        int label0Visibility;
        int label1Visibility;
        int label2Visibility;
        int label3Visibility;
        int label4Visibility;
        int label5Visibility;
        int label6Visibility;
        int label7Visibility;
        String imageUrl;
        String priceSuffix;
        String brandName;
        String listPrice;
        String salePrice;
        String priceTextValue;
        int priceColor;
        int labelLayoutVisibility;
        if (productDirty != 0L) {
            if (product != null) {
                // Each pair holds a label's text (first) and color (second), both read per index
                // further down.
                labels = product.getIconResources(getRoot().getContext());
                listPrice = product.getNormalPrTax();
                // getTitle feeds priceText and getEntrNm feeds nameText at the write step,
                // whatever the local names suggest.
                priceTextValue = product.getTitle();
                priceSuffix = product.getOffRate();
                salePrice = product.getSalePrTax();
                brandName = product.getEntrNm();
                imageUrl = product.getGoodsImageUrl(getRoot().getContext());
            } else {
                imageUrl = null;
                listPrice = null;
                salePrice = null;
                labels = null;
                priceTextValue = null;
                priceSuffix = null;
                brandName = null;
            }
            int labelCount = labels != null ? labels.size() : 0;
            // Example: sale "800" and list "1000" give false, so the price is red; equal strings
            // give black; a null sale price always gives false and red.
            boolean samePrice = salePrice != null ? salePrice.equals(listPrice) : false;
            if (productDirty != 0L) {
                dirtyFlags |= samePrice ? 8796093022208L : 4398046511104L;
            }
            boolean hasLabels = labelCount != 0;
            // hasLabelN means the list has an entry at index N. With 3 labels, indices 0 to 2 are
            // true and 3 to 7 are false, so mboundView6 to mboundView8 show entries and
            // mboundView9 to mboundView13 stay hidden.
            hasLabel4 = labelCount > 4;
            hasLabel1 = labelCount > 1;
            hasLabel6 = labelCount > 6;
            hasLabel3 = labelCount > 3;
            hasLabel0 = labelCount > 0;
            hasLabel5 = labelCount > 5;
            hasLabel2 = labelCount > 2;
            hasLabel7 = labelCount > 7;
            // This color is applied to brandText, which setPriceText then fills with the two
            // prices and the rate.
            priceColor = ViewDataBinding.getColorFromResource(brandText, samePrice ? R.color.black : R.color.red);
            // Each flag pair records which branch the label bindings below take
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= hasLabels ? 2251799813685248L : 1125899906842624L;
            }
            // Example: when hasLabel4 is true, 0x2000 and 0x8000000000 are set, and these are
            // exactly the bits the label-4 block below tests before reading that entry's text and
            // color; the false side sets neither, so the entry is not read.
            if ((dirtyFlags & 9L) != 0L) {
                if (hasLabel4) {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x8000000000L | 562949953421312L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x4000000000L | 281474976710656L;
                }
            }
            if ((dirtyFlags & 9L) != 0L) {
                if (hasLabel1) {
                    dirtyFlags = dirtyFlags | 0x800000000000L | 0x20000000000000L | 0x800000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400000000000L | 0x10000000000000L | 0x400000000000000L;
                }
            }
            if ((dirtyFlags & 9L) != 0L) {
                if (hasLabel6) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x800000000L | 137438953472L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x400000000L | 68719476736L;
                }
            }
            if ((dirtyFlags & 9L) != 0L) {
                if (hasLabel3) {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x8000000L | 0x200000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x4000000L | 0x100000000000L;
                }
            }
            if ((dirtyFlags & 9L) != 0L) {
                if (hasLabel0) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x200000000000000L | 0x2000000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x100000000000000L | 0x1000000000000000L;
                }
            }
            if ((dirtyFlags & 9L) != 0L) {
                if (hasLabel5) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x200000L | 536870912L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x100000L | 268435456L;
                }
            }
            if ((dirtyFlags & 9L) != 0L) {
                if (hasLabel2) {
                    dirtyFlags = dirtyFlags | 0x2000000L | 0x200000000L | 2199023255552L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000000L | 0x100000000L | 1099511627776L;
                }
            }
            if ((dirtyFlags & 9L) != 0L) {
                if (hasLabel7) {
                    dirtyFlags = dirtyFlags | 0x80000L | 0x800000L | 0x80000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x400000L | 0x40000000L;
                }
            }
            // INVISIBLE rather than GONE keeps each absent label's space, so the row layout does
            // not shift as the label count changes.
            labelLayoutVisibility = hasLabels ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            label4Visibility = hasLabel4 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            label1Visibility = hasLabel1 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            label6Visibility = hasLabel6 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            label3Visibility = hasLabel3 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            label0Visibility = hasLabel0 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            label5Visibility = hasLabel5 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            label2Visibility = hasLabel2 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            label7Visibility = hasLabel7 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        } else {
            // These defaults never reach a view, because the writes at the end need the same bits
            // 1 or 8 that would have filled them.
            priceTextValue = null;
            listPrice = null;
            salePrice = null;
            hasLabel7 = false;
            priceColor = 0;
            labelLayoutVisibility = 0;
            label4Visibility = 0;
            hasLabel5 = false;
            hasLabel2 = false;
            labels = null;
            hasLabel4 = false;
            hasLabel1 = false;
            hasLabel6 = false;
            hasLabel3 = false;
            hasLabel0 = false;
            imageUrl = null;
            priceSuffix = null;
            brandName = null;
            label1Visibility = 0;
            label6Visibility = 0;
            label3Visibility = 0;
            label0Visibility = 0;
            label5Visibility = 0;
            label2Visibility = 0;
            label7Visibility = 0;
        }
        // Mask 0xc is bit 4 (setCount) or bit 8 (invalidateAll).
        long priceDirty = dirtyFlags & 0xcL;
        int sectionVisibility;
        int quantityLabelVisibility;
        int quantityTextVisibility;
        String priceValueText;
        if (priceDirty != 0L) {
            // A null count unboxes to 0. Example: 0 or 3 show quantityText; 5 shows quantityLabel
            // and the divider; 12 shows quantityLabel and hides the divider.
            int priceValue = ViewDataBinding.safeUnbox(price);
            boolean atLeastFour = priceValue >= 4;
            boolean overTen = priceValue > 10;
            boolean belowFour = priceValue < 4;
            priceValueText = String.valueOf(priceValue);
            if (priceDirty != 0L) {
                dirtyFlags |= atLeastFour ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= overTen ? 36028797018963968L : 18014398509481984L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= belowFour ? 128L : 64L;
            }
            quantityLabelVisibility = atLeastFour ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            // The divider follows this value and is hidden only when the count exceeds 10.
            sectionVisibility = overTen ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            quantityTextVisibility = belowFour ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        } else {
            quantityTextVisibility = 0;
            priceValueText = null;
            quantityLabelVisibility = 0;
            sectionVisibility = 0;
        }
        Integer label7Color;
        String label7Text;
        // The mask joins label 7's two true-side bits; getFromList returns null for an index past
        // the end, so the pair is null when the list is shorter.
        if ((dirtyFlags & 0x80800000L) != 0L) {
            kotlin.Pair<String, Integer> label7 = labels != null ? ViewDataBinding.getFromList(labels, 7) : null;
            // Each half of the pair is read only when its own bit was set, which happens only when
            // hasLabel7 is true.
            label7Color = (dirtyFlags & 0x800000L) != 0L && label7 != null ? label7.getSecond() : null;
            label7Text = (dirtyFlags & 0x80000000L) != 0L && label7 != null ? label7.getFirst() : null;
        } else {
            label7Text = null;
            label7Color = null;
        }
        Integer label4Color;
        String label4Text;
        if ((dirtyFlags & 0x8000002000L) != 0L) {
            kotlin.Pair<String, Integer> label4 = labels != null ? ViewDataBinding.getFromList(labels, 4) : null;
            label4Color = (dirtyFlags & 0x8000000000L) != 0L && label4 != null ? label4.getSecond() : null;
            label4Text = (dirtyFlags & 0x2000L) != 0L && label4 != null ? label4.getFirst() : null;
        } else {
            label4Text = null;
            label4Color = null;
        }
        String label1Text;
        Integer label1Color;
        if ((dirtyFlags & 0x800800000000000L) != 0L) {
            kotlin.Pair<String, Integer> label1 = labels != null ? ViewDataBinding.getFromList(labels, 1) : null;
            label1Text = (dirtyFlags & 0x800000000000000L) != 0L && label1 != null ? label1.getFirst() : null;
            label1Color = (dirtyFlags & 0x800000000000L) != 0L && label1 != null ? label1.getSecond() : null;
        } else {
            label1Color = null;
            label1Text = null;
        }
        Integer label6Color;
        String label6Text;
        if ((dirtyFlags & 0x800000020L) != 0L) {
            kotlin.Pair<String, Integer> label6 = labels != null ? ViewDataBinding.getFromList(labels, 6) : null;
            label6Color = (dirtyFlags & 0x20L) != 0L && label6 != null ? label6.getSecond() : null;
            label6Text = (dirtyFlags & 0x800000000L) != 0L && label6 != null ? label6.getFirst() : null;
        } else {
            label6Text = null;
            label6Color = null;
        }
        Integer label3Color;
        String label3Text;
        if ((dirtyFlags & 0x200000008000L) != 0L) {
            kotlin.Pair<String, Integer> label3 = labels != null ? ViewDataBinding.getFromList(labels, 3) : null;
            label3Color = (dirtyFlags & 0x8000L) != 0L && label3 != null ? label3.getSecond() : null;
            label3Text = (dirtyFlags & 0x200000000000L) != 0L && label3 != null ? label3.getFirst() : null;
        } else {
            label3Text = null;
            label3Color = null;
        }
        String label0Text;
        Integer label0Color;
        if ((dirtyFlags & 0x2000000000000800L) != 0L) {
            kotlin.Pair<String, Integer> label0 = labels != null ? ViewDataBinding.getFromList(labels, 0) : null;
            label0Text = (dirtyFlags & 0x2000000000000000L) != 0L && label0 != null ? label0.getFirst() : null;
            label0Color = (dirtyFlags & 0x800L) != 0L && label0 != null ? label0.getSecond() : null;
        } else {
            label0Text = null;
            label0Color = null;
        }
        Integer label5Color;
        String label5Text;
        if ((dirtyFlags & 0x20000200L) != 0L) {
            kotlin.Pair<String, Integer> label5 = labels != null ? ViewDataBinding.getFromList(labels, 5) : null;
            label5Text = (dirtyFlags & 0x200L) != 0L && label5 != null ? label5.getFirst() : null;
            label5Color = (dirtyFlags & 0x20000000L) != 0L && label5 != null ? label5.getSecond() : null;
        } else {
            label5Color = null;
            label5Text = null;
        }
        Integer label2Color;
        String label2Text;
        if ((dirtyFlags & 0x20200000000L) != 0L) {
            kotlin.Pair<String, Integer> label2 = labels != null ? ViewDataBinding.getFromList(labels, 2) : null;
            label2Text = (dirtyFlags & 0x20000000000L) != 0L && label2 != null ? label2.getFirst() : null;
            label2Color = (dirtyFlags & 0x200000000L) != 0L && label2 != null ? label2.getSecond() : null;
        } else {
            label2Color = null;
            label2Text = null;
        }
        // Same mask as productDirty, so label texts and colors are finalized exactly when they
        // were recomputed.
        long bindDirty = dirtyFlags & 9L;
        int label0TextColor;
        int label1TextColor;
        int label2TextColor;
        int label3TextColor;
        int label4TextColor;
        int label5TextColor;
        int label6TextColor;
        int label7TextColor;
        if (bindDirty != 0L) {
            // Labels beyond the list size keep an empty text and the default color
            Integer label6ColorValue = hasLabel6 ? label6Color.intValue() : ViewDataBinding.getColorFromResource(mboundView12, R.color.black30);
            if (!hasLabel5) {
                label5Text = null;
            }
            Integer label0ColorValue = hasLabel0 ? label0Color.intValue() : ViewDataBinding.getColorFromResource(mboundView6, R.color.black30);
            if (!hasLabel4) {
                label4Text = null;
            }
            Integer label3ColorValue = hasLabel3 ? label3Color.intValue() : ViewDataBinding.getColorFromResource(mboundView9, R.color.black30);
            Integer label7ColorValue = hasLabel7 ? label7Color.intValue() : ViewDataBinding.getColorFromResource(mboundView13, R.color.black30);
            Integer label5ColorValue = hasLabel5 ? label5Color.intValue() : ViewDataBinding.getColorFromResource(mboundView11, R.color.black30);
            if (!hasLabel7) {
                label7Text = null;
            }
            Integer label2ColorValue = hasLabel2 ? label2Color.intValue() : ViewDataBinding.getColorFromResource(mboundView8, R.color.black30);
            if (!hasLabel6) {
                label6Text = null;
            }
            Integer label4ColorValue = hasLabel4 ? label4Color.intValue() : ViewDataBinding.getColorFromResource(mboundView10, R.color.black30);
            if (!hasLabel2) {
                label2Text = null;
            }
            if (!hasLabel3) {
                label3Text = null;
            }
            Integer label1ColorValue = hasLabel1 ? label1Color.intValue() : ViewDataBinding.getColorFromResource(mboundView7, R.color.black30);
            if (!hasLabel1) {
                label1Text = null;
            }
            if (!hasLabel0) {
                label0Text = null;
            }
            // The colors are converted to int for setTextColor; each value here is either an
            // entry's color or the resolved black30 resource.
            label6TextColor = ViewDataBinding.safeUnbox(label6ColorValue);
            label0TextColor = ViewDataBinding.safeUnbox(label0ColorValue);
            label3TextColor = ViewDataBinding.safeUnbox(label3ColorValue);
            label7TextColor = ViewDataBinding.safeUnbox(label7ColorValue);
            label5TextColor = ViewDataBinding.safeUnbox(label5ColorValue);
            label2TextColor = ViewDataBinding.safeUnbox(label2ColorValue);
            label4TextColor = ViewDataBinding.safeUnbox(label4ColorValue);
            label1TextColor = ViewDataBinding.safeUnbox(label1ColorValue);
        } else {
            label2TextColor = 0;
            label6TextColor = 0;
            label5TextColor = 0;
            label7TextColor = 0;
            label1TextColor = 0;
            label4TextColor = 0;
            label0TextColor = 0;
            label3TextColor = 0;
        }
        if (bindDirty != 0L) {
            // nameText gets the getEntrNm value, and priceText gets the title further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, brandName);
            // The two drawables are the placeholder shown while loading and the image shown if
            // loading fails.
            ImageViewExtensionsKt.loadImage(imageView, imageUrl,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_shop_placeholder),
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.image_load_error), null, null,
                    Boolean.TRUE, null, null);
            // Each label view gets text, color and visibility together, so a view hidden for a
            // missing entry also drops any text left from an earlier item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView10, label4Text);
            mboundView10.setTextColor(label4TextColor);
            mboundView10.setVisibility(label4Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView11, label5Text);
            mboundView11.setTextColor(label5TextColor);
            mboundView11.setVisibility(label5Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView12, label6Text);
            mboundView12.setTextColor(label6TextColor);
            mboundView12.setVisibility(label6Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView13, label7Text);
            mboundView13.setTextColor(label7TextColor);
            mboundView13.setVisibility(label7Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView6, label0Text);
            mboundView6.setTextColor(label0TextColor);
            mboundView6.setVisibility(label0Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView7, label1Text);
            mboundView7.setTextColor(label1TextColor);
            mboundView7.setVisibility(label1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView8, label2Text);
            mboundView8.setTextColor(label2TextColor);
            mboundView8.setVisibility(label2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView9, label3Text);
            mboundView9.setTextColor(label3TextColor);
            mboundView9.setVisibility(label3Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, priceTextValue);
            // infoLayout is visible only when the list has at least one entry.
            infoLayout.setVisibility(labelLayoutVisibility);
            brandText.setTextColor(priceColor);
            TextViewExtensionsKt.setPriceText(brandText, listPrice, salePrice, priceSuffix);
        }
        // Count views are written on bit 4 or bit 8, separately from the product group, so
        // setCount alone does not touch the label views.
        if ((dirtyFlags & 0xcL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(quantityText, priceValueText);
            quantityText.setVisibility(quantityTextVisibility);
            // setRankingStyle receives the boxed count, which may be null, unlike the text above,
            // which uses the unboxed 0.
            TextViewExtensionsKt.setRankingStyle(quantityText, price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(quantityLabel, priceValueText);
            quantityLabel.setVisibility(quantityLabelVisibility);
            divider.setVisibility(sectionVisibility);
        }
        // The listener is attached only after invalidateAll. setItemListener does not reattach it,
        // because onClick reads mFavoriteListener at click time.
        if ((dirtyFlags & 8L) != 0L) {
            imageFrame.setOnClickListener(mCallback10);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (27 == variableId) {
            setProduct((Item) value);
        } else if (29 == variableId) {
            setItemListener((Callback) value);
        } else if (40 != variableId) {
            return false;
        } else {
            setCount((Integer) value);
        }
        return true;
    }

    /**
     * Bit 1 recomputes the product group only; the count views are left as they are.
     */
    public void setProduct(@Nullable Item product) {
        this.mProduct = product;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Bit 2 schedules a pass, but no view write depends on it; the new listener is used by onClick
     * on the next click.
     */
    public void setItemListener(@Nullable Callback callback) {
        this.mFavoriteListener = callback;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * The count is stored in mPrice, which executeBindings reads for the quantity views and the
     * divider.
     */
    public void setCount(@Nullable Integer count) {
        this.mPrice = count;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override // ClickHandler.ClickListener
    public final void onClick(int position, View v) {
        Item item = this.mProduct;
        Callback callback = this.mFavoriteListener;
        boolean callbackA = callback != null;
        if (callbackA) {
            callback.onResult(item);
        }
    }
}
