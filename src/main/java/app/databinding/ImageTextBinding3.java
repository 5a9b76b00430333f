/*
 * Holds a header row with two images and five text views, plus a FavoriteNotification header model
 * and a Callback as protected slots. No setters or getters are declared here, so a subclass fills
 * the slots and decides which view shows which value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.notification.FavoriteNotification;

public abstract class ImageTextBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView text5;
    protected Callback mItemModel;
    protected FavoriteNotification mHeaderModel;

    protected ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image1, ImageView image2, TextView text1, TextView text2, TextView text3,
        TextView text4, TextView text5) {
        super(_bindingComponent, _root, _localFieldCount);
        // The image and text parameters repeat one type each, so only the positional order decides
        // which view becomes image1, text1 and so on.
        this.image1 = image1;
        this.image2 = image2;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
    }

}
