/*
 * Exposes top and bottom ConstraintLayouts, a product RecyclerView and a message TextView, plus a
 * ProductViewModel that subclasses set through setViewModel and callers read through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.product.detail.ProductViewModel;

public abstract class ProductListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final TextView messageText;

    /**
     * Stores the four views in parameter order after the base records the root and how many
     * observable fields may be registered.
     */
    protected ProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout topLayout
        , ConstraintLayout bottomLayout
        , RecyclerView productList
        , TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.productList = productList;
        this.messageText = messageText;
    }
    /**
     * Abstract; the concrete subclass stores the model and decides how it feeds the list and
     * message text.
     */
    public abstract void setViewModel(@Nullable ProductViewModel ViewModel);

    public ProductViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Not marked Bindable; it stays null unless a subclass assigns it.
     */
    @Nullable
    protected ProductViewModel viewModel;
}
