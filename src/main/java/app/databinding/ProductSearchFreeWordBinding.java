/*
 * Base binding for a free-word product search screen: a text input with clear and search icons
 * inside a search layout, a result list, a separate empty-state layout, and header, count and
 * footer texts. Each view is a public final field, and a ProductSearchFreeWordActivityViewModel is
 * set through the abstract setViewModel and read through getViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.product.ProductSearchFreeWordActivityViewModel;

public abstract class ProductSearchFreeWordBinding extends ViewDataBinding {
    // variables
    protected ProductSearchFreeWordActivityViewModel viewModel;

    protected ProductSearchFreeWordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText searchInput
        , android.widget.ImageView clearIcon
        , android.widget.ImageView searchIcon
        , androidx.constraintlayout.widget.ConstraintLayout searchLayout
        , androidx.recyclerview.widget.RecyclerView resultList
        , androidx.constraintlayout.widget.ConstraintLayout emptyLayout
        , androidx.appcompat.widget.AppCompatTextView headerText
        , android.widget.TextView countText
        , androidx.appcompat.widget.AppCompatTextView footerText
        ) {
        // The superclass takes the root and the observed-field count; the nine views are then
        // assigned in parameter order, so a subclass must pass them in exactly that order.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.searchLayout = searchLayout;
        this.resultList = resultList;
        this.emptyLayout = emptyLayout;
        this.headerText = headerText;
        this.countText = countText;
        this.footerText = footerText;
    }
    public final androidx.appcompat.widget.AppCompatEditText searchInput;
    public final android.widget.ImageView clearIcon;
    public final android.widget.ImageView searchIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout searchLayout;
    public final androidx.recyclerview.widget.RecyclerView resultList;
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    public final androidx.appcompat.widget.AppCompatTextView headerText;
    public final android.widget.TextView countText;
    public final androidx.appcompat.widget.AppCompatTextView footerText;

    /**
     * The concrete subclass decides which views the view model drives; this base only fixes the
     * signature.
     */
    public abstract void setViewModel(jp.draneno.app.presentation.product.ProductSearchFreeWordActivityViewModel viewModel);

    public ProductSearchFreeWordActivityViewModel getViewModel() {
        // Null until a view model has been stored.
        return viewModel;
    }
}
