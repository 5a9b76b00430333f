/*
 * Shows a recommended product in a list cell: its image, name, title, price and up to eight text
 * labels. setItem and setEventHandler store values in the base class, set dirty bits and request a
 * rebind. executeBindings reads the cart Item inside the RecommendedItem and uses the label count
 * to decide which of eight label views to show. It then reads only the list entries it needs and
 * writes text, colors and visibility in one pass. A click on the divider view, wired on a full
 * rebind, sends the current item to the event handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.account.RecommendedItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.cart.Item;
import app.callback.Callback;
import app.binding.adapter.ImageViewExtensionsKt;
import app.binding.adapter.TextViewExtensionsKt;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Bits 1 (handler), 2 (item) and 4 (full rebind) come from the setters and invalidateAll. The many
 * higher bits are set inside executeBindings only, on its local copy for one pass, to select which
 * label entries are read.
 */
public class ProductItemBinding extends ProductInfoBinding3 implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Wraps this binding's onClick; it is created once and attached to the divider view on a full
     * rebind.
     */
    private final View.OnClickListener clickListener;

    private final FrameLayout frameRoot;

    /**
     * Eight label slots, by list index: priceText2 is 0, salePriceText 1, stockText2 2, sizeText
     * 3, colorText 4, brandText 5, labelText 6 and nameText2 7. Each shows only the text and color
     * of its label entry.
     */
    private final TextView nameText2;

    private final TextView priceText2;

    private final TextView salePriceText;

    private final TextView stockText2;

    private final TextView sizeText;

    private final TextView colorText;

    private final TextView brandText;

    private final TextView labelText;

    /**
     * Pending-change bits, read and cleared under synchronized(this) at the start of each pass.
     */
    private long mDirtyFlags;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ProductItemBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 15 is the count of bound views, and the private constructor uses every index from 0 to
        // 14 of the returned array.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds)
        );
    }

    private ProductItemBinding(DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // Six of the views are passed to the base class, which keeps them as fields. The 0
        // declares no observed fields, so onFieldChange has nothing to handle.
        super(bindingComponent,
                root, 0,
                (TextView) bindings[11],
                (AppCompatImageView) bindings[1],
                (TextView) bindings[12],
                (View) bindings[14],
                (LinearLayout) bindings[2],
                (TextView) bindings[13]
        );
        // invalidateAll at the end of the constructor replaces this, leaving bit 4, so the first
        // pass binds everything and attaches the click listener.
        this.mDirtyFlags = -1;
        // Tags are cleared once mapBindings has found each view by its binding tag; setRootTag
        // then stores this binding on the root view.
        this.nameText.setTag(null);
        this.imageView.setTag(null);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.nameText2 = (TextView) bindings[10];
        this.nameText2.setTag(null);
        this.priceText2 = (TextView) bindings[3];
        this.priceText2.setTag(null);
        this.salePriceText = (TextView) bindings[4];
        this.salePriceText.setTag(null);
        this.stockText2 = (TextView) bindings[5];
        this.stockText2.setTag(null);
        this.sizeText = (TextView) bindings[6];
        this.sizeText.setTag(null);
        this.colorText = (TextView) bindings[7];
        this.colorText.setTag(null);
        this.brandText = (TextView) bindings[8];
        this.brandText.setTag(null);
        this.labelText = (TextView) bindings[9];
        this.labelText.setTag(null);
        this.priceText.setTag(null);
        this.divider.setTag(null);
        this.container.setTag(null);
        this.stockText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Works in three stages. First it derives strings, a label count and show flags from the item.
     * Next it fetches the label pairs whose bits the first stage set. Last it resolves the final
     * text and colors and writes them to the views. The stages share the local dirtyFlags copy, so
     * the bits added in the first stage must be set before the second stage tests them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits in one locked step keeps any bits a setter adds during this
        // pass for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RecommendedItem item = this.item;
        // Nonzero when the item changed or a full rebind is pending. A handler change alone leaves
        // it zero, because onClick reads the handler only when the click happens.
        long itemDirty = dirtyFlags & 6L;
        List<kotlin.Pair<String, Integer>> labels;
        boolean showLabel3;
        boolean showLabel6;
        boolean showLabel1;
        boolean showLabel4;
        boolean showLabel7;
        boolean showLabel2;
        boolean showLabel5;
        boolean showLabel0;
        int label3Visibility;
        String priceLabel;
        int labelsVisibility;
        int label6Visibility;
        int label1Visibility;
        int label4Visibility;
        int label7Visibility;
        int label2Visibility;
        int label5Visibility;
        int label0Visibility;
        String imageUrl;
        String name;
        String originalPrice;
        String salePrice;
        int priceColor;
        String discountText;
        if (itemDirty != 0L) {
            Item product;
            // A null RecommendedItem or a null inner Item gives null for every string and for the
            // label list, so the views below are bound to null values.
            if (item != null) {
                product = item.getItem();
            } else {
                product = null;
            }
            if (product != null) {
                discountText = product.getOffRate();
                name = product.getEntrNm();
                priceLabel = product.getTitle();
                // The image URL and the label list both need a Context, which is taken from the
                // root view.
                imageUrl = product.getGoodsImageUrl(getRoot().getContext());
                labels = product.getIconResources(getRoot().getContext());
                salePrice = product.getSalePrTax();
                originalPrice = product.getNormalPrTax();
            } else {
                originalPrice = null;
                salePrice = null;
                discountText = null;
                imageUrl = null;
                labels = null;
                name = null;
                priceLabel = null;
            }
            int labelCount;
            // A null list counts as zero labels, which hides every slot and the container.
            if (labels != null) {
                labelCount = labels.size();
            } else {
                labelCount = 0;
            }
            boolean samePrice;
            // Worked example: sale "800" and normal "1000" give samePrice false and a red price,
            // while equal strings give black. A null sale price is treated as not equal, so it is
            // red too.
            if (salePrice != null) {
                samePrice = salePrice.equals(originalPrice);
            } else {
                samePrice = false;
            }
            if (itemDirty != 0L) {
                dirtyFlags |= samePrice ? 281474976710656L : 140737488355328L;
            }
            // Slot N is shown when the list has more than N entries. Worked example: three labels
            // make showLabel0 to showLabel2 true and slots 3 to 7 false.
            showLabel3 = labelCount > 3;
            showLabel6 = labelCount > 6;
            showLabel1 = labelCount > 1;
            showLabel4 = labelCount > 4;
            showLabel7 = labelCount > 7;
            showLabel2 = labelCount > 2;
            boolean hasLabels = labelCount != 0;
            showLabel5 = labelCount > 5;
            showLabel0 = labelCount > 0;
            // Resolved against stockText, the view that later receives the price through setPrice.
            priceColor = ViewDataBinding.getColorFromResource(this.stockText,
                    samePrice ? com.pal.shopapp.R.color.black : com.pal.shopapp.R.color.red);
            // Mark which label entries have to be read from the list below.
            if ((dirtyFlags & 6L) != 0L) {
                // When slot 3 is shown, 0x40000 and 0x100000 are set, which asks the slot 3 block
                // below for its text and color. When it is hidden, only bits no block tests are
                // set, so that block skips the list.
                if (showLabel3) {
                    dirtyFlags = dirtyFlags | 0x100L | 0x40000L | 0x100000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x20000L | 0x80000L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                // The same scheme for slot 6: 0x1000 asks for its text and 0x400 for its color.
                if (showLabel6) {
                    dirtyFlags = dirtyFlags | 0x400L | 0x1000L | 1099511627776L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200L | 0x800L | 549755813888L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                // Slot 1: 0x4000000 asks for its text and 0x40000000000 for its color.
                if (showLabel1) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x4000000L | 0x40000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 8L | 0x2000000L | 0x20000000000L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                // Slot 4: 0x1000000000 asks for its text and 0x4000 for its color.
                if (showLabel4) {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x1000000000L | 70368744177664L;
                } else {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x800000000L | 35184372088832L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                // Slot 7: 0x100000000000 asks for its text and 0x40 for its color.
                if (showLabel7) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100000000000L | 1125899906842624L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80000000000L | 562949953421312L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                // Slot 2: 0x10000000 asks for its text and 0x10000 for its color.
                if (showLabel2) {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x10000000L | 274877906944L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x8000000L | 137438953472L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= hasLabels ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                // Slot 5: 0x400000 asks for its text and 0x40000000000000 for its color.
                if (showLabel5) {
                    dirtyFlags = dirtyFlags | 0x400000L | 0x100000000L | 0x40000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200000L | 0x80000000L | 0x20000000000000L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                // Slot 0: 0x1000000 asks for its text and 0x10000000000000 for its color.
                if (showLabel0) {
                    dirtyFlags = dirtyFlags | 0x1000000L | 0x400000000L | 0x10000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800000L | 0x200000000L | 0x8000000000000L;
                }
            }
            // INVISIBLE rather than GONE, so a hidden slot or an empty container still keeps its
            // space in the layout.
            label3Visibility = showLabel3 ? View.VISIBLE : View.INVISIBLE;
            labelsVisibility = hasLabels ? View.VISIBLE : View.INVISIBLE;
            label6Visibility = showLabel6 ? View.VISIBLE : View.INVISIBLE;
            label1Visibility = showLabel1 ? View.VISIBLE : View.INVISIBLE;
            label4Visibility = showLabel4 ? View.VISIBLE : View.INVISIBLE;
            label7Visibility = showLabel7 ? View.VISIBLE : View.INVISIBLE;
            label2Visibility = showLabel2 ? View.VISIBLE : View.INVISIBLE;
            label5Visibility = showLabel5 ? View.VISIBLE : View.INVISIBLE;
            label0Visibility = showLabel0 ? View.VISIBLE : View.INVISIBLE;
        } else {
            originalPrice = null;
            salePrice = null;
            discountText = null;
            name = null;
            labels = null;
            imageUrl = null;
            priceLabel = null;
            showLabel0 = false;
            priceColor = 0;
            showLabel3 = false;
            label3Visibility = 0;
            showLabel2 = false;
            showLabel7 = false;
            showLabel6 = false;
            showLabel1 = false;
            showLabel4 = false;
            showLabel5 = false;
            labelsVisibility = 0;
            label6Visibility = 0;
            label1Visibility = 0;
            label4Visibility = 0;
            label7Visibility = 0;
            label2Visibility = 0;
            label5Visibility = 0;
            label0Visibility = 0;
        }
        String label5Text;
        Integer label5Color;
        // Each of the eight blocks below fetches its list entry only if the first stage set that
        // slot's text or color bit, which happens only when the slot is shown. Otherwise its text
        // and color stay null.
        if ((dirtyFlags & 0x40000000400000L) != 0L) {
            kotlin.Pair<String, Integer> label5;
            if (labels != null) {
                label5 = ViewDataBinding.getFromList(labels, 5);
            } else {
                label5 = null;
            }
            // In each pair, getFirst is the label text and getSecond its color, as they are later
            // passed to setText and setTextColor.
            label5Text = (dirtyFlags & 0x400000L) != 0L && label5 != null ? label5.getFirst() : null;
            label5Color = (dirtyFlags & 0x40000000000000L) != 0L && label5 != null ? label5.getSecond() : null;
        } else {
            label5Color = null;
            label5Text = null;
        }
        Integer label0Color;
        String label0Text;
        if ((dirtyFlags & 0x10000001000000L) != 0L) {
            kotlin.Pair<String, Integer> label0;
            if (labels != null) {
                label0 = ViewDataBinding.getFromList(labels, 0);
            } else {
                label0 = null;
            }
            label0Color = (dirtyFlags & 0x10000000000000L) != 0L && label0 != null ? label0.getSecond() : null;
            label0Text = (dirtyFlags & 0x1000000L) != 0L && label0 != null ? label0.getFirst() : null;
        } else {
            label0Text = null;
            label0Color = null;
        }
        String label3Text;
        Integer label3Color;
        // With three labels this block is skipped, because slot 3's read bits were not set, and
        // label3Text and label3Color stay null.
        if ((dirtyFlags & 0x140000L) != 0L) {
            kotlin.Pair<String, Integer> label3;
            if (labels != null) {
                label3 = ViewDataBinding.getFromList(labels, 3);
            } else {
                label3 = null;
            }
            label3Text = (dirtyFlags & 0x40000L) != 0L && label3 != null ? label3.getFirst() : null;
            label3Color = (dirtyFlags & 0x100000L) != 0L && label3 != null ? label3.getSecond() : null;
        } else {
            label3Color = null;
            label3Text = null;
        }
        Integer label6Color;
        String label6Text;
        if ((dirtyFlags & 0x1400L) != 0L) {
            kotlin.Pair<String, Integer> label6;
            if (labels != null) {
                label6 = ViewDataBinding.getFromList(labels, 6);
            } else {
                label6 = null;
            }
            label6Color = (dirtyFlags & 0x400L) != 0L && label6 != null ? label6.getSecond() : null;
            if ((dirtyFlags & 0x1000L) != 0L && label6 != null) {
                label6Text = label6.getFirst();
            } else {
                label6Text = null;
            }
        } else {
            label6Text = null;
            label6Color = null;
        }
        Integer label1Color;
        String label1Text;
        if ((dirtyFlags & 0x40004000000L) != 0L) {
            kotlin.Pair<String, Integer> label1;
            if (labels != null) {
                label1 = ViewDataBinding.getFromList(labels, 1);
            } else {
                label1 = null;
            }
            label1Color = (dirtyFlags & 0x40000000000L) != 0L && label1 != null ? label1.getSecond() : null;
            if ((dirtyFlags & 0x4000000L) != 0L && label1 != null) {
                label1Text = label1.getFirst();
            } else {
                label1Text = null;
            }
        } else {
            label1Text = null;
            label1Color = null;
        }
        String label4Text;
        Integer label4Color;
        if ((dirtyFlags & 0x1000004000L) != 0L) {
            kotlin.Pair<String, Integer> label4;
            if (labels != null) {
                label4 = ViewDataBinding.getFromList(labels, 4);
            } else {
                label4 = null;
            }
            label4Text = (dirtyFlags & 0x1000000000L) != 0L && label4 != null ? label4.getFirst() : null;
            label4Color = (dirtyFlags & 0x4000L) != 0L && label4 != null ? label4.getSecond() : null;
        } else {
            label4Color = null;
            label4Text = null;
        }
        Integer label7Color;
        String label7Text;
        if ((dirtyFlags & 0x100000000040L) != 0L) {
            kotlin.Pair<String, Integer> label7;
            if (labels != null) {
                label7 = ViewDataBinding.getFromList(labels, 7);
            } else {
                label7 = null;
            }
            label7Color = (dirtyFlags & 0x40L) != 0L && label7 != null ? label7.getSecond() : null;
            if ((dirtyFlags & 0x100000000000L) != 0L && label7 != null) {
                label7Text = label7.getFirst();
            } else {
                label7Text = null;
            }
        } else {
            label7Text = null;
            label7Color = null;
        }
        Integer label2Color;
        String label2Text;
        if ((dirtyFlags & 0x10010000L) != 0L) {
            kotlin.Pair<String, Integer> label2;
            if (labels != null) {
                label2 = ViewDataBinding.getFromList(labels, 2);
            } else {
                label2 = null;
            }
            label2Color = (dirtyFlags & 0x10000L) != 0L && label2 != null ? label2.getSecond() : null;
            label2Text = (dirtyFlags & 0x10000000L) != 0L && label2 != null ? label2.getFirst() : null;
        } else {
            label2Text = null;
            label2Color = null;
        }
        // The same test as itemDirty: final values are computed only when the item views are about
        // to be written.
        long bindDirty = dirtyFlags & 6L;
        int label7TextColor;
        int label2TextColor;
        int label3TextColor;
        int label1TextColor;
        int label0TextColor;
        int label5TextColor;
        String label1DisplayText;
        String label6DisplayText;
        String label0DisplayText;
        String label3DisplayText;
        String label7DisplayText;
        int label6TextColor;
        String label4DisplayText;
        String label2DisplayText;
        String label5DisplayText;
        int label4TextColor;
        if (bindDirty != 0L) {
            // Hidden labels fall back to a dimmed text color and no text.
            int label7ColorValue;
            if (showLabel7) {
                // A shown slot unboxes the color from its pair, so each shown pair is expected to
                // carry a non-null color; unboxing a null here throws.
                label7ColorValue = label7Color;
            } else {
                label7ColorValue = ViewDataBinding.getColorFromResource(this.nameText2, com.pal.shopapp.R.color.black30);
            }
            Integer label7ColorBoxed = label7ColorValue;
            // A hidden slot takes the black30 color resource; the view passed in only supplies the
            // Context used to resolve it.
            Integer label6ColorBoxed = showLabel6 ? label6Color.intValue()
                    : ViewDataBinding.getColorFromResource(this.labelText, com.pal.shopapp.R.color.black30);
            // A hidden slot gets null text, so text from a previously bound item does not remain
            // in it.
            label6DisplayText = !showLabel6 ? null : label6Text;
            Integer label4ColorBoxed = showLabel4 ? label4Color.intValue()
                    : ViewDataBinding.getColorFromResource(this.colorText, com.pal.shopapp.R.color.black30);
            Integer label2ColorBoxed = showLabel2 ? label2Color.intValue()
                    : ViewDataBinding.getColorFromResource(this.stockText2, com.pal.shopapp.R.color.black30);
            label3DisplayText = !showLabel3 ? null : label3Text;
            Integer label3ColorBoxed = showLabel3 ? label3Color.intValue()
                    : ViewDataBinding.getColorFromResource(this.sizeText, com.pal.shopapp.R.color.black30);
            label5DisplayText = !showLabel5 ? null : label5Text;
            label0DisplayText = !showLabel0 ? null : label0Text;
            label1DisplayText = !showLabel1 ? null : label1Text;
            label2DisplayText = !showLabel2 ? null : label2Text;
            label4DisplayText = !showLabel4 ? null : label4Text;
            Integer label1ColorBoxed = showLabel1 ? label1Color.intValue()
                    : ViewDataBinding.getColorFromResource(this.salePriceText, com.pal.shopapp.R.color.black30);
            label7DisplayText = showLabel7 ? label7Text : null;
            Integer label0ColorBoxed = showLabel0 ? label0Color.intValue()
                    : ViewDataBinding.getColorFromResource(this.priceText2, com.pal.shopapp.R.color.black30);
            Integer label5ColorBoxed = showLabel5 ? label5Color.intValue()
                    : ViewDataBinding.getColorFromResource(this.brandText, com.pal.shopapp.R.color.black30);
            // The colors here are already non-null, so safeUnbox only converts each one to int.
            label7TextColor = ViewDataBinding.safeUnbox(label7ColorBoxed);
            label6TextColor = ViewDataBinding.safeUnbox(label6ColorBoxed);
            label4TextColor = ViewDataBinding.safeUnbox(label4ColorBoxed);
            label2TextColor = ViewDataBinding.safeUnbox(label2ColorBoxed);
            label3TextColor = ViewDataBinding.safeUnbox(label3ColorBoxed);
            label1TextColor = ViewDataBinding.safeUnbox(label1ColorBoxed);
            label0TextColor = ViewDataBinding.safeUnbox(label0ColorBoxed);
            label5TextColor = ViewDataBinding.safeUnbox(label5ColorBoxed);
        } else {
            label4DisplayText = null;
            label5DisplayText = null;
            label2DisplayText = null;
            label3DisplayText = null;
            label7DisplayText = null;
            label0DisplayText = null;
            label1DisplayText = null;
            label6DisplayText = null;
            label4TextColor = 0;
            label7TextColor = 0;
            label0TextColor = 0;
            label3TextColor = 0;
            label1TextColor = 0;
            label2TextColor = 0;
            label6TextColor = 0;
            label5TextColor = 0;
        }
        if (bindDirty != 0L) {
            // All item-derived views are written together. The image gets a loading drawable and
            // an error drawable along with the URL.
            TextViewBindingAdapter.setText(this.nameText, name);
            ImageView image = this.imageView;
            ImageViewExtensionsKt.loadImage(image, imageUrl, AppCompatResources.getDrawable(image.getContext(), com.pal.shopapp.R.drawable.img_placeholder_news_loading),
                    AppCompatResources.getDrawable(this.imageView.getContext(), com.pal.shopapp.R.drawable.image_load_error), null, null,
                    Boolean.TRUE, null, null);
            // Each slot sets text, color and visibility together, so a slot never mixes values
            // from two items.
            TextViewBindingAdapter.setText(this.nameText2, label7DisplayText);
            this.nameText2.setTextColor(label7TextColor);
            this.nameText2.setVisibility(label7Visibility);
            TextViewBindingAdapter.setText(this.priceText2, label0DisplayText);
            this.priceText2.setTextColor(label0TextColor);
            this.priceText2.setVisibility(label0Visibility);
            TextViewBindingAdapter.setText(this.salePriceText, label1DisplayText);
            this.salePriceText.setTextColor(label1TextColor);
            this.salePriceText.setVisibility(label1Visibility);
            TextViewBindingAdapter.setText(this.stockText2, label2DisplayText);
            this.stockText2.setTextColor(label2TextColor);
            this.stockText2.setVisibility(label2Visibility);
            TextViewBindingAdapter.setText(this.sizeText, label3DisplayText);
            this.sizeText.setTextColor(label3TextColor);
            this.sizeText.setVisibility(label3Visibility);
            TextViewBindingAdapter.setText(this.colorText, label4DisplayText);
            this.colorText.setTextColor(label4TextColor);
            this.colorText.setVisibility(label4Visibility);
            TextViewBindingAdapter.setText(this.brandText, label5DisplayText);
            this.brandText.setTextColor(label5TextColor);
            this.brandText.setVisibility(label5Visibility);
            TextViewBindingAdapter.setText(this.labelText, label6DisplayText);
            this.labelText.setTextColor(label6TextColor);
            this.labelText.setVisibility(label6Visibility);
            TextViewBindingAdapter.setText(this.priceText, priceLabel);
            // The container around the slots is hidden when the label list is empty or null.
            this.container.setVisibility(labelsVisibility);
            // Black for equal prices and red otherwise, as in the example above. setPrice then
            // receives the normal price, the sale price and the off rate.
            this.stockText.setTextColor(priceColor);
            TextViewExtensionsKt.setPrice(this.stockText, originalPrice, salePrice, discountText);
        }
        // The listener is attached only on a full rebind and is never replaced, since it calls
        // back into this binding.
        if ((dirtyFlags & 4L) != 0L) {
            this.divider.setOnClickListener(this.clickListener);
        }
    }

    /**
     * Stored in the base class's viewModel field. Only onClick reads it, and executeBindings
     * writes no view for bit 1 alone.
     */
    public void setEventHandler(@Nullable Callback eventHandler) {
        super.viewModel = eventHandler;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Reported under id 41. Bit 2 makes the next pass recompute every item-derived view.
     */
    public void setItem(@Nullable RecommendedItem item) {
        super.item = item;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Sends the item bound at click time, possibly null, to the handler; with no handler the click
     * does nothing. The position argument is not used.
     */
    @Override
    public final void onClick(int position, View v) {
        RecommendedItem item = this.item;
        Callback eventHandler = this.viewModel;
        boolean eventHandlerVisibility = !(eventHandler == null);
        if(eventHandlerVisibility) {
            eventHandler.onResult(item);
        }
    }

    /**
     * Pending while any of bits 1, 2 or 4 waits; the higher bits exist only in the local copy
     * inside executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the bits with 4, which alone covers both the item views and the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * This layout uses id 29 for the handler and 41 for the item, not the 9 and 27 the brand tile
     * uses. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if(29 == variableId) {
            this.setEventHandler((Callback) variable);
        } else {
            if(41 == variableId) {
                this.setItem((RecommendedItem) variable);
            } else {
                variableSet = false;
            }
        }
        return variableSet;
    }

    /**
     * No observed fields are declared, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
