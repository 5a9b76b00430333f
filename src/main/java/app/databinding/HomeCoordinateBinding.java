/*
 * Holds typed references to the views of the layout_home_coordinate layout plus a bindable
 * PickupAreaInfo, so callers reach those views without lookups. Both inflate overloads build an
 * instance from that one layout; the three-argument form only adds the default binding component.
 * getViewModel just reads mViewModel, so it returns null until a subclass's setViewModel stores a
 * model.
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

public abstract class HomeCoordinateBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    /**
     * Protected so the subclass's setViewModel can assign it; it stays null until a model is set.
     */
    @Bindable
    protected PickupAreaInfo mViewModel;

    /**
     * Each view argument is stored unchanged in the field of the same name; the three leading
     * arguments go straight to ViewDataBinding.
     */
    protected HomeCoordinateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout topLayout, ConstraintLayout bottomLayout, AppCompatImageView iconImage,
        TextView titleText, RecyclerView itemList, TextView subtitleText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.itemList = itemList;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    public abstract void setViewModel(@Nullable PickupAreaInfo viewModel);

    public PickupAreaInfo getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HomeCoordinateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns null when no default component has been set,
        // and that null is passed on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeCoordinateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters, as LayoutInflater does.
        return ViewDataBinding.<HomeCoordinateBinding>inflateInternal(inflater, R.layout.layout_home_coordinate, root, attachToRoot, component);
    }
}
