/*
 * Holds the product detail layout, with a product image, an info bar, the content container, a
 * RecyclerView and a label, together with the ProductViewModel slot. The setter is abstract, and
 * the getter returns mProductViewModel, which is null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.product.detail.ProductViewModel;

public abstract class ProductBinding4 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final LinearLayoutCompat infoBar;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView label;
    protected ProductViewModel mProductViewModel;

    /**
     * Each view parameter has a different type, none a subtype of another, so passing them in the
     * wrong order fails to compile rather than wiring the wrong view.
     */
    protected ProductBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView image, LinearLayoutCompat infoBar, ConstraintLayout content,
        RecyclerView recycler, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.infoBar = infoBar;
        this.content = content;
        this.recycler = recycler;
        this.label = label;
    }

    public abstract void setProductViewModel(@Nullable ProductViewModel productViewModel);

    public ProductViewModel getProductViewModel() {
        return mProductViewModel;
    }

}
