/*
 * Concrete data binding for a row with a thumbnail ImageView and a TextView inside a root
 * LinearLayout, with no bound variables or expressions. It maps the views by id and keeps the
 * dirty-flag bookkeeping that ViewDataBinding expects, so executeBindings only clears the flag and
 * setVariable accepts any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pal.shopapp.R;

public class ThumbnailTextItemBinding extends ImageTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    /**
     * All ones until the constructor's invalidateAll sets bit 1; the first executeBindings clears
     * it to 0.
     */
    private long mDirtyFlags = -1L;

    public ThumbnailTextItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // Three slots: the root at 0 and the id-mapped thumbnail and text at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, ThumbnailTextItemBinding.sIncludes, ThumbnailTextItemBinding.sViewsWithIds));
    }

    private ThumbnailTextItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only clears the flag, after which hasPendingBindings
        // returns false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Accepts every id and value without storing anything, since this layout declares no
        // variables.
        return true;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(R.id.text, 2);
    }

    // flag mapping
    //   flag 0 (0x1L): null
}
