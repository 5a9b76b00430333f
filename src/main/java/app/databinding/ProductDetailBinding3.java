/*
 * Binds one product row from three inputs. An Item supplies the name, image, title, price strings
 * and a list of up to eight icon labels. An int position drives the rank number and the ranking
 * badge, and a Callback receives the item when the divider view is clicked. Each setter stores its
 * value, sets a dirty bit (0x1 item, 0x2 handler, 0x4 position) and requests a rebind, while
 * invalidateAll sets 0x8. executeBindings takes a snapshot of the bits and clears them, derives
 * all values first, then writes only the view groups whose masks match: 0x9 for item views, 0xc
 * for position views and 0xd for the ranking badge.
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

import com.pal.shopapp.R;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.ImageViewExtensionsKt;
import app.binding.adapter.TextViewExtensionsKt;
import app.callback.Callback;
import app.model.cart.Item;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.Pair;

/**
 * Implements ClickHandler.ClickListener so that the ClickHandler built in the constructor can send
 * the divider's clicks back to onClick.
 */
@SuppressWarnings("unchecked")
public class ProductDetailBinding3 extends ProductInfoBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means every bound view is located by its tag; none is located by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The views in slots 0, 3, 4 and 6 to 13 are held here; the other slots go to fields of the
     * parent binding.
     */
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final TextView badgeView;
    @NonNull
    private final TextView countView;
    @NonNull
    private final TextView countLabelView;
    @NonNull
    private final TextView originalPriceView;
    @NonNull
    private final TextView salePriceView;
    @NonNull
    private final TextView discountView;
    @NonNull
    private final TextView extraView;
    /**
     * Forwards clicks to onClick. It is attached to the divider only during a full-rebind pass.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * The low four bits mark what changed. Higher bits are set only inside executeBindings, on its
     * local copy, to record branch choices. The field starts with all bits set until invalidateAll
     * resets it to 0x8.
     */
    private long dirtyFlags = -1;
    /**
     * Cleared together with dirtyFlags; hasPendingBindings checks both.
     */
    private long pendingFlags = -1;

    public ProductDetailBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 18 view slots, one for each tagged view in the layout.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ProductDetailBinding3(DataBindingComponent bindingComponent, View rootView, Object[] views) {
        // Slots 14, 1, 15, 2, 17, 5 and 16 are passed in the order of the parent constructor's
        // parameters.
        super(bindingComponent, rootView, 0,
                (TextView) views[14],
                (AppCompatImageView) views[1],
                (TextView) views[15],
                (FrameLayout) views[2],
                (View) views[17],
                (LinearLayout) views[5],
                (TextView) views[16]
        );
        // Clearing each tag stops the tag lookup from matching these views again; setRootTag then
        // ties the root view to this binding.
        this.titleText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.container = (FrameLayout) views[0];
        this.container.setTag(null);
        this.titleView = (TextView) views[10];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) views[11];
        this.subtitleView.setTag(null);
        this.priceView = (TextView) views[12];
        this.priceView.setTag(null);
        this.badgeView = (TextView) views[13];
        this.badgeView.setTag(null);
        this.countView = (TextView) views[3];
        this.countView.setTag(null);
        this.countLabelView = (TextView) views[4];
        this.countLabelView.setTag(null);
        this.originalPriceView = (TextView) views[6];
        this.originalPriceView.setTag(null);
        this.salePriceView = (TextView) views[7];
        this.salePriceView.setTag(null);
        this.discountView = (TextView) views[8];
        this.discountView.setTag(null);
        this.extraView = (TextView) views[9];
        this.extraView.setTag(null);
        this.priceText.setTag(null);
        this.frameLayout.setTag(null);
        this.divider.setTag(null);
        this.infoLayout.setTag(null);
        this.countText.setTag(null);
        setRootTag(rootView);
        // Built in the constructor so that it already exists when the first pass, which carries
        // bit 0x8, attaches it to the divider.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and zeroed under the lock, so a setter called while the views
            // update marks a fresh change for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            pendingFlags = 0L;
        }
        Item detailData = this.mDetailData;
        // The position is read once, so the whole pass works from a single value.
        int position = this.mPosition;
        List<Pair<String, Integer>> priceList = null;
        String normalPrice = null;
        String salePrice = null;
        String title = null;
        String offRate = null;
        String entrName = null;
        String imageUrl = null;
        boolean hasIcon0 = false;
        boolean hasIcon1 = false;
        boolean hasIcon2 = false;
        boolean hasIcon3 = false;
        boolean hasIcon4 = false;
        boolean hasIcon5 = false;
        boolean hasIcon6 = false;
        boolean hasIcon7 = false;
        int iconsVisibility = 0;
        int icon0Visibility = 0;
        int icon1Visibility = 0;
        int icon2Visibility = 0;
        int icon3Visibility = 0;
        int icon4Visibility = 0;
        int icon5Visibility = 0;
        int icon6Visibility = 0;
        int icon7Visibility = 0;
        int countTextColor = 0;
        // Bits above 0x8 only record which branch each value took during this pass.
        if ((dirtyFlags & 0x9L) != 0L) {
            if (detailData != null) {
                priceList = detailData.getIconResources(getRoot().getContext());
                normalPrice = detailData.getNormalPrTax();
                title = detailData.getTitle();
                offRate = detailData.getOffRate();
                salePrice = detailData.getSalePrTax();
                entrName = detailData.getEntrNm();
                imageUrl = detailData.getGoodsImageUrl(getRoot().getContext());
            }
            // Example: a list of three icons gives iconCount 3, so hasIcon0 to hasIcon2 are true
            // and hasIcon3 to hasIcon7 are false.
            int iconCount = priceList != null ? priceList.size() : 0;
            // A null sale price counts as different from the normal price, so the count text turns
            // red.
            boolean samePrice = salePrice != null ? salePrice.equals(normalPrice) : false;
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= samePrice ? 0x200000000000L : 0x100000000000L;
            }
            boolean hasIcons = iconCount != 0;
            hasIcon4 = iconCount > 4;
            hasIcon1 = iconCount > 1;
            hasIcon6 = iconCount > 6;
            hasIcon3 = iconCount > 3;
            hasIcon0 = iconCount > 0;
            hasIcon5 = iconCount > 5;
            hasIcon2 = iconCount > 2;
            hasIcon7 = iconCount > 7;
            // Black when the two prices match, red otherwise.
            countTextColor = samePrice ? getColorFromResource(this.countText, R.color.black)
                    : getColorFromResource(this.countText, R.color.red);
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= hasIcons ? 0x20000000000000L : 0x10000000000000L;
            }
            // Each branch sets bits that mark one icon entry's text and color as needed or not
            // needed. The fetch blocks further down test these bits before reading the list.
            if ((dirtyFlags & 0x9L) != 0L) {
                if (hasIcon4) {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x20000000000L | 0x8000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x10000000000L | 0x4000000000000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                if (hasIcon1) {
                    dirtyFlags = dirtyFlags | 0x2000000000000L | 0x80000000000000L | 0x800000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000000000000L | 0x40000000000000L | 0x400000000000000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                if (hasIcon6) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x2000000000L | 0x8000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x1000000000L | 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                if (hasIcon3) {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x20000000L | 0x800000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x10000000L | 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                if (hasIcon0) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x200000000000000L | 0x8000000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x100000000000000L | 0x4000000000000000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                if (hasIcon5) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x800000L | 0x80000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x400000L | 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                if (hasIcon2) {
                    dirtyFlags = dirtyFlags | 0x8000000L | 0x800000000L | 0x80000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000000L | 0x400000000L | 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                if (hasIcon7) {
                    dirtyFlags = dirtyFlags | 0x200000L | 0x2000000L | 0x200000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100000L | 0x1000000L | 0x100000000L;
                }
            }
            // Absent entries use INVISIBLE rather than GONE, so they still take up layout space.
            iconsVisibility = hasIcons ? View.VISIBLE : View.INVISIBLE;
            icon4Visibility = hasIcon4 ? View.VISIBLE : View.INVISIBLE;
            icon1Visibility = hasIcon1 ? View.VISIBLE : View.INVISIBLE;
            icon6Visibility = hasIcon6 ? View.VISIBLE : View.INVISIBLE;
            icon3Visibility = hasIcon3 ? View.VISIBLE : View.INVISIBLE;
            icon0Visibility = hasIcon0 ? View.VISIBLE : View.INVISIBLE;
            icon5Visibility = hasIcon5 ? View.VISIBLE : View.INVISIBLE;
            icon2Visibility = hasIcon2 ? View.VISIBLE : View.INVISIBLE;
            icon7Visibility = hasIcon7 ? View.VISIBLE : View.INVISIBLE;
        }
        String positionText = null;
        int countVisibility = 0;
        int countLabelVisibility = 0;
        boolean inTopTen = false;
        // The top-ten test also runs for a new item (bit 0x1), because the ranking badge depends
        // on both the item and the position.
        if ((dirtyFlags & 0xdL) != 0L) {
            if ((dirtyFlags & 0xcL) != 0L) {
                // Example: position 3 shows countView and hides countLabelView; position 4 does
                // the reverse. Both views get the same digits.
                boolean atLeastFour = position >= 4;
                boolean belowFour = position < 4;
                positionText = String.valueOf(position);
                if ((dirtyFlags & 0xcL) != 0L) {
                    dirtyFlags |= atLeastFour ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0xcL) != 0L) {
                    dirtyFlags |= belowFour ? 0x80L : 0x40L;
                }
                countLabelVisibility = atLeastFour ? View.VISIBLE : View.INVISIBLE;
                countVisibility = belowFour ? View.VISIBLE : View.INVISIBLE;
            }
            // Position 10 is still in the top ten; 11 is not.
            inTopTen = position <= 10;
            if ((dirtyFlags & 0xdL) != 0L) {
                if (inTopTen) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        boolean showRanking;
        // isRanking is asked only when the position qualifies and an item is bound.
        if ((dirtyFlags & 0x80000L) != 0L && detailData != null) {
            showRanking = detailData.isRanking();
        } else {
            showRanking = false;
        }
        // Each icon entry is read from the list only when the list is long enough to hold it.
        Integer icon7Color = null;
        String icon7Text = null;
        // The mask joins the two bits set when hasIcon7 is true. A pass where only the position
        // changed sets neither bit, so this block is skipped.
        if ((dirtyFlags & 0x202000000L) != 0L) {
            Pair<String, Integer> icon7 = priceList != null ? getFromList(priceList, 7) : null;
            icon7Color = (dirtyFlags & 0x2000000L) != 0L && icon7 != null ? icon7.getSecond() : null;
            icon7Text = (dirtyFlags & 0x200000000L) != 0L && icon7 != null ? icon7.getFirst() : null;
        }
        Integer icon4Color = null;
        String icon4Text = null;
        if ((dirtyFlags & 0x20000002000L) != 0L) {
            Pair<String, Integer> icon4 = priceList != null ? getFromList(priceList, 4) : null;
            icon4Color = (dirtyFlags & 0x20000000000L) != 0L && icon4 != null ? icon4.getSecond() : null;
            icon4Text = (dirtyFlags & 0x2000L) != 0L && icon4 != null ? icon4.getFirst() : null;
        }
        String icon1Text = null;
        Integer icon1Color = null;
        if ((dirtyFlags & 0x802000000000000L) != 0L) {
            Pair<String, Integer> icon1 = priceList != null ? getFromList(priceList, 1) : null;
            icon1Text = (dirtyFlags & 0x800000000000000L) != 0L && icon1 != null ? icon1.getFirst() : null;
            icon1Color = (dirtyFlags & 0x2000000000000L) != 0L && icon1 != null ? icon1.getSecond() : null;
        }
        Integer icon6Color = null;
        String icon6Text = null;
        if ((dirtyFlags & 0x2000000020L) != 0L) {
            Pair<String, Integer> icon6 = priceList != null ? getFromList(priceList, 6) : null;
            icon6Color = (dirtyFlags & 0x20L) != 0L && icon6 != null ? icon6.getSecond() : null;
            icon6Text = (dirtyFlags & 0x2000000000L) != 0L && icon6 != null ? icon6.getFirst() : null;
        }
        Integer icon3Color = null;
        String icon3Text = null;
        if ((dirtyFlags & 0x800000008000L) != 0L) {
            Pair<String, Integer> icon3 = priceList != null ? getFromList(priceList, 3) : null;
            icon3Color = (dirtyFlags & 0x8000L) != 0L && icon3 != null ? icon3.getSecond() : null;
            icon3Text = (dirtyFlags & 0x800000000000L) != 0L && icon3 != null ? icon3.getFirst() : null;
        }
        String icon0Text = null;
        Integer icon0Color = null;
        if ((dirtyFlags & 0x8000000000000800L) != 0L) {
            Pair<String, Integer> icon0 = priceList != null ? getFromList(priceList, 0) : null;
            icon0Text = (dirtyFlags & 0x8000000000000000L) != 0L && icon0 != null ? icon0.getFirst() : null;
            icon0Color = (dirtyFlags & 0x800L) != 0L && icon0 != null ? icon0.getSecond() : null;
        }
        Integer icon5Color = null;
        String icon5Text = null;
        if ((dirtyFlags & 0x80000200L) != 0L) {
            Pair<String, Integer> icon5 = priceList != null ? getFromList(priceList, 5) : null;
            icon5Text = (dirtyFlags & 0x200L) != 0L && icon5 != null ? icon5.getFirst() : null;
            icon5Color = (dirtyFlags & 0x80000000L) != 0L && icon5 != null ? icon5.getSecond() : null;
        }
        Integer icon2Color = null;
        String icon2Text = null;
        if ((dirtyFlags & 0x80800000000L) != 0L) {
            Pair<String, Integer> icon2 = priceList != null ? getFromList(priceList, 2) : null;
            icon2Text = (dirtyFlags & 0x80000000000L) != 0L && icon2 != null ? icon2.getFirst() : null;
            icon2Color = (dirtyFlags & 0x800000000L) != 0L && icon2 != null ? icon2.getSecond() : null;
        }
        int icon0TextColor = 0;
        int icon1TextColor = 0;
        int icon2TextColor = 0;
        int icon3TextColor = 0;
        int icon4TextColor = 0;
        int icon5TextColor = 0;
        int icon6TextColor = 0;
        int icon7TextColor = 0;
        if ((dirtyFlags & 0x9L) != 0L) {
            // Missing icon entries are drawn in the dimmed color with no text.
            icon6TextColor = safeUnbox(hasIcon6 ? icon6Color : getColorFromResource(this.priceView, R.color.black30));
            if (!hasIcon5) {
                icon5Text = null;
            }
            icon0TextColor = safeUnbox(hasIcon0 ? icon0Color : getColorFromResource(this.originalPriceView, R.color.black30));
            if (!hasIcon4) {
                icon4Text = null;
            }
            icon3TextColor = safeUnbox(hasIcon3 ? icon3Color : getColorFromResource(this.extraView, R.color.black30));
            icon7TextColor = safeUnbox(hasIcon7 ? icon7Color : getColorFromResource(this.badgeView, R.color.black30));
            icon5TextColor = safeUnbox(hasIcon5 ? icon5Color : getColorFromResource(this.subtitleView, R.color.black30));
            if (!hasIcon7) {
                icon7Text = null;
            }
            icon2TextColor = safeUnbox(hasIcon2 ? icon2Color : getColorFromResource(this.discountView, R.color.black30));
            if (!hasIcon6) {
                icon6Text = null;
            }
            icon4TextColor = safeUnbox(hasIcon4 ? icon4Color : getColorFromResource(this.titleView, R.color.black30));
            if (!hasIcon2) {
                icon2Text = null;
            }
            if (!hasIcon3) {
                icon3Text = null;
            }
            icon1TextColor = safeUnbox(hasIcon1 ? icon1Color : getColorFromResource(this.salePriceView, R.color.black30));
            if (!hasIcon1) {
                icon1Text = null;
            }
            if (!hasIcon0) {
                icon0Text = null;
            }
        }
        int rankingVisibility = 0;
        // Example: position 12 forces showRanking to false, so the badge frame is hidden even for
        // a ranking item. Position 5 shows it only when isRanking returns true.
        if ((dirtyFlags & 0xdL) != 0L) {
            // The ranking badge is only shown for the first ten positions.
            if (!inTopTen) {
                showRanking = false;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= showRanking ? 0x2000000000000000L : 0x1000000000000000L;
            }
            rankingVisibility = showRanking ? View.VISIBLE : View.INVISIBLE;
        }
        // All item views are written together, so after each pass they reflect a single item.
        if ((dirtyFlags & 0x9L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, entrName);
            ImageView thumbnail = this.thumbnailImage;
            ImageViewExtensionsKt.loadImage(thumbnail, imageUrl,
                    AppCompatResources.getDrawable(thumbnail.getContext(), R.drawable.img_placeholder_news_loading),
                    AppCompatResources.getDrawable(this.thumbnailImage.getContext(), R.drawable.image_load_error),
                    null, null, Boolean.TRUE, null, null);
            // Icon entries map to views out of order: 4 to titleView, 5 to subtitleView, 6 to
            // priceView, 7 to badgeView, 0 to originalPriceView, 1 to salePriceView, 2 to
            // discountView and 3 to extraView.
            TextViewBindingAdapter.setText(this.titleView, icon4Text);
            this.titleView.setTextColor(icon4TextColor);
            this.titleView.setVisibility(icon4Visibility);
            TextViewBindingAdapter.setText(this.subtitleView, icon5Text);
            this.subtitleView.setTextColor(icon5TextColor);
            this.subtitleView.setVisibility(icon5Visibility);
            TextViewBindingAdapter.setText(this.priceView, icon6Text);
            this.priceView.setTextColor(icon6TextColor);
            this.priceView.setVisibility(icon6Visibility);
            TextViewBindingAdapter.setText(this.badgeView, icon7Text);
            this.badgeView.setTextColor(icon7TextColor);
            this.badgeView.setVisibility(icon7Visibility);
            TextViewBindingAdapter.setText(this.originalPriceView, icon0Text);
            this.originalPriceView.setTextColor(icon0TextColor);
            this.originalPriceView.setVisibility(icon0Visibility);
            TextViewBindingAdapter.setText(this.salePriceView, icon1Text);
            this.salePriceView.setTextColor(icon1TextColor);
            this.salePriceView.setVisibility(icon1Visibility);
            TextViewBindingAdapter.setText(this.discountView, icon2Text);
            this.discountView.setTextColor(icon2TextColor);
            this.discountView.setVisibility(icon2Visibility);
            TextViewBindingAdapter.setText(this.extraView, icon3Text);
            this.extraView.setTextColor(icon3TextColor);
            this.extraView.setVisibility(icon3Visibility);
            // priceText shows the item's title, while titleText above shows entrName.
            TextViewBindingAdapter.setText(this.priceText, title);
            this.infoLayout.setVisibility(iconsVisibility);
            this.countText.setTextColor(countTextColor);
            // countText gets the color chosen from samePrice first, then the normal price, sale
            // price and off rate.
            TextViewExtensionsKt.setPriceText(this.countText, normalPrice, salePrice, offRate);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            TextViewBindingAdapter.setText(this.countView, positionText);
            this.countView.setVisibility(countVisibility);
            // setRankStyle gets the raw position and is applied to countView only.
            TextViewExtensionsKt.setRankStyle(this.countView, position);
            TextViewBindingAdapter.setText(this.countLabelView, positionText);
            this.countLabelView.setVisibility(countLabelVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.frameLayout.setVisibility(rankingVisibility);
        }
        // The listener is attached only in a full-rebind pass. It reads the handler when a click
        // happens, so the handler can change without any view update.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.divider.setOnClickListener(this.clickListener);
        }
    }

    /**
     * 27 is the id that setVariable maps to this setter. Bit 0x1 reruns every item block and the
     * ranking block.
     */
    public void setProduct(@Nullable Item item) {
        this.mDetailData = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is in none of executeBindings' masks, so the rebind this requests changes no view.
     */
    public void setHandler(@Nullable Callback handler) {
        this.mHandler = handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Bit 0x4 reruns the rank number views and, through mask 0xd, the ranking badge.
     */
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        Item detailData = this.mDetailData;
        Callback handler = this.mHandler;
        boolean handlerNotNull = handler != null;
        if (handlerNotNull) {
            handler.onResult(detailData);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while either flag word has bits set.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all earlier bits, because 0x8 alone matches every mask in
            // executeBindings.
            dirtyFlags = 0x8L;
            pendingFlags = 0x0L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setProduct((Item) variable);
        } else if (29 == variableId) {
            setHandler((Callback) variable);
        } else if (40 == variableId) {
            // A null value fails unboxing with a NullPointerException, and a non-Integer value
            // fails the cast.
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
