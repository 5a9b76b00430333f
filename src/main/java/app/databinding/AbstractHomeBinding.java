/*
 * Binds the home screen's sections: pickup, article and coordinate ConstraintLayouts, an icon and
 * title, a brand RecyclerView, and texts for "more" and the empty state. These views are driven by
 * a @Bindable HomeViewModel. The constructor fixes all eight views in the order given.
 * setViewModel is left to a concrete subclass, and getViewModel returns the stored field, which is
 * null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.home.HomeViewModel;

public abstract class AbstractHomeBinding extends ViewDataBinding {

    @Bindable
    protected HomeViewModel homeViewModel;

    public final ConstraintLayout pickupLayout;

    public final ConstraintLayout articleLayout;

    public final ConstraintLayout coordinateLayout;

    public final AppCompatImageView iconImage;

    public final TextView titleText;

    public final RecyclerView brandList;

    public final TextView moreText;

    /**
     * Kept alongside brandList; nothing in this class decides which of the two is shown.
     */
    public final TextView emptyText;

    protected AbstractHomeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout pickupLayout, ConstraintLayout articleLayout,
        ConstraintLayout coordinateLayout, AppCompatImageView iconImage, TextView titleText,
        RecyclerView brandList, TextView moreText, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pickupLayout = pickupLayout;
        this.articleLayout = articleLayout;
        this.coordinateLayout = coordinateLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.brandList = brandList;
        this.moreText = moreText;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    public HomeViewModel getViewModel() {
        return homeViewModel;
    }

}
