/*
 * Wires two click listeners in a LinearLayout to a CouponListViewModel: a status text click calls
 * postGaMessage and an expiry text click calls reload. No view displays view-model data, so
 * executeBindings attaches the listeners only on full invalidation. onClick reads mViewModel at
 * the moment of the click. Nothing is observed, and onFieldChange returns false for every change.
 */
package app.databinding;

import android.view.View;

import com.pal.shopapp.R;

public class CouponListBinding4 extends CouponDetailBinding3 implements ClickHandler.ClickListener   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        // These two ids belong to views without binding expressions. mapBindings puts them in
        // slots 3 and 4 of the five-slot array so the superclass receives references to them.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.coupon_description_text1, 3);
        viewsWithIds.put(R.id.coupon_description_text2, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.view.View.OnClickListener mCallback2171;
    private final android.view.View.OnClickListener mCallback2170;

    public CouponListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private CouponListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local observable fields, which is consistent with onFieldChange ignoring
        // everything.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.expiryText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2171 = new ClickHandler(this, 2);
        mCallback2170 = new ClickHandler(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 48 is accepted and routed to setViewModel. Every other id returns false.
        if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.member.CouponListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(jp.draneno.app.presentation.member.CouponListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in no mask of executeBindings, so a new view model redraws nothing.
            // Clicks still reach it because onClick reads mViewModel each time.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, which the constructor calls, so the listeners are
        // attached in the first pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.expiryText.setOnClickListener(mCallback2171);
            this.statusText.setOnClickListener(mCallback2170);
        }
    }
    @Override
    public final void onClick(int index, android.view.View callbackArg_0) {
        switch(index) {
            case 1: {
                // viewModel
                jp.draneno.app.presentation.member.CouponListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click made before a view model is set, or after it is set to null, does
                // nothing.
                if (viewModelJavaLangObjectNull) {


                    viewModel.postGaMessage();
                }
                break;
            }
            case 2: {
                // viewModel
                jp.draneno.app.presentation.member.CouponListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.reload();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
