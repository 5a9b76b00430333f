/*
 * Holds the views of a home category row and lets callers create it with inflate, which loads
 * R.layout.item_home_category through ViewDataBinding.inflateInternal and casts the result to this
 * type. A subclass fills the title, image and containers from the CategoryInfo passed to setItem,
 * and getItem reads the same field back. The cast assumes that the binding generated for that
 * layout extends this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import jp.draneno.app.data.api.response.c21.category.CategoryInfo;

/**
 * Base binding for a home category row. The item is a CategoryInfo, and state is a Callback
 * variable.
 */
public abstract class HomeCategoryItemBinding extends ViewDataBinding {

    protected CategoryInfo mItem;
    /**
     * Has no accessor here, so only subclasses read or write it.
     */
    protected Callback state;

    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final com.google.android.material.imageview.ShapeableImageView imageView;
    public final ConstraintLayout mboundView2;
    public final android.view.View divider;

    protected HomeCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , ConstraintLayout rootLayout
            , com.google.android.material.imageview.ShapeableImageView imageView
            , androidx.constraintlayout.widget.ConstraintLayout mboundView2
            , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.mboundView2 = mboundView2;
        this.divider = divider;
    }

    /**
     * Forwards to the four-argument overload with DataBindingUtil's default component, so both
     * overloads inflate the same layout the same way.
     */
    public static HomeCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (HomeCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, com.pal.shopapp.R.layout.item_home_category, root, attachToRoot, bindingComponent);
    }

    public abstract void setItem(CategoryInfo item);

    public CategoryInfo getItem() {
        return mItem;
    }
}
