/*
 * Binds a layout made of a ConstraintLayout root holding one tab name TextView, and accepts a
 * MessageFavoriteNotificationViewModel that no view reads. setViewModel only stores the reference:
 * it sets no dirty bit and requests no rebind. executeBindings just clears the flags, so the only
 * pass, started by the constructor's invalidateAll, leaves every view as inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.message.MessageFavoriteNotificationViewModel;

public class TabNameBinding extends MessageFavoriteNotificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The tab name view goes to slot 1; slot 0 is the root, giving the array size 2 used
        // below.
        sViewsWithIds.put(com.pal.shopapp.R.id.tab_name, 1);
    }
    // views
    private final ConstraintLayout mboundView0;

    public TabNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TabNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and hasPendingBindings reports true until
                // executeBindings clears it.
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
        // 48 routes to setViewModel; any other id returns false.
        if (48 == variableId) {
            setViewModel((MessageFavoriteNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MessageFavoriteNotificationViewModel ViewModel) {
        // hasPendingBindings reports the same value before and after this call, since no flag is
        // touched.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // No view reads state, so a pass consists only of clearing the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
