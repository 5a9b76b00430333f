/*
 * Binds a product detail section whose only referenced view is a ConstraintLayout, driven by a
 * @Bindable ProductViewModel. setViewModel is left to a concrete subclass. getViewModel returns
 * the field as stored, which is null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.product.detail.ProductViewModel;

public abstract class AbstractProductBinding extends ViewDataBinding {

    @Bindable
    protected ProductViewModel productDetailViewModel;

    public final ConstraintLayout detailLayout;

    protected AbstractProductBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout detailLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailLayout = detailLayout;
    }

    public abstract void setViewModel(@Nullable ProductViewModel viewModel);

    public ProductViewModel getViewModel() {
        return productDetailViewModel;
    }

}
