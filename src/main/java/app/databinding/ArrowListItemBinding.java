/*
 * Binds a list row laid out in a LinearLayout with a title, a snippet text and a right-arrow
 * image. The three child views go to BannerItemBinding2 and the root is kept privately. No
 * variables or observed fields exist, so bind passes only clear the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ArrowListItemBinding extends BannerItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.pal.shopapp.R.id.title, 1);
        viewIds.put(com.pal.shopapp.R.id.snippet, 2);
        // Title, snippet and arrow take slots 1 to 3, and the constructor below casts them in
        // reverse order, arrow first, to match the superclass parameters.
        viewIds.put(com.pal.shopapp.R.id.arrow_right, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public ArrowListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private ArrowListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind; hasPendingBindings stays true until
        // executeBindings zeroes the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for every id even though no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
