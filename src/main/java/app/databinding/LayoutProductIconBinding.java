/*
 * Holds the product view model for the included icon block and maps the root and detailLayout
 * views, clearing their lookup tags. setViewModel stores the model, sets bit 0x1 and queues a
 * rebind, while invalidateAll sets bit 0x2; executeBindings reads neither and only clears the
 * flags, so no view changes when the model does. hasPendingBindings reports true between any of
 * these calls and the next pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.product.detail.ProductViewModel;

/**
 * Binding of layout_product_icon, the product detail's icon block included by
 * ProductDetailBinding17. It holds the product view model (viewModel, 48) for the including
 * binding; the block's own views take no expressions.
 */
public class LayoutProductIconBinding extends AbstractProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LayoutProductIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutProductIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always returns false; slot 1
        // becomes detailLayout.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.detailLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false so the caller knows this binding has no such variable; a
        // value that is not a ProductViewModel fails the cast.
        if (48 == variableId) {
            setViewModel((ProductViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ProductViewModel viewModel) {
        // The rebind queued below still runs, but it only clears the bit set here.
        this.productDetailViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as the setters makes hasPendingBindings false after each
        // pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
