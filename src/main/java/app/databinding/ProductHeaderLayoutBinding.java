/*
 * Binds a product header layout to a ProductViewModel so that a click on the header image calls
 * notifyCart on whichever view model is set when the click arrives. The image gets one click
 * callback, built in the constructor and attached only by the pass that follows invalidateAll.
 * Setting a new view model only records it, since onClick reads the field at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pal.shopapp.R;

import jp.draneno.app.presentation.product.detail.ProductViewModel;

public class ProductHeaderLayoutBinding extends ProductDetailBinding14
    implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mOnClickCallback;

    static {
        // No included layouts; slots 2 to 4 hold views with ids only, while slots 0 and 1 are the
        // bound bar and image.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 2);
        sViewsWithIds.put(R.id.text_header, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public ProductHeaderLayoutBinding(DataBindingComponent bindingComponent,
                                      View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProductHeaderLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.imageView.setTag(null);
        this.actionBar.setTag(null);
        setRootTag(root);
        // The callback is created before invalidateAll so it exists for the first pass; onClick
        // below ignores its sourceId argument.
        this.mOnClickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation; the setter uses 0x1, which executeBindings does
            // not test.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            setProductViewModel((ProductViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductViewModel(ProductViewModel ProductViewModel) {
        this.mProductViewModel = ProductViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener; later passes leave it in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(mOnClickCallback);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // Reads the view model at click time; with none set, the click does nothing.
        ProductViewModel productViewModel = this.mProductViewModel;
        boolean productJavaLangObjectNull = (productViewModel) != (null);

        if (productJavaLangObjectNull) {
            productViewModel.notifyCart();
        }
    }
}
