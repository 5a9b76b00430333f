/*
 * Backs an item card and takes four inputs. The card's views are a thumbnail, a favorite icon,
 * title, price and subtitle text, and a divider. The inputs are three models and an item click
 * listener, and each has an abstract setter for a concrete subclass plus a getter that returns the
 * matching protected field. The slot names do not tell the model types: the item slot holds
 * BrandData, the card slot StaffData and the price slot ShopData. Check the type, not the name,
 * when passing a model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.BrandData;
import app.model.ShopData;
import app.model.StaffData;

public abstract class ItemCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnailImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView favoriteIcon;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.view.View divider;
    // variables
    @Nullable
    protected BrandData mItemViewModel;
    @Nullable
    protected StaffData mCardViewModel;
    @Nullable
    protected ShopData mPriceViewModel;
    @Nullable
    protected android.view.View.OnClickListener mOnItemClick;

    /**
     * Three TextViews and two AppCompatImageViews arrive in a mixed order. A swap between
     * same-typed arguments compiles and binds the wrong view.
     */
    protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.view.View divider
        , android.widget.TextView priceText
        , android.widget.TextView subtitleText
        , androidx.appcompat.widget.AppCompatImageView thumbnailImage
        , androidx.appcompat.widget.AppCompatImageView favoriteIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.favoriteIcon = favoriteIcon;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
    public abstract void setItemViewModel(@Nullable app.model.BrandData ItemViewModel);

    public BrandData getItemViewModel() {
        return mItemViewModel;
    }
    public abstract void setOnItemClick(@Nullable android.view.View.OnClickListener OnItemClick);

    public android.view.View.OnClickListener getOnItemClick() {
        return mOnItemClick;
    }
    public abstract void setPriceViewModel(@Nullable app.model.ShopData PriceViewModel);

    public ShopData getPriceViewModel() {
        return mPriceViewModel;
    }
    public abstract void setCardViewModel(@Nullable app.model.StaffData CardViewModel);

    public StaffData getCardViewModel() {
        return mCardViewModel;
    }

}
