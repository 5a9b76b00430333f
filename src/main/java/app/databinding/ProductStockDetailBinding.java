/*
 * Holds an action Button and a stock TextView for a shop stock detail item, with a bindable
 * CartSkuInfo, a bindable Callback and a ProductViewModel. Callers create it through inflate,
 * which inflates item_product_shop_stock_detail and returns its binding. Subclasses implement the
 * two setters that feed the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import jp.draneno.app.presentation.product.detail.ProductViewModel;
import app.cart.CartSkuInfo;

public abstract class ProductStockDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView stockText;
    // variables
    @Bindable
    protected CartSkuInfo stockModel;
    /**
     * Marked Bindable like stockModel, but no setter or getter for it is declared here.
     */
    @Bindable
    protected Callback colorModel;

    /**
     * Stores both views after the base records the root and the observed field count.
     */
    protected ProductStockDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , TextView stockText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.stockText = stockText;
    }
    /**
     * Abstract; the subclass stores the value and decides how it reaches the button and text.
     */
    public abstract void setStockModel(@Nullable CartSkuInfo StockModel);

    public CartSkuInfo getStockModel() {
        return stockModel;
    }


    public abstract void setViewModel(@Nullable ProductViewModel ViewModel);

    public ProductViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Unlike the two fields above, not marked Bindable, so assigning it notifies nothing by
     * itself.
     */
    @Nullable
    protected ProductViewModel viewModel;

    @NonNull
    public static ProductStockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil, which is null when
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductStockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; the cast assumes the layout's
        // binding is this class.
        return (ProductStockDetailBinding) ViewDataBinding.inflateInternal(inflater, com.pal.shopapp.R.layout.item_product_shop_stock_detail, root, attachToRoot, component);
    }

}
