/*
 * Abstract data-binding class for the layout_home_pickup layout: it exposes seven views as final
 * fields and holds one bindable PickupAreaInfo. Callers get an instance through inflate, which
 * fills in the default binding component and hands off to ViewDataBinding.inflateInternal. The
 * returned concrete subclass implements setPickupViewModel, and getPickupViewModel reads the
 * stored field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pal.shopapp.R;

import app.model.PickupAreaInfo;

public abstract class HomePickupBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ConstraintLayout pickupContainer;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView subtitle;

    /**
     * Null until something assigns it; getPickupViewModel returns it without any check.
     */
    @Bindable
    protected PickupAreaInfo mPickupViewModel;

    /**
     * Each view is stored once in a final field, so these references never change for the life of
     * the binding; the first three arguments go to ViewDataBinding unchanged.
     */
    protected HomePickupBinding(Object _bindingComponent, View _root, int _localFieldCount
                                , ConstraintLayout container
                                , ConstraintLayout pickupContainer
                                , AppCompatImageView icon
                                , TextView title
                                , RecyclerView list
                                , TextView emptyText
                                , TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.pickupContainer = pickupContainer;
        this.icon = icon;
        this.title = title;
        this.list = list;
        this.emptyText = emptyText;
        this.subtitle = subtitle;
    }

    @NonNull
    public static HomePickupBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need not pass one; root and
        // attachToRoot are passed straight through.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * Prefer calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} when possible.
     */
    @Deprecated
    @NonNull
    public static HomePickupBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
            , @Nullable Object bindingComponent) {
        // The layout id is fixed here, so every binding from this method comes from
        // layout_home_pickup, and the generic result is typed as HomePickupBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_pickup, root, attachToRoot, bindingComponent);
    }

    public abstract void setPickupViewModel(@Nullable PickupAreaInfo pickupViewModel);

    public PickupAreaInfo getPickupViewModel() {
        return mPickupViewModel;
    }
}
