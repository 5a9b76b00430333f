/*
 * Pushes one review Item into a ConstraintLayout of text views, an icon image and a tappable
 * space, and forwards taps on that space to a Callback along with the item. The binding observes
 * nothing: onFieldChange always returns false, so the views change only when setItem or
 * invalidateAll schedules a pass. executeBindings reads every value under a single check of flags
 * 0x1 and 0x4, derives the visibilities, and then writes all the views together. onClick reads the
 * item and handler current at tap time.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.pal.shopapp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.ImageScaleType;
import app.binding.adapter.ImageViewExtensionsKt;
import app.binding.adapter.TextViewExtensionsKt;

/**
 * Binds a Item to text and image views. Each of the six formatted fields hides its own view
 * when its formatted value is null.
 */
public class StaffInfoBinding extends ProductDetailInfoBinding implements ClickHandler.ClickListener   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        // These four ids belong to views without expressions. mapBindings fills slots 15 to 18 of
        // the nineteen-slot array with them so the superclass receives them.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.text_review_subject_title, 15);
        viewsWithIds.put(R.id.staff_info, 16);
        viewsWithIds.put(R.id.tap_top_space, 17);
        viewsWithIds.put(R.id.tap_bottom_space, 18);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener mCallback16;

    public StaffInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the slot count: slot 0 is the root layout, slots 1 to 14 are the tagged views
        // cleared in the constructor below, and slots 15 to 18 are the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }
    private StaffInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local observable fields, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.Space) bindings[18]
            , (android.widget.Space) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.infoText1.setTag(null);
        this.infoText2.setTag(null);
        this.iconImage.setTag(null);
        this.labelText.setTag(null);
        this.infoText3.setTag(null);
        this.subtitleText.setTag(null);
        this.infoText4.setTag(null);
        this.infoText5.setTag(null);
        this.spaceEnd.setTag(null);
        this.valueText.setTag(null);
        this.footerText.setTag(null);
        this.hintText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new ClickHandler(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks of executeBindings, so this forces every view and the click
                // listener to be bound.
                mDirtyFlags = 0x4L;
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
        // Id 27 selects setItem and id 29 selects setClickHandler. Other ids return false.
        if (27 == variableId) {
            setItem((app.review.Item) variable);
        }
        else if (29 == variableId) {
            setClickHandler((app.callback.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(app.review.Item Item) {
        this.mItemModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setClickHandler(app.callback.Callback ClickHandler) {
        this.mAdapterModel = ClickHandler;
        synchronized(this) {
            // 0x2 lies outside the masks 0x5 and 0x4, so a new handler triggers a pass that writes
            // no view. onClick still uses it because it reads mAdapterModel when tapped.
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
        app.review.Item item = mItemModel;
        java.lang.String itemFormattedPublishedAt = null;
        java.lang.String itemHeight = null;
        app.review.User itemUser = null;
        app.review.Shop itemShop = null;
        java.lang.String itemShoesSize = null;
        java.lang.String itemUserLabel = null;
        java.lang.String itemProductSummary = null;
        java.lang.String itemComment = null;
        java.lang.String itemTitle = null;
        java.lang.String itemBottomsSize = null;
        java.lang.String itemShape = null;
        java.lang.String itemGender = null;
        java.lang.String itemTopsSize = null;
        java.lang.String itemUserImageUrl = null;
        java.lang.String itemShopName = null;
        boolean itemHeightIsNull = false;
        boolean itemShoesSizeIsNull = false;
        boolean itemBottomsSizeIsNull = false;
        boolean itemShapeIsNull = false;
        boolean itemGenderIsNull = false;
        boolean itemTopsSizeIsNull = false;
        boolean itemShopNameIsEmpty = false;
        int itemHeightVisibility = 0;
        int itemShoesSizeVisibility = 0;
        int itemBottomsSizeVisibility = 0;
        int itemShapeVisibility = 0;
        int itemGenderVisibility = 0;
        int itemTopsSizeVisibility = 0;
        int itemShopNameVisibility = 0;

        // Mask 0x5 is item (0x1) or full invalidation (0x4). Nothing is observed, so changes made
        // inside an Item after it was set stay off screen until setItem is called again or the
        // binding is invalidated.
        if ((dirtyFlags & 0x5L) != 0) {



                // The six format calls receive the root view's Context. The other reads are plain
                // getters that take no arguments.
                if (item != null) {
                    // read item.formattedPublishedAt
                    itemFormattedPublishedAt = item.getFormattedPublishedAt();
                    // read item.height
                    itemHeight = item.formatHeight(getRoot().getContext());
                    // read item.user
                    itemUser = item.getUser();
                    // read item.shop
                    itemShop = item.getShop();
                    // read item.shoesSize
                    itemShoesSize = item.formatShoesSize(getRoot().getContext());
                    // read item.userLabel
                    itemUserLabel = item.getUserLabel();
                    // read item.productSummary
                    itemProductSummary = item.getProductSummary();
                    // read item.comment
                    itemComment = item.getComment();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.bottomsSize
                    itemBottomsSize = item.formatBottomsSize(getRoot().getContext());
                    // read item.shape
                    itemShape = item.formatShape(getRoot().getContext());
                    // read item.gender
                    itemGender = item.formatGender(getRoot().getContext());
                    // read item.topsSize
                    itemTopsSize = item.formatTopsSize(getRoot().getContext());
                }


                // read item.height == null
                itemHeightIsNull = itemHeight == null;
                // read item.shoesSize == null
                itemShoesSizeIsNull = itemShoesSize == null;
                // read item.bottomsSize == null
                itemBottomsSizeIsNull = itemBottomsSize == null;
                // read item.shape == null
                itemShapeIsNull = itemShape == null;
                // read item.gender == null
                itemGenderIsNull = itemGender == null;
                // read item.topsSize == null
                itemTopsSizeIsNull = itemTopsSize == null;
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemHeightIsNull ? 0x40L : 0x20L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemShoesSizeIsNull ? 0x10L : 0x8L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemBottomsSizeIsNull ? 0x1000L : 0x800L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemShapeIsNull ? 0x4000L : 0x2000L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemGenderIsNull ? 0x400L : 0x200L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemTopsSizeIsNull ? 0x10000L : 0x8000L;
            }


                // A null item or user leaves the image URL null. loadImage still receives it along
                // with the placeholder drawable.
                if (itemUser != null) {
                    // read item.user.imageUrl
                    itemUserImageUrl = itemUser.getImageUrl();
                }


                // With a null item or shop the name stays null, and TextUtils.isEmpty then treats
                // it the same as an empty string.
                if (itemShop != null) {
                    // read item.shop.name
                    itemShopName = itemShop.getName();
                }


                // read item.x == null ? View.GONE : View.VISIBLE
                itemHeightVisibility = itemHeightIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
                // Each of these six tests checks only for null, so a non-null empty string still
                // leaves its view VISIBLE. Example: a formatted height of "170 cm" with a null
                // shoesSize shows infoText2 and hides infoText3.
                itemShoesSizeVisibility = itemShoesSizeIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
                itemBottomsSizeVisibility = itemBottomsSizeIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
                itemShapeVisibility = itemShapeIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
                itemGenderVisibility = itemGenderIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
                itemTopsSizeVisibility = itemTopsSizeIsNull ? android.view.View.GONE : android.view.View.VISIBLE;

                // read TextUtils.isEmpty(item.shop.name)
                itemShopNameIsEmpty = TextUtils.isEmpty(itemShopName);
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemShopNameIsEmpty ? 0x100L : 0x80L;
            }
                // read TextUtils.isEmpty(item.shop.name) ? View.GONE : View.VISIBLE
                itemShopNameVisibility = itemShopNameIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // With a null item, the six formatted views and the subtitle are set to GONE and every
        // text receives null.
        if ((dirtyFlags & 0x5L) != 0) {

            // The pairing as coded is: titleText shows the bottoms size, infoText1 the gender,
            // infoText2 the height, infoText3 the shoes size, infoText4 the shape and infoText5
            // the tops size. Each view's visibility comes from the same value it displays.
            this.titleText.setVisibility(itemBottomsSizeVisibility);
            TextViewExtensionsKt.setSpannedText(this.titleText, itemBottomsSize);
            this.infoText1.setVisibility(itemGenderVisibility);
            TextViewExtensionsKt.setSpannedText(this.infoText1, itemGender);
            this.infoText2.setVisibility(itemHeightVisibility);
            TextViewExtensionsKt.setSpannedText(this.infoText2, itemHeight);
            android.widget.ImageView imageView = this.iconImage;
            // The placeholder drawable is resolved from the image view's own context on every
            // pass. The image is loaded with CIRCLE_CROP, and the remaining options are passed as
            // null.
            ImageViewExtensionsKt.loadImage(imageView, itemUserImageUrl, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_icon_staff_placeholder), null, ImageScaleType.CIRCLE_CROP, null, null, null, null);
            // labelText uses plain setText with no visibility rule, so a null user label empties
            // it but leaves it on screen.
            this.labelText.setText(itemUserLabel);
            this.infoText3.setVisibility(itemShoesSizeVisibility);
            TextViewExtensionsKt.setSpannedText(this.infoText3, itemShoesSize);
            // The subtitle is hidden for both a null and an empty shop name, unlike the six
            // formatted fields, which are hidden only for null.
            this.subtitleText.setVisibility(itemShopNameVisibility);
            this.subtitleText.setText(itemShopName);
            this.infoText4.setVisibility(itemShapeVisibility);
            TextViewExtensionsKt.setSpannedText(this.infoText4, itemShape);
            this.infoText5.setVisibility(itemTopsSizeVisibility);
            TextViewExtensionsKt.setSpannedText(this.infoText5, itemTopsSize);
            // These four texts go through TextViewBindingAdapter rather than setText. How null is
            // handled follows that adapter.
            TextViewBindingAdapter.setText(this.valueText, itemComment);
            TextViewBindingAdapter.setText(this.footerText, itemFormattedPublishedAt);
            TextViewBindingAdapter.setText(this.hintText, itemProductSummary);
            TextViewBindingAdapter.setText(this.priceText, itemTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // spaceEnd gets the listener only on full invalidation. The listener reads the current
            // item and handler when tapped.
            this.spaceEnd.setOnClickListener(mCallback16);
        }
    }
    @Override
    public final void onClick(int index, android.view.View callbackArg_0) {
        // item
        app.review.Item item = mItemModel;
        // clickHandler
        app.callback.Callback clickHandler = mAdapterModel;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // With no handler set, the tap is ignored. A null item is still passed to a non-null
        // handler.
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onResult(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
