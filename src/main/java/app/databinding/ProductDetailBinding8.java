/*
 * Binds a cart Item to a product card inside a FrameLayout. The card shows a title, an image, the
 * getEntrNm text in priceText, a price badge, and eight small text slots, each filled from one
 * entry of the item's list of (text, color) pairs. setItem and setItemState set bits in
 * mDirtyFlags and request a rebind. When the item bit or the full-invalidate bit is set,
 * executeBindings derives every view value from the item and writes it out. A click on badgeView
 * goes through ClickHandler to onClick, which hands the current item to the stored callback.
 */
package app.databinding;

import android.view.View;

import java.util.List;

import app.binding.adapter.ImageViewExtensionsKt;
import app.binding.adapter.TextViewExtensionsKt;
import app.model.cart.Item;

public class ProductDetailBinding8 extends app.databinding.ProductHomeItemBinding implements ClickHandler.ClickListener {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit layout: 0x1 item, 0x2 item state, 0x8 full invalidate. Higher bits are set only on the
     * local copy inside executeBindings, to record which branch each derived condition took.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout frameLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView priceText3;
    @androidx.annotation.NonNull
    private final android.widget.TextView colorText;
    @androidx.annotation.NonNull
    private final android.widget.TextView sizeText;
    @androidx.annotation.NonNull
    private final android.widget.TextView widthText;
    @androidx.annotation.NonNull
    private final android.widget.TextView stockText;
    @androidx.annotation.NonNull
    private final android.widget.TextView brandText;
    @androidx.annotation.NonNull
    private final android.widget.TextView materialText;
    @androidx.annotation.NonNull
    private final android.widget.TextView lengthText;
    private final android.view.View.OnClickListener clickListener;

    public ProductDetailBinding8(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills 15 view slots. Indexes 1, 2 and 11 to 14 go to the superclass fields,
        // and the rest are held here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ProductDetailBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.priceText3 = (android.widget.TextView) bindings[10];
        this.priceText3.setTag(null);
        this.colorText = (android.widget.TextView) bindings[3];
        this.colorText.setTag(null);
        this.sizeText = (android.widget.TextView) bindings[4];
        this.sizeText.setTag(null);
        this.widthText = (android.widget.TextView) bindings[5];
        this.widthText.setTag(null);
        this.stockText = (android.widget.TextView) bindings[6];
        this.stockText.setTag(null);
        this.brandText = (android.widget.TextView) bindings[7];
        this.brandText.setTag(null);
        this.materialText = (android.widget.TextView) bindings[8];
        this.materialText.setTag(null);
        this.lengthText = (android.widget.TextView) bindings[9];
        this.lengthText.setTag(null);
        this.priceText.setTag(null);
        this.badgeView.setTag(null);
        this.container.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(root);
        // ClickHandler is built with this binding as its ClickListener and source id 1; onClick
        // does not look at sourceId.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches the 0x9 mask, so every value is derived, and it also matches the 0x8
                // check that attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so only this binding's own flags count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setItem((app.model.cart.Item) variable);
        }
        else if (29 == variableId) {
            setItemState((app.callback.Callback) variable);
        }
        else if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.product.detail.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable app.model.cart.Item Item) {
        this.mItemViewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Only stores the value: there is no dirty bit, no notification and no rebind request, and
     * neither executeBindings nor onClick reads mProductViewModel.
     */
    public void setViewModel(@androidx.annotation.Nullable jp.draneno.app.presentation.product.detail.ProductViewModel ViewModel) {
        this.mProductViewModel = ViewModel;
    }
    @Override
    public void setItemState(@androidx.annotation.Nullable app.callback.Callback itemState) {
        // The callback is read only at click time. Its bit 0x2 matches none of the masks tested in
        // executeBindings, so the pass it schedules rewrites no views.
        this.mAdapterModel = itemState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Item itemViewModel = mItemViewModel;
        // Non-zero when the item changed (0x1) or everything was invalidated (0x8); all
        // item-derived values are computed only then.
        long itemDirtyFlags = dirtyFlags & 0x9L;
        List<kotlin.Pair<String, Integer>> itemViewModelTags;
        String itemViewModelTitle;
        String itemViewModelImageUrl;
        String itemViewModelEntrNm;
        String itemViewModelNormalPrice;
        String itemViewModelSalePrice;
        String itemViewModelOffRate;
        boolean showTag0;
        boolean showTag1;
        boolean showTag2;
        boolean showTag3;
        boolean showTag4;
        boolean showTag5;
        boolean showTag6;
        boolean showTag7;
        int tag0Visibility;
        int tag1Visibility;
        int tag2Visibility;
        int tag3Visibility;
        int tag4Visibility;
        int tag5Visibility;
        int tag6Visibility;
        int tag7Visibility;
        int containerVisibility;
        int badgeTextColor;
        if (itemDirtyFlags != 0) {
            // A null item gives null strings and a tag count of 0. All eight slots are then
            // hidden, the container is INVISIBLE, and the badge color is red because samePrice is
            // false.
            if (itemViewModel != null) {
                itemViewModelTags = itemViewModel.getIconResources(getRoot().getContext());
                itemViewModelNormalPrice = itemViewModel.getNormalPrTax();
                itemViewModelEntrNm = itemViewModel.getEntrNm();
                itemViewModelOffRate = itemViewModel.getOffRate();
                itemViewModelSalePrice = itemViewModel.getSalePrTax();
                itemViewModelTitle = itemViewModel.getTitle();
                itemViewModelImageUrl = itemViewModel.getGoodsImageUrl(getRoot().getContext());
            } else {
                itemViewModelImageUrl = null;
                itemViewModelSalePrice = null;
                itemViewModelTitle = null;
                itemViewModelTags = null;
                itemViewModelNormalPrice = null;
                itemViewModelEntrNm = null;
                itemViewModelOffRate = null;
            }
            int itemViewModelTagsSize;
            if (itemViewModelTags != null) {
                itemViewModelTagsSize = itemViewModelTags.size();
            } else {
                itemViewModelTagsSize = 0;
            }
            boolean samePrice;
            // samePrice is true only when the sale price is non-null and equal to the normal
            // price. For example, equal strings give a black badge, while different strings or a
            // null sale price give red.
            if (itemViewModelSalePrice != null) {
                samePrice = itemViewModelSalePrice.equals(itemViewModelNormalPrice);
            } else {
                samePrice = false;
            }
            if (itemDirtyFlags != 0) {
                // Records on the local copy which way samePrice went; the badge color below is
                // chosen from samePrice itself.
                dirtyFlags |= samePrice ? 2147483648L : 1073741824L;
            }
            boolean hasTags = itemViewModelTagsSize != 0;
            // Slot N is shown only when the list has more than N entries. For example, 3 pairs
            // make slots 0 to 2 visible and slots 3 to 7 hidden.
            showTag4 = itemViewModelTagsSize > 4;
            showTag1 = itemViewModelTagsSize > 1;
            showTag6 = itemViewModelTagsSize > 6;
            showTag3 = itemViewModelTagsSize > 3;
            showTag0 = itemViewModelTagsSize > 0;
            showTag5 = itemViewModelTagsSize > 5;
            showTag2 = itemViewModelTagsSize > 2;
            showTag7 = itemViewModelTagsSize > 7;
            int badgeTextColorRes;
            if (samePrice) {
                badgeTextColorRes = com.pal.shopapp.R.color.black;
            } else {
                badgeTextColorRes = com.pal.shopapp.R.color.red;
            }
            badgeTextColor = getColorFromResource(this.badgeText, badgeTextColorRes);
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= hasTags ? 140737488355328L : 70368744177664L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                // Each showTag branch sets the bits that decide whether that slot's pair is read
                // below. For slot 4, true sets 0x20 (color) and 0x200 (text), which the 0x220 test
                // later checks. False sets 0x10 and 0x100 instead, so slot 4's text and color stay
                // null.
                if (showTag4) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x200L | 8796093022208L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x100L | 4398046511104L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (showTag1) {
                    dirtyFlags = dirtyFlags | 0x200000L | 0x2000000000000L | 0x20000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100000L | 0x1000000000000L | 0x10000000000000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (showTag6) {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x2000000L | 134217728L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x1000000L | 67108864L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (showTag3) {
                    dirtyFlags = dirtyFlags | 0x80000L | 0x2000000000L | 0x8000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x1000000000L | 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (showTag0) {
                    dirtyFlags = dirtyFlags | 0x200000000L | 0x8000000000000L | 0x80000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100000000L | 0x4000000000000L | 0x40000000000000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (showTag5) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x2000L | 34359738368L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x1000L | 17179869184L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (showTag2) {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x20000000L | 2199023255552L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x10000000L | 1099511627776L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (showTag7) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x800000L | 0x200000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x400000L | 0x100000000000L;
                }
            }
            // INVISIBLE rather than GONE keeps the space of the tag container and of each hidden
            // slot in the layout.
            if (hasTags) {
                containerVisibility = View.VISIBLE;
            } else {
                containerVisibility = View.INVISIBLE;
            }
            tag4Visibility = showTag4 ? View.VISIBLE : View.INVISIBLE;
            tag1Visibility = showTag1 ? View.VISIBLE : View.INVISIBLE;
            tag6Visibility = showTag6 ? View.VISIBLE : View.INVISIBLE;
            tag3Visibility = showTag3 ? View.VISIBLE : View.INVISIBLE;
            tag0Visibility = showTag0 ? View.VISIBLE : View.INVISIBLE;
            tag5Visibility = showTag5 ? View.VISIBLE : View.INVISIBLE;
            tag2Visibility = showTag2 ? View.VISIBLE : View.INVISIBLE;
            tag7Visibility = showTag7 ? View.VISIBLE : View.INVISIBLE;
        } else {
            // Neither the item bit nor the full-invalidate bit is set, and bindFlags below is then
            // 0 too, so none of these defaults reach the views.
            itemViewModelEntrNm = null;
            itemViewModelSalePrice = null;
            itemViewModelTitle = null;
            itemViewModelTags = null;
            itemViewModelNormalPrice = null;
            itemViewModelImageUrl = null;
            itemViewModelOffRate = null;
            showTag7 = false;
            badgeTextColor = 0;
            containerVisibility = 0;
            showTag5 = false;
            showTag2 = false;
            tag4Visibility = 0;
            showTag4 = false;
            showTag1 = false;
            showTag6 = false;
            showTag3 = false;
            showTag0 = false;
            tag1Visibility = 0;
            tag6Visibility = 0;
            tag3Visibility = 0;
            tag0Visibility = 0;
            tag5Visibility = 0;
            tag2Visibility = 0;
            tag7Visibility = 0;
        }
        // each tag slot takes the text and color of the pair at its index
        Integer tag7Color;
        String tag7Text;
        // Slot 7 reads its pair only when showTag7 set 0x200000000000 (color) or 0x800000 (text).
        // getFromList returns null for an index outside the list, and a null pair leaves both
        // values null.
        if ((dirtyFlags & 0x200000800000L) != 0) {
            kotlin.Pair<String, Integer> tag7;
            if (itemViewModelTags != null) {
                tag7 = getFromList(itemViewModelTags, 7);
            } else {
                tag7 = null;
            }
            tag7Color = (dirtyFlags & 0x200000000000L) != 0 && tag7 != null ? tag7.getSecond() : null;
            if ((dirtyFlags & 0x800000L) != 0 && tag7 != null) {
                tag7Text = tag7.getFirst();
            } else {
                tag7Text = null;
            }
        } else {
            tag7Text = null;
            tag7Color = null;
        }
        Integer tag4Color;
        String tag4Text;
        // 0x20 selects the color and 0x200 the text, both set only when showTag4 is true.
        if ((dirtyFlags & 0x220L) != 0) {
            kotlin.Pair<String, Integer> tag4;
            if (itemViewModelTags != null) {
                tag4 = getFromList(itemViewModelTags, 4);
            } else {
                tag4 = null;
            }
            tag4Color = (dirtyFlags & 0x20L) != 0 && tag4 != null ? tag4.getSecond() : null;
            if ((dirtyFlags & 0x200L) != 0 && tag4 != null) {
                tag4Text = tag4.getFirst();
            } else {
                tag4Text = null;
            }
        } else {
            tag4Text = null;
            tag4Color = null;
        }
        String tag1Text;
        Integer tag1Color;
        // Bit 0x20000000000000 selects the text and 0x200000 the color, both set only when
        // showTag1 is true.
        if ((dirtyFlags & 0x20000000200000L) != 0) {
            kotlin.Pair<String, Integer> tag1;
            if (itemViewModelTags != null) {
                tag1 = getFromList(itemViewModelTags, 1);
            } else {
                tag1 = null;
            }
            tag1Text = (dirtyFlags & 0x20000000000000L) != 0 && tag1 != null ? tag1.getFirst() : null;
            tag1Color = (dirtyFlags & 0x200000L) != 0 && tag1 != null ? tag1.getSecond() : null;
        } else {
            tag1Color = null;
            tag1Text = null;
        }
        Integer tag6Color;
        String tag6Text;
        // 0x8000 selects the color and 0x2000000 the text, set when showTag6 is true.
        if ((dirtyFlags & 0x2008000L) != 0) {
            kotlin.Pair<String, Integer> tag6;
            if (itemViewModelTags != null) {
                tag6 = getFromList(itemViewModelTags, 6);
            } else {
                tag6 = null;
            }
            tag6Color = (dirtyFlags & 0x8000L) != 0 && tag6 != null ? tag6.getSecond() : null;
            if ((dirtyFlags & 0x2000000L) != 0 && tag6 != null) {
                tag6Text = tag6.getFirst();
            } else {
                tag6Text = null;
            }
        } else {
            tag6Text = null;
            tag6Color = null;
        }
        Integer tag3Color;
        String tag3Text;
        // 0x2000000000 selects the color and 0x8000000000 the text, set when showTag3 is true.
        if ((dirtyFlags & 0xa000000000L) != 0) {
            kotlin.Pair<String, Integer> tag3;
            if (itemViewModelTags != null) {
                tag3 = getFromList(itemViewModelTags, 3);
            } else {
                tag3 = null;
            }
            tag3Color = (dirtyFlags & 0x2000000000L) != 0 && tag3 != null ? tag3.getSecond() : null;
            if ((dirtyFlags & 0x8000000000L) != 0 && tag3 != null) {
                tag3Text = tag3.getFirst();
            } else {
                tag3Text = null;
            }
        } else {
            tag3Text = null;
            tag3Color = null;
        }
        String tag0Text;
        Integer tag0Color;
        // 0x80000000000000 selects the text and 0x200000000 the color, set when showTag0 is true.
        if ((dirtyFlags & 0x80000200000000L) != 0) {
            kotlin.Pair<String, Integer> tag0;
            if (itemViewModelTags != null) {
                tag0 = getFromList(itemViewModelTags, 0);
            } else {
                tag0 = null;
            }
            tag0Text = (dirtyFlags & 0x80000000000000L) != 0 && tag0 != null ? tag0.getFirst() : null;
            tag0Color = (dirtyFlags & 0x200000000L) != 0 && tag0 != null ? tag0.getSecond() : null;
        } else {
            tag0Color = null;
            tag0Text = null;
        }
        Integer tag5Color;
        String tag5Text;
        // 0x80 selects the text and 0x800000000 the color, set when showTag5 is true.
        if ((dirtyFlags & 0x800000080L) != 0) {
            kotlin.Pair<String, Integer> tag5;
            if (itemViewModelTags != null) {
                tag5 = getFromList(itemViewModelTags, 5);
            } else {
                tag5 = null;
            }
            tag5Text = (dirtyFlags & 0x80L) != 0 && tag5 != null ? tag5.getFirst() : null;
            tag5Color = (dirtyFlags & 0x800000000L) != 0 && tag5 != null ? tag5.getSecond() : null;
        } else {
            tag5Color = null;
            tag5Text = null;
        }
        Integer tag2Color;
        String tag2Text;
        // 0x20000000 selects the text and 0x20000000000 the color, set when showTag2 is true.
        if ((dirtyFlags & 0x20020000000L) != 0) {
            kotlin.Pair<String, Integer> tag2;
            if (itemViewModelTags != null) {
                tag2 = getFromList(itemViewModelTags, 2);
            } else {
                tag2 = null;
            }
            tag2Text = (dirtyFlags & 0x20000000L) != 0 && tag2 != null ? tag2.getFirst() : null;
            tag2Color = (dirtyFlags & 0x20000000000L) != 0 && tag2 != null ? tag2.getSecond() : null;
        } else {
            tag2Color = null;
            tag2Text = null;
        }
        // The same item-or-invalidate mask as itemDirtyFlags, so the views are written only in
        // passes where the values above were derived.
        long bindFlags = dirtyFlags & 0x9L;
        int tag0TextColor;
        int tag1TextColor;
        int tag2TextColor;
        int tag3TextColor;
        int tag4TextColor;
        int tag5TextColor;
        int tag6TextColor;
        int tag7TextColor;
        if (bindFlags != 0) {
            // A shown slot takes the Integer color from its pair. A hidden slot falls back to
            // black30, resolved against that slot's own view. Hidden slots also get null text.
            Integer tag4ColorValue = showTag4 ? tag4Color.intValue() : getColorFromResource(this.brandText, com.pal.shopapp.R.color.black30);
            if (!showTag5) {
                tag5Text = null;
            }
            if (!showTag4) {
                tag4Text = null;
            }
            Integer tag6ColorValue = showTag6 ? tag6Color.intValue() : getColorFromResource(this.lengthText, com.pal.shopapp.R.color.black30);
            Integer tag1ColorValue = showTag1 ? tag1Color.intValue() : getColorFromResource(this.sizeText, com.pal.shopapp.R.color.black30);
            if (!showTag7) {
                tag7Text = null;
            }
            if (!showTag6) {
                tag6Text = null;
            }
            if (!showTag2) {
                tag2Text = null;
            }
            Integer tag0ColorValue = showTag0 ? tag0Color.intValue() : getColorFromResource(this.colorText, com.pal.shopapp.R.color.black30);
            Integer tag5ColorValue = showTag5 ? tag5Color.intValue() : getColorFromResource(this.materialText, com.pal.shopapp.R.color.black30);
            Integer tag3ColorValue = showTag3 ? tag3Color.intValue() : getColorFromResource(this.stockText, com.pal.shopapp.R.color.black30);
            if (!showTag3) {
                tag3Text = null;
            }
            Integer tag2ColorValue = showTag2 ? tag2Color.intValue() : getColorFromResource(this.widthText, com.pal.shopapp.R.color.black30);
            Integer tag7ColorValue = showTag7 ? tag7Color.intValue() : getColorFromResource(this.priceText3, com.pal.shopapp.R.color.black30);
            if (!showTag1) {
                tag1Text = null;
            }
            if (!showTag0) {
                tag0Text = null;
            }
            // safeUnbox turns each Integer color into an int, with null becoming 0.
            tag4TextColor = safeUnbox(tag4ColorValue);
            tag6TextColor = safeUnbox(tag6ColorValue);
            tag1TextColor = safeUnbox(tag1ColorValue);
            tag0TextColor = safeUnbox(tag0ColorValue);
            tag5TextColor = safeUnbox(tag5ColorValue);
            tag3TextColor = safeUnbox(tag3ColorValue);
            tag2TextColor = safeUnbox(tag2ColorValue);
            tag7TextColor = safeUnbox(tag7ColorValue);
        } else {
            tag3Text = null;
            tag4Text = null;
            tag1Text = null;
            tag2Text = null;
            tag5Text = null;
            tag7Text = null;
            tag0Text = null;
            tag6Text = null;
            tag4TextColor = 0;
            tag1TextColor = 0;
            tag2TextColor = 0;
            tag0TextColor = 0;
            tag3TextColor = 0;
            tag7TextColor = 0;
            tag6TextColor = 0;
            tag5TextColor = 0;
        }
        if (bindFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemViewModelTitle);
            // Passes a loading placeholder drawable and an error drawable; the remaining arguments
            // are passed as null or Boolean.TRUE.
            ImageViewExtensionsKt.loadImage(this.imageView, itemViewModelImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), com.pal.shopapp.R.drawable.img_placeholder_news_loading), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), com.pal.shopapp.R.drawable.image_load_error), null, null, Boolean.TRUE, null, null);
            // Slot mapping: pair 7 goes to priceText3, 0 to colorText, 1 to sizeText, 2 to
            // widthText, 3 to stockText, 4 to brandText, 5 to materialText and 6 to lengthText.
            // Each slot gets its text, color and visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText3, tag7Text);
            this.priceText3.setTextColor(tag7TextColor);
            this.priceText3.setVisibility(tag7Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorText, tag0Text);
            this.colorText.setTextColor(tag0TextColor);
            this.colorText.setVisibility(tag0Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, tag1Text);
            this.sizeText.setTextColor(tag1TextColor);
            this.sizeText.setVisibility(tag1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widthText, tag2Text);
            this.widthText.setTextColor(tag2TextColor);
            this.widthText.setVisibility(tag2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockText, tag3Text);
            this.stockText.setTextColor(tag3TextColor);
            this.stockText.setVisibility(tag3Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandText, tag4Text);
            this.brandText.setTextColor(tag4TextColor);
            this.brandText.setVisibility(tag4Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.materialText, tag5Text);
            this.materialText.setTextColor(tag5TextColor);
            this.materialText.setVisibility(tag5Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lengthText, tag6Text);
            this.lengthText.setTextColor(tag6TextColor);
            this.lengthText.setVisibility(tag6Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemViewModelEntrNm);
            this.container.setVisibility(containerVisibility);
            this.badgeText.setTextColor(badgeTextColor);
            // The badge color was set just before; setPriceText receives the normal price, sale
            // price and off rate strings as read from the item.
            TextViewExtensionsKt.setPriceText(this.badgeText, itemViewModelNormalPrice, itemViewModelSalePrice, itemViewModelOffRate);
        }
        // The listener object never changes, so it is attached only on a full invalidate, which
        // the constructor always triggers.
        if ((dirtyFlags & 0x8L) != 0) {
            this.badgeView.setOnClickListener(this.clickListener);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields at click time, so the click uses the most recently set item even if no
        // rebind has run yet. The item may be null, and nothing happens when no callback is set.
        app.model.cart.Item itemViewModel = mItemViewModel;
        app.callback.Callback adapterModel = mAdapterModel;
        boolean adapterModelJavaLangObjectNull = false;

        adapterModelJavaLangObjectNull = (adapterModel) != (null);
        if (adapterModelJavaLangObjectNull) {
            adapterModel.onResult(itemViewModel);
        }
    }
}
