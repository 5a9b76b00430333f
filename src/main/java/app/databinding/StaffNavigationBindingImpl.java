/*
 * Binds staff-navigation data into a LinearLayout that holds two included child bindings, one for
 * a timeline row and one for a blog row. Four setters store a model, an item callback and two
 * click listeners, and each sets its own dirty bit. executeBindings forwards only the changed
 * values to the children, then runs the children's bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all reach down to both children, so the three bindings
 * act as one unit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.callback.Callback;
import app.model.BlogData;
import app.model.BrandData;
import app.model.ShopData;
import app.model.StaffData;

public class StaffNavigationBindingImpl extends BaseActionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes two layouts, which become slots 1 and 2 of a three-entry
        // bindings array; no views are looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[]{"view_staff_navigation_timeline", "view_blog"},
            new int[]{1, 2},
            new int[]{com.pal.shopapp.R.layout.view_staff_navigation_timeline, com.pal.shopapp.R.layout.view_blog});
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout rootLayout;

    public StaffNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StaffNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up equals the number of local field ids, since this class registers no
        // observables and onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        // Slots 1 and 2 hold the child bindings of the included layouts; setContainedBinding links
        // each one to this binding.
        final Object scrollView0 = bindings[1];
        this.timelineBinding = (app.databinding.ProductActionBinding) scrollView0;
        setContainedBinding(timelineBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        final Object view0 = bindings[2];
        this.blogBinding = (app.databinding.LikeButtonBinding) view0;
        setContainedBinding(blogBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 hits every mask in executeBindings, and the children are invalidated too so
                // that their own views are fully redrawn.
                mDirtyFlags = 0x10L;
        }
        timelineBinding.invalidateAll();
        blogBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending work for this binding.
        if (timelineBinding.hasPendingBindings()) {
            return true;
        }
        if (blogBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same lifecycle owner as this binding.
        timelineBinding.setLifecycleOwner(lifecycleOwner);
        blogBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The recognised ids are 27, 29, 30 and 31; any other id returns false.
        if (27 == variableId) {
            setTimeline((BlogData) variable);
        }
        else if (29 == variableId) {
            setBlog((Callback) variable);
        }
        else if (30 == variableId) {
            setTimelineClickListener((android.view.View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setBlogClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimeline(BlogData Timeline) {
        this.mModel = Timeline;
        synchronized(this) {
            // Each setter sets one bit: 0x1 here, 0x2 for the callback, 0x4 and 0x8 for the two
            // listeners. executeBindings reads them under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setBlog(Callback Blog) {
        this.mItemModel = Blog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setTimelineClickListener(android.view.View.OnClickListener TimelineClickListener) {
        this.mPrimaryClick = TimelineClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setBlogClickListener(android.view.View.OnClickListener BlogClickListener) {
        this.mSecondaryClick = BlogClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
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
        BlogData model = this.mModel;
        Callback itemModel = this.mItemModel;
        android.view.View.OnClickListener primaryClick = this.mPrimaryClick;
        android.view.View.OnClickListener secondaryClick = this.mSecondaryClick;
        ShopData shop = null;
        BrandData brand = null;
        StaffData staff = null;

        // 0x11 means a new model or a full rebind. A null model leaves brand, shop and staff null,
        // and those nulls are passed to the timeline child.
        if ((dirtyFlags & 0x11L) != 0) {
                if (model != null) {
                    brand = model.getBrand();
                    shop = model.getShop();
                    staff = model.getStaff();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.timelineBinding.setClickListener(primaryClick);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // As written, brand goes to setShopViewModel, staff to setBlogViewModel and shop to
            // setBrandViewModel, while the whole model goes to the blog child.
            this.timelineBinding.setShopViewModel(brand);
            this.timelineBinding.setBlogViewModel(staff);
            this.timelineBinding.setBrandViewModel(shop);
            this.blogBinding.setLikeViewModel(model);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.blogBinding.setMemberViewModel(itemModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.blogBinding.setOnLikeClick(secondaryClick);
        }
        // The children run after every value has been pushed, and on every pass regardless of
        // bits, so they show the new values in this same pass.
        ViewDataBinding.executeBindingsOn(this.timelineBinding);
        ViewDataBinding.executeBindingsOn(this.blogBinding);
    }
    // dirty flag bits: 0x1 model, 0x2 itemModel, 0x4 primaryClick, 0x8 secondaryClick, 0x10 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Child binding for the first included layout (slot 1); it receives the primary click listener
     * and the three parts of the model.
     */
    private final app.databinding.ProductActionBinding timelineBinding;
    /**
     * Child binding for the second included layout (slot 2); it receives the model, the callback
     * and the secondary click listener.
     */
    private final app.databinding.LikeButtonBinding blogBinding;
}
