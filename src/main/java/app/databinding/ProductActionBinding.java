/*
 * Exposes a row with a name, a subtitle, a divider and two icons, bound to brand, staff and shop
 * data plus a click listener. Each variable has an abstract setter for a subclass and a getter
 * that returns the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model.BrandData;
import app.model.ShopData;
import app.model.StaffData;

public abstract class ProductActionBinding extends ViewDataBinding {

    public final TextView nameText;
    public final View divider;
    public final TextView subtitleText;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;

    /**
     * Each accessor pair is keyed by the field name, not the type. setShopViewModel takes
     * BrandData, setBrandViewModel takes ShopData and setBlogViewModel takes StaffData.
     */
    protected BrandData shopViewModel;
    protected StaffData blogViewModel;
    protected ShopData brandViewModel;
    protected View.OnClickListener clickListener;

    /**
     * Views are stored in parameter order. The two icon arguments share a type, so swapping them
     * would go unnoticed until the row is displayed.
     */
    protected ProductActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
        , View divider
        , TextView subtitleText
        , AppCompatImageView leftIcon
        , AppCompatImageView rightIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }
    public abstract void setShopViewModel(@Nullable BrandData shopViewModel);

    public BrandData getShopViewModel() {
        return shopViewModel;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
    public abstract void setBrandViewModel(@Nullable ShopData brandViewModel);

    public ShopData getBrandViewModel() {
        return brandViewModel;
    }
    public abstract void setBlogViewModel(@Nullable StaffData blogViewModel);

    public StaffData getBlogViewModel() {
        return blogViewModel;
    }
}
