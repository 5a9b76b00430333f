/*
 * Shows or hides the whole root layout from a nullable Boolean flag, while the tab layout and
 * pager are only mapped by id for the base class. setFlag sets bit 0x1 and invalidateAll sets 0x2.
 * Either one makes executeBindings unbox the flag and set the root's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class ViewPagerBinding extends BooleanTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The pager and tab views carry no expressions; they are mapped by id to slots 1 and 2.
        sViewsWithIds.put(com.pal.shopapp.R.id.viewpager, 1);
        sViewsWithIds.put(com.pal.shopapp.R.id.tab_indicator, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ViewPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the tab layout from slot 2 before the pager from slot 1.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (ViewPager2) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full rebind; bit 0x1 marks the flag.
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setFlag(@Nullable Boolean flag) {
        this.flag = flag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
        int flagVIsible = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxFlag = false;
        java.lang.Boolean flag = this.flag;
        // Example: TRUE gives 0 (VISIBLE), while FALSE or null unboxes to false and gives 8
        // (GONE).
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(flag)
                androidxDatabindingViewDataBindingSafeUnboxFlag = androidx.databinding.ViewDataBinding.safeUnbox(flag);
            // Bits 0x8 and 0x4 record the true or false branch of the unboxed flag.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFlag) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(flag) ? View.VISIBLE : View.GONE
                flagVIsible = ((androidxDatabindingViewDataBindingSafeUnboxFlag) ? (0) : (8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Hiding the root also hides every view inside it, the tab layout and pager included.
            this.rootLayout.setVisibility(flagVIsible);
        }
    }
}
