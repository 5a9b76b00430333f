/*
 * Binds a staff review list under a toolbar. The toolbar comes from an included layout as a
 * ToolbarBinding, and the reviews sit in a RecyclerView, with a @Bindable
 * ProductStaffReviewViewModel. A concrete subclass implements setViewModel, and getViewModel
 * returns the stored model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.product.detail.ProductStaffReviewViewModel;

public abstract class AbstractStaffReviewBinding extends ViewDataBinding {

    @Bindable
    protected ProductStaffReviewViewModel staffReviewViewModel;

    public final ToolbarBinding appBar;

    public final RecyclerView reviewList;

    protected AbstractStaffReviewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ToolbarBinding appBar, RecyclerView reviewList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.reviewList = reviewList;
    }

    public abstract void setViewModel(@Nullable ProductStaffReviewViewModel viewModel);

    public ProductStaffReviewViewModel getViewModel() {
        return staffReviewViewModel;
    }

}
