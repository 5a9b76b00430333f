/*
 * Gathers the views of a detail screen for a CoordinateViewModel: text views, two RecyclerViews,
 * three separator Views, a like ToggleButton with its count text, and a SwipeRefreshLayout. It
 * also holds two nested bindings for included layouts. A subclass passes all fourteen in one
 * constructor call and implements setViewModel, and getViewModel returns the stored model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.timeline.detail.CoordinateViewModel;

public abstract class CoordinateDetailBinding extends ViewDataBinding {

    public final android.widget.TextView coordinateDescription;
    public final android.widget.TextView coordinateSubtitle;
    public final androidx.recyclerview.widget.RecyclerView coordinatetagList;
    public final android.widget.TextView coordinateTitle;
    public final androidx.recyclerview.widget.RecyclerView productList;
    public final android.widget.TextView priceText;
    public final android.view.View coordinateDetailProductTopSeparator;
    public final android.view.View coordinateDetailProductBottomSeparator;
    public final android.view.View coordinateDetailTagTopSeparator;
    /**
     * coordinateImage and coordinateMember are binding objects rather than views, so the views
     * inside them are reached through those objects' own fields.
     */
    public final CoordinateDetailBinding3 coordinateImage;
    public final android.widget.ToggleButton coordinateLikeButton;
    public final android.widget.TextView coordinateLikeCountText;
    public final ItemCardBinding coordinateMember;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * Left unassigned here; getViewModel returns null until the subclass's setViewModel stores a
     * model.
     */
    protected CoordinateViewModel mCoordinateViewModel;

    /**
     * Several neighbouring parameters share a type (three separator Views in a row, TextViews
     * spread throughout), so a swapped pair compiles and silently stores the wrong view.
     */
    protected CoordinateDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                      android.widget.TextView coordinateDescription, android.widget.TextView coordinateSubtitle,
                                      androidx.recyclerview.widget.RecyclerView coordinatetagList, android.widget.TextView coordinateTitle,
                                      androidx.recyclerview.widget.RecyclerView productList, android.widget.TextView priceText,
                                      android.view.View coordinateDetailProductTopSeparator, android.view.View coordinateDetailProductBottomSeparator,
                                      android.view.View coordinateDetailTagTopSeparator, CoordinateDetailBinding3 coordinateImage,
                                      android.widget.ToggleButton coordinateLikeButton, android.widget.TextView coordinateLikeCountText,
                                      ItemCardBinding coordinateMember, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.coordinateDescription = coordinateDescription;
        this.coordinateSubtitle = coordinateSubtitle;
        this.coordinatetagList = coordinatetagList;
        this.coordinateTitle = coordinateTitle;
        this.productList = productList;
        this.priceText = priceText;
        this.coordinateDetailProductTopSeparator = coordinateDetailProductTopSeparator;
        this.coordinateDetailProductBottomSeparator = coordinateDetailProductBottomSeparator;
        this.coordinateDetailTagTopSeparator = coordinateDetailTagTopSeparator;
        this.coordinateImage = coordinateImage;
        this.coordinateLikeButton = coordinateLikeButton;
        this.coordinateLikeCountText = coordinateLikeCountText;
        this.coordinateMember = coordinateMember;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setViewModel(jp.draneno.app.presentation.timeline.detail.CoordinateViewModel viewModel);

    public CoordinateViewModel getViewModel() {
        return mCoordinateViewModel;
    }
}
