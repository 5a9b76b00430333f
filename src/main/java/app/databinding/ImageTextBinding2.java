/*
 * Abstract binding that exposes two ImageViews and two TextViews, with a Callback presenter and a
 * DmMessagesData view model kept in protected fields for a subclass to bind. It declares no
 * setters or getters, so only subclasses and code in the same package can reach those values.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.model.DmMessagesData;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView firstText;
    public final TextView secondText;

    protected Callback presenter;
    protected DmMessagesData viewModel;

    protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage, ImageView secondImage, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
