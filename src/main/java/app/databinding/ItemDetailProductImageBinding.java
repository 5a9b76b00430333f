/*
 * Abstract binding for a product image row: an image layout and image view, a root layout, a
 * divider, a label and a search button, bound to an ImageInfo. The two static inflate methods
 * build it from its layout resource, the shorter one delegating to the longer with
 * DataBindingUtil's default component. Subclasses implement setViewModel and write mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cart.ImageInfo;

public abstract class ItemDetailProductImageBinding extends ViewDataBinding {
    public final ConstraintLayout imageLayout;
    public final AppCompatImageView imageView;
    public final ConstraintLayout root;
    public final View divider;
    public final TextView labelText;
    public final Button searchButton;

    protected ImageInfo mViewModel;

    protected ItemDetailProductImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout imageLayout, AppCompatImageView imageView, ConstraintLayout root,
            View divider, TextView labelText, Button searchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLayout = imageLayout;
        this.imageView = imageView;
        this.root = root;
        this.divider = divider;
        this.labelText = labelText;
        this.searchButton = searchButton;
    }

    /**
     * The concrete binding decides how the ImageInfo reaches the views; getViewModel returns null
     * until it stores one.
     */
    public abstract void setViewModel(ImageInfo viewModel);

    public ImageInfo getViewModel() {
        return mViewModel;
    }

    public static ItemDetailProductImageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent() as the binding component so callers need
        // only the inflater, parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDetailProductImageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the item_detail_product_image layout into root, attaching only
        // when attachToRoot is true, and returns the binding created for it, cast to this type.
        return (ItemDetailProductImageBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.pal.shopapp.R.layout.item_detail_product_image, root, attachToRoot, bindingComponent);
    }
}
