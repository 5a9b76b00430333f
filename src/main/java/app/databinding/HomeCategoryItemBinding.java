package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.model.category.CategoryItem;

/**
 * Base binding for a home category row. The item is a CategoryItem, and state is a Callback
 * variable.
 */
public abstract class HomeCategoryItemBinding extends ViewDataBinding {

    protected CategoryItem mItem;
    protected Callback state;

    public final TextView title;
    /**
     * This root is a ConstraintLayout inside the layout and is a separate reference from _root.
     */
    public final ConstraintLayout root;
    public final com.google.android.material.imageview.ShapeableImageView mboundView1;
    public final ConstraintLayout mboundView2;
    public final android.view.View line;

    protected HomeCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title
            , ConstraintLayout root
            , com.google.android.material.imageview.ShapeableImageView mboundView1
            , androidx.constraintlayout.widget.ConstraintLayout mboundView2
            , android.view.View line
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.root = root;
        this.mboundView1 = mboundView1;
        this.mboundView2 = mboundView2;
        this.line = line;
    }

    /**
     * Uses the default binding component.
     */
    public static HomeCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only while item_home_category is bound by a HomeCategoryItemBinding.
     */
    @Deprecated
    public static HomeCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (HomeCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, com.pal.shopapp.R.layout.item_home_category, root, attachToRoot, bindingComponent);
    }

    public abstract void setItem(CategoryItem item);

    public CategoryItem getItem() {
        return mItem;
    }
}
