/*
 * Binds a product view model to a header layout whose image view calls notifySizeGuide on the view
 * model when clicked. The binding observes no fields, so onFieldChange never reacts. Its only
 * bound work is attaching one click listener on a full invalidation. The click reads the view
 * model at the moment it happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.product.detail.ProductViewModel;

public class ProductHeaderBinding3 extends ProductBinding4 implements     ClickHandler.ClickListener {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No bound expressions use these three views; they get fixed indices 2 to 4 in the mapped
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pal.shopapp.R.id.layout_header, 2);
        sViewsWithIds.put(com.pal.shopapp.R.id.text_header, 3);
        sViewsWithIds.put(com.pal.shopapp.R.id.recyclerView, 4);
    }
    // views
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public ProductHeaderBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductHeaderBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots. bindings[1] is the image, and bindings[0], the root view, is handed
        // over as infoBar.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (LinearLayoutCompat) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            );
        this.image.setTag(null);
        this.infoBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setProductViewModel((ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductViewModel(ProductViewModel productViewModel) {
        this.mProductViewModel = productViewModel;
        synchronized(this) {
            // Sets only 0x1, which executeBindings never tests; replacing the view model rebinds
            // nothing, because the click reads mProductViewModel when it happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // 0x2 is set only by invalidateAll, so the listener is attached on the constructor's first
        // pass and on later full invalidations.
        if ((dirtyFlags & 0x2L) != 0) {

            this.image.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int callbackArg, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ProductViewModel viewModel = this.mProductViewModel;

        // A click before any view model is set does nothing; callbackArg and view are not used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.notifySizeGuide();
        }
    }
}
