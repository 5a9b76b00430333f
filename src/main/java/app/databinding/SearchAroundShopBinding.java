/*
 * Abstract data binding for a shop search screen combining a map container, a list container with
 * a shop RecyclerView and a SlidingUpPanelLayout, plus icons, a scrim view and count, empty and
 * title texts. The constructor fixes these thirteen views as public final fields. A single
 * SearchAroundShopViewModel variable is set through a subclass's setter and read through
 * getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import jp.draneno.app.presentation.search.SearchAroundShopViewModel;

public abstract class SearchAroundShopBinding extends ViewDataBinding {
    public final AppCompatImageView backIcon;
    /**
     * Typed as a plain View, so only generic View operations such as visibility or alpha apply
     * without a cast.
     */
    public final View scrim;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView locateIcon;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final FrameLayout mapContainer;
    public final FrameLayout listContainer;
    public final RecyclerView shopList;
    /**
     * A third-party SlidingUpPanelLayout; panel state is changed through that library type's own
     * API.
     */
    public final SlidingUpPanelLayout slidingPanel;
    public final TextView countText;
    public final TextView emptyText;
    public final TextView titleText;
    protected SearchAroundShopViewModel viewModel;

    /**
     * Three AppCompatImageViews, two ConstraintLayouts, two FrameLayouts and three TextViews share
     * types, so argument order is the only thing pairing each view with its field.
     */
    protected SearchAroundShopBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatImageView backIcon, final View scrim, final AppCompatImageView closeIcon, final AppCompatImageView locateIcon, final ConstraintLayout topLayout, final ConstraintLayout bottomLayout, final FrameLayout mapContainer, final FrameLayout listContainer, final RecyclerView shopList, final SlidingUpPanelLayout slidingPanel, final TextView countText, final TextView emptyText, final TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.scrim = scrim;
        this.closeIcon = closeIcon;
        this.locateIcon = locateIcon;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.mapContainer = mapContainer;
        this.listContainer = listContainer;
        this.shopList = shopList;
        this.slidingPanel = slidingPanel;
        this.countText = countText;
        this.emptyText = emptyText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(SearchAroundShopViewModel viewModel);

    public SearchAroundShopViewModel getViewModel() {
        return viewModel;
    }
}
