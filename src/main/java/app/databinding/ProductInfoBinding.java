/*
 * Abstract binding base for a product row with title, price and count text, a thumbnail, a frame
 * and an info layout and a divider. It holds three bound variables, a Callback handler, an Item as
 * mDetailData and the row's position, for subclasses to set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model.cart.Item;
import app.callback.Callback;

public abstract class ProductInfoBinding extends ViewDataBinding {
    public final TextView titleText;
    public final AppCompatImageView thumbnailImage;
    public final TextView priceText;
    public final FrameLayout frameLayout;
    public final View divider;
    public final LinearLayout infoLayout;
    public final TextView countText;

    protected Callback mHandler;
    protected Item mDetailData;
    /**
     * Being a primitive int, mPosition reads 0 rather than null before a subclass assigns it.
     */
    protected int mPosition;

    protected ProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, AppCompatImageView thumbnailImage, TextView priceText,
            FrameLayout frameLayout, View divider, LinearLayout infoLayout, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.thumbnailImage = thumbnailImage;
        this.priceText = priceText;
        this.frameLayout = frameLayout;
        this.divider = divider;
        this.infoLayout = infoLayout;
        this.countText = countText;
    }
}
