/*
 * Abstract binding for an item info row. It exposes the label, value, image, header frame, divider
 * and separator views plus a constraint Group. It also declares an Item, a position, a selected
 * flag and a Callback state as variables owned by subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.model.cart.Item;

public abstract class ItemInfoBinding extends ViewDataBinding {

    protected Item mViewModel;
    /**
     * Because this is a primitive int, it reads 0 rather than null before a subclass assigns it;
     * selected is a boxed Boolean and stays null instead.
     */
    protected int position;
    protected Boolean selected;
    protected Callback state;

    public final TextView label;
    /**
     * A ConstraintLayout Group, which lets a subclass change the visibility of all the views it
     * references with one call.
     */
    public final androidx.constraintlayout.widget.Group group;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final android.widget.TextView valueText;
    public final FrameLayout headerFrame;
    public final View divider;
    public final LinearLayout linearLayout;
    public final android.widget.TextView separateLine;

    protected ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView label
            , androidx.constraintlayout.widget.Group group
            , androidx.appcompat.widget.AppCompatImageView imageView
            , android.widget.TextView valueText
            , FrameLayout headerFrame
            , View divider
            , LinearLayout linearLayout
            , android.widget.TextView separateLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.group = group;
        this.imageView = imageView;
        this.valueText = valueText;
        this.headerFrame = headerFrame;
        this.divider = divider;
        this.linearLayout = linearLayout;
        this.separateLine = separateLine;
    }
}
