/*
 * Binds a blog item into a root LinearLayout that holds two included layouts, passing the item and
 * three callbacks down to the child bindings. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, sends only the changed values to the children, and then flushes the children's own pending
 * bindings. invalidateAll and setLifecycleOwner are passed on to both children, and
 * hasPendingBindings reports work pending here or in either child.
 */
package app.databinding;

import android.view.View;

public class HomeBlogIncludeBinding extends app.databinding.BlogItemBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: index 0 is the root, and indexes 1 and 2 receive the two included
        // layouts registered on the next line under root index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"view_staff_navigation_home_blog", "view_home_blog"}, new int[]{1, 2}, new int[]{com.pal.shopapp.R.layout.view_staff_navigation_home_blog, com.pal.shopapp.R.layout.view_home_blog});
        sViewsWithIds = null;
    }
    /**
     * Bit layout: 0x1 item, 0x2 itemOne, 0x4 itemTwo, 0x8 itemThree, 0x10 full invalidate. The
     * field starts with every bit set until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final app.databinding.ProductItemBinding2 homeBlog;
    @androidx.annotation.NonNull
    private final app.databinding.CardBinding staffNavigationHomeBlog;

    public HomeBlogIncludeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root view and fills a three-element array with the root layout and
        // the two child bindings that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeBlogIncludeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.staffNavigationHomeBlog = (app.databinding.CardBinding) bindings[1];
        // Registers the child as contained in this binding so it is treated as part of this
        // binding rather than standing alone.
        setContainedBinding(this.staffNavigationHomeBlog);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.homeBlog = (app.databinding.ProductItemBinding2) bindings[2];
        setContainedBinding(this.homeBlog);
        setRootTag(root);
        // The first pass then sends every value to the children, because 0x10 is part of every
        // mask tested in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 already matches every mask, so any individual bits
                // left over add nothing. The children are invalidated too so their own views are
                // redrawn.
                mDirtyFlags = 0x10L;
        }
        staffNavigationHomeBlog.invalidateAll();
        homeBlog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock, then asks each child. Any pending work, here or
            // below, counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (staffNavigationHomeBlog.hasPendingBindings()) {
            return true;
        }
        if (homeBlog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Unknown ids return false so the caller can tell this layout has no such variable. A
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (27 == variableId) {
            setItem((app.model.BlogData) variable);
        }
        else if (29 == variableId) {
            setItemOne((app.callback.Callback) variable);
        }
        else if (30 == variableId) {
            setItemTwo((app.callback.Callback) variable);
        }
        else if (31 == variableId) {
            setItemThree((app.callback.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable app.model.BlogData Item) {
        this.mViewModel = Item;
        synchronized(this) {
            // Bits are ORed, so several setters called before the scheduled pass merge into one
            // executeBindings run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setItemOne(@androidx.annotation.Nullable app.callback.Callback itemOne) {
        this.mItemOne = itemOne;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setItemTwo(@androidx.annotation.Nullable app.callback.Callback itemTwo) {
        this.mItemTwo = itemTwo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setItemThree(@androidx.annotation.Nullable app.callback.Callback itemThree) {
        this.mItemThree = itemThree;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during the pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.BlogData item = mViewModel;
        app.callback.Callback itemOne = mItemOne;
        app.callback.Callback itemTwo = mItemTwo;
        app.callback.Callback itemThree = mItemThree;

        // 0x11 means the item bit or the full-invalidate bit. For example, after only setItemTwo
        // the flags are 0x4, so only the 0x14 branch runs and the item is not sent again.
        if ((dirtyFlags & 0x11L) != 0) {
            this.staffNavigationHomeBlog.setViewModel(item);
            this.homeBlog.setProduct(item);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // itemTwo goes to the staff navigation child as its presenter; itemOne and itemThree
            // go to homeBlog as its left and right items.
            this.staffNavigationHomeBlog.setPresenter(itemTwo);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.homeBlog.setLeftItem(itemOne);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.homeBlog.setRightItem(itemThree);
        }
        // The children flush after receiving their new values, so their views update in this same
        // pass.
        executeBindingsOn(staffNavigationHomeBlog);
        executeBindingsOn(homeBlog);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        staffNavigationHomeBlog.setLifecycleOwner(lifecycleOwner);
        homeBlog.setLifecycleOwner(lifecycleOwner);
    }
}
