/*
 * Binds a button, with two text views found by id, to a ProductDetailViewModel; tapping the button
 * calls triggerFinish. There are no observed fields, so the only view work is attaching the click
 * callback when invalidateAll sets 0x2. setViewModel sets 0x1, which executeBindings never tests,
 * because the view model is read only at tap time.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.coordinate.ProductDetailViewModel;

public class RestockNoticeBinding extends AbstractButtonTextBinding implements ClickHandler.ClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pal.shopapp.R.id.text_restock_completed, 2);
        sViewsWithIds.put(com.pal.shopapp.R.id.text_restock_hint, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    // bit flags of the bindings waiting to be executed
    private long mDirtyFlags = -1L;

    public RestockNoticeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the ConstraintLayout root, 1 the action button, and 2 and 3 the two
        // text views registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RestockNoticeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observables, which is why onFieldChange has no cases and always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.actionButton.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Only 0x2 is tested, so the listener is attached once. Setting a view model needs no
            // view update because onClick reads productDetailViewModel at click time.
            this.actionButton.setOnClickListener(mCallback);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback;
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean javaLangObjectNull = false;
        // viewModel
        ProductDetailViewModel viewModel = this.productDetailViewModel;



        // With no view model set, the tap does nothing. callbackId is not checked, since only one
        // callback exists.
        javaLangObjectNull = (viewModel) != (null);
        if (javaLangObjectNull) {

            viewModel.triggerFinish();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the one bit executeBindings tests, so the next pass attaches the
                // click callback.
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
            setViewModel((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ProductDetailViewModel RestockViewModel) {
        // The 0x1 bit only makes hasPendingBindings true until the next pass clears it.
        this.productDetailViewModel = RestockViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
