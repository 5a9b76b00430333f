/*
 * Abstract binding base for a search result item with an image, a linear layout and name, brand,
 * count and price text, bound to a SearchProductViewModel that subclasses store through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.search.SearchProductViewModel;

public abstract class SearchProductItemBinding2 extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView brandText;
    public final TextView countText;

    protected SearchProductViewModel mViewModel;

    /**
     * The parameter order is name, brand, count, price, unlike the field order; each is assigned
     * by name, so callers must follow the parameter order.
     */
    protected SearchProductItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, LinearLayout linearLayout, TextView nameText, TextView brandText,
            TextView countText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.nameText = nameText;
        this.priceText = priceText;
        this.brandText = brandText;
        this.countText = countText;
    }

    /**
     * getViewModel stays null until the subclass implementation writes mViewModel.
     */
    public abstract void setViewModel(SearchProductViewModel viewModel);

    public SearchProductViewModel getViewModel() {
        return mViewModel;
    }
}
