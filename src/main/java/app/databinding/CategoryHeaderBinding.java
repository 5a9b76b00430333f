/*
 * Binds a category header layout whose root is a ConstraintLayout holding a header container, a
 * text view and a RecyclerView, all resolved once through mapBindings and handed to the
 * ListBinding superclass. No view takes a value from bound data, so executeBindings only clears
 * the dirty flags, and the category model is the one variable it accepts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.data.api.response.c21.category.Category;
import com.pal.shopapp.R;

public class CategoryHeaderBinding extends ListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // These views take slots 1 to 3 of the bindings array and the root takes slot 0, so
        // mapBindings is asked for 4 slots.
        viewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.text_header2, 2);
        sViewsWithIds.put(R.id.category_item_recycler, 3);
    }

    public CategoryHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, CategoryHeaderBinding.sIncludes, CategoryHeaderBinding.sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only flag this binding sets. It keeps hasPendingBindings true until the
            // next executeBindings resets the field to 0.
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    private CategoryHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (ConstraintLayout) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Only stores the model in the inherited field. executeBindings never reads it, so no dirty
     * bit or rebind request follows.
     */
    public void setCategoryModel(Category categoryModel) {
        this.categoryModel = categoryModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable id 8 is the only one accepted; any other id returns false so the caller learns
        // this layout does not take it.
        if(8 == variableId) {
            this.setCategoryModel(((Category)value));
        }
        else {
            return false;
        }

        return true;
    }
}
