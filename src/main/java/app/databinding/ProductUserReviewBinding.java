/*
 * Holds a nested toolbar binding, a floating action button and a review RecyclerView for a
 * ProductUserReviewViewModel. The view model is set through an abstract setter that a subclass
 * implements. getViewModel returns the stored field, which is null until that setter runs. The
 * constructor only stores the three views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.draneno.app.presentation.product.detail.ProductUserReviewViewModel;

public abstract class ProductUserReviewBinding extends ViewDataBinding {

    public final ToolbarBinding toolbar;
    public final FloatingActionButton fab;
    public final RecyclerView reviewList;

    protected ProductUserReviewViewModel viewModel;

    protected ProductUserReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding toolbar
        , FloatingActionButton fab
        , RecyclerView reviewList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.fab = fab;
        this.reviewList = reviewList;
    }
    public abstract void setViewModel(@Nullable ProductUserReviewViewModel viewModel);

    public ProductUserReviewViewModel getViewModel() {
        return viewModel;
    }
}
