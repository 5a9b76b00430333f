/*
 * Abstract binding base for a product detail screen with root, content and footer layouts, an
 * image, title and price text and a RecyclerView, bound to a ProductViewModel. The constructor
 * only stores the seven view references; subclasses implement setViewModel and fill mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.product.detail.ProductViewModel;

public abstract class ProductDetailBinding2 extends ViewDataBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final AppCompatImageView imageView;
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final TextView priceText;

    protected ProductViewModel mViewModel;

    protected ProductDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
            AppCompatImageView imageView, TextView titleText, RecyclerView recyclerView, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.priceText = priceText;
    }

    /**
     * How the model drives the views, including the RecyclerView, is left to the concrete binding.
     */
    public abstract void setViewModel(ProductViewModel viewModel);

    /**
     * A plain read of mViewModel, null until the subclass writes it.
     */
    public ProductViewModel getViewModel() {
        return mViewModel;
    }
}
