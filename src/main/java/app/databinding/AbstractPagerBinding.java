/*
 * Binds a pager page (name and description texts, a divider and an image) to BrandData, StaffData
 * or ShopData, plus a click listener. Every variable has an abstract setter for a concrete
 * subclass and a getter returning the protected field. All three data fields can hold values at
 * once, and nothing in this class limits which one is used.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.BrandData;
import app.model.ShopData;
import app.model.StaffData;

public abstract class AbstractPagerBinding extends ViewDataBinding {

    @Bindable
    protected BrandData brandData;

    @Bindable
    protected StaffData staffData;

    @Bindable
    protected ShopData shopData;

    /**
     * Fully qualified here, but it is the same View.OnClickListener type that setClickListener
     * accepts.
     */
    @Bindable
    protected android.view.View.OnClickListener clickListener;

    public final TextView nameText;

    public final View divider;

    public final TextView descriptionText;

    public final AppCompatImageView imageView;

    protected AbstractPagerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView nameText, View divider, TextView descriptionText,
        AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.divider = divider;
        this.descriptionText = descriptionText;
        this.imageView = imageView;
    }

    public abstract void setBrandData(@Nullable BrandData brandData);

    public BrandData getBrandData() {
        return brandData;
    }

    public abstract void setStaffData(@Nullable StaffData staffData);

    public StaffData getStaffData() {
        return staffData;
    }

    public abstract void setShopData(@Nullable ShopData shopData);

    public ShopData getShopData() {
        return shopData;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

}
