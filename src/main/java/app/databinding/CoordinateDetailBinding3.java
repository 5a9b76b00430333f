/*
 * Exposes the views of a screen built around a ViewPager of images, a thumbnail RecyclerView, a
 * divider and three icons, and carries one bindable CoordinateViewModel. Concrete subclasses hand
 * the views to the constructor and implement setViewModel. Callers reach views through the public
 * final fields without lookups and read the model through getViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import jp.draneno.app.presentation.timeline.detail.CoordinateViewModel;

public abstract class CoordinateDetailBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final ViewPager imagePager;
    @NonNull
    public final View dividerView;
    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final AppCompatImageView thirdIcon;
    @NonNull
    public final RecyclerView thumbnailList;
    // variables
    @Bindable
    protected CoordinateViewModel viewModel;

    /**
     * Forwards the binding component, root view and count of observed fields to ViewDataBinding,
     * then stores each view reference in its final field in parameter order.
     */
    protected CoordinateDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager imagePager
        , View dividerView
        , AppCompatImageView firstIcon
        , AppCompatImageView secondIcon
        , AppCompatImageView thirdIcon
        , RecyclerView thumbnailList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePager = imagePager;
        this.dividerView = dividerView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.thumbnailList = thumbnailList;
    }
    /**
     * Abstract, so each concrete layout decides how the model is stored and how it feeds the
     * pager, list and icons.
     */
    public abstract void setViewModel(@Nullable CoordinateViewModel ViewModel);

    /**
     * Returns the stored model without scheduling any rebind; null before any assignment.
     */
    public CoordinateViewModel getViewModel() {
        return viewModel;
    }
}
