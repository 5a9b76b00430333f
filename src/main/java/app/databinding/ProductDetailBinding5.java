/*
 * Abstract data-binding class exposing a header and a footer ConstraintLayout, a RecyclerView and
 * a status TextView, all bound to one ProductViewModel. The model is assigned through the abstract
 * setProductViewModel, which a concrete subclass implements; getProductViewModel only reads the
 * protected field back.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.product.detail.ProductViewModel;

public abstract class ProductDetailBinding5 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView statusText;

    /**
     * Stays null until assigned, so getProductViewModel may return null.
     */
    @Bindable
    protected ProductViewModel mProductViewModel;

    protected ProductDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount
                                    , ConstraintLayout headerLayout
                                    , ConstraintLayout footerLayout
                                    , RecyclerView recyclerView
                                    , TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.statusText = statusText;
    }

    public abstract void setProductViewModel(@Nullable ProductViewModel productViewModel);

    public ProductViewModel getProductViewModel() {
        return mProductViewModel;
    }
}
