/*
 * Abstract base for a layout with a FrameLayout container and an included ToolbarBinding that
 * exposes a ProductDetailViewModel variable. setViewModel is left to subclasses. getViewModel
 * returns the protected mViewModel field, which is null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.coordinate.ProductDetailViewModel;

public abstract class ModelFrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout mContainer;

    @NonNull
    public final ToolbarBinding mIncludedView;

    protected ProductDetailViewModel mViewModel;

    protected ModelFrameBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding includedView
        , FrameLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mIncludedView = includedView;
        this.mContainer = container;
    }

    /**
     * Subclasses provide the storing and rebinding for this variable.
     */
    public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

    public ProductDetailViewModel getViewModel() {
        return mViewModel;
    }

}
