/*
 * Binds a ConstraintLayout root that includes layout_toolbar and a content FrameLayout, keeping
 * the included toolbar binding in step with this one. Invalidation, pending checks, execution and
 * the lifecycle owner all forward to mIncludedView, while changes the toolbar reports set a dirty
 * bit here. The ProductDetailViewModel variable is stored but read by no view, so executeBindings
 * only clears flags and runs the toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pal.shopapp.R;

import app.ui.coordinate.ProductDetailViewModel;

public class ToolbarContentBinding6 extends ModelFrameBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // Declares that the root at index 0 includes layout_toolbar as slot 1, so mapBindings
        // creates a ToolbarBinding for it.
        includedLayouts.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.content, 2);
    }
    public ToolbarContentBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private ToolbarContentBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for watching the included toolbar binding.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (FrameLayout) bindings[2]
            );
        // Registers the toolbar binding as a child so its changes arrive through onFieldChange
        // with local field id 0.
        this.setContainedBinding(mIncludedView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything dirty, and the included binding is invalidated too so both
                // rebind on the next pass.
                dirtyFlags = 0x4L;
        }
        mIncludedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 48 is accepted; any other id returns false so the caller knows it
            // was not applied.
            if (48 == variableId) {
                setViewModel((ProductDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(ProductDetailViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which asks for a rebind; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs the toolbar binding's pending work now, so both finish in the
        // same pass.
        ViewDataBinding.executeBindingsOn(this.mIncludedView);
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets lifecycle-aware expressions in the toolbar layout observe with
        // the same lifecycle.
        mIncludedView.setLifecycleOwner(lifecycleOwner);
    }
}
