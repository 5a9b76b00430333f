/*
 * Abstract data-binding base for the banner row layout. It holds final references to the title,
 * icon, info text, two container layouts and divider views, plus a BannerInfo item that a concrete
 * subclass applies to those views. Callers get an instance from inflate, which inflates
 * R.layout.item_banner and casts the result to this type. They then supply data with setItem and
 * read it back with getItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.BannerInfo;

public abstract class BannerItemBinding extends ViewDataBinding {

    /**
     * Written only by a subclass's setItem, and getItem returns it as is, so it is null until an
     * item has been set.
     */
    protected BannerInfo mItem;

    public final android.widget.TextView bannerTitle;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final TextView infoText;
    public final ConstraintLayout container;
    public final ConstraintLayout mboundView0;
    public final android.view.View divider;

    protected BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView bannerTitle
            , androidx.appcompat.widget.AppCompatImageView icon
            , TextView infoText
            , ConstraintLayout container
            , androidx.constraintlayout.widget.ConstraintLayout mboundView0
            , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerTitle = bannerTitle;
        this.icon = icon;
        this.infoText = infoText;
        this.container = container;
        this.mboundView0 = mboundView0;
        this.divider = divider;
    }

    /**
     * Forwards to the four-argument overload with DataBindingUtil's default component, so both
     * overloads share one inflation path and the same cast.
     */
    public static BannerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (BannerItemBinding) ViewDataBinding.inflateInternal(inflater, com.pal.shopapp.R.layout.item_banner, root, attachToRoot, bindingComponent);
    }

    /**
     * Each subclass decides which views the item drives and stores it in mItem so getItem can
     * return it.
     */
    public abstract void setItem(app.model.BannerInfo item);

    public BannerInfo getItem() {
        return mItem;
    }
}
