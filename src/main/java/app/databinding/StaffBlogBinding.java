/*
 * Composes a staff blog row from two included layouts, a staff navigation card and a blog title,
 * inside a LinearLayout. This binding keeps a blog, a presenter and two click listeners, and each
 * executeBindings pass forwards only the changed ones to the child bindings. It then runs both
 * children's pending bindings. Invalidation, pending checks and the lifecycle owner are passed to
 * both children, so the parent and its includes stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.callback.Callback;
import app.model.BlogData;
import app.model.BrandData;
import app.model.ShopData;
import app.model.StaffData;

public class StaffBlogBinding extends AbstractClickBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root at slot 0 includes the navigation layout as slot 1 and the blog title layout as
        // slot 2, which the constructor casts to child bindings.
        sIncludes.setIncludes(0, new String[] {"view_staff_navigation", "view_blog_title_inside"},
                        new int[] {1, 2},
                        new int[] {com.pal.shopapp.R.layout.view_staff_navigation,
                        com.pal.shopapp.R.layout.view_blog_title_inside});
        sViewsWithIds = null;
    }
    /**
     * Bits 0x1 blog, 0x2 presenter, 0x4 follow listener, 0x8 share listener, 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;
    private final ItemCardBinding includedStaffNavigation;
    private final LinearLayout rootLayout;
    private final ActionItemBinding2 includedBlogTitle;

    public StaffBlogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StaffBlogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,  0
            );
        this.includedStaffNavigation = (ItemCardBinding) bindings[1];
        // Registering the child lets its changes schedule a rebind of this parent.
        setContainedBinding(this.includedStaffNavigation);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includedBlogTitle = (ActionItemBinding2) bindings[2];
        setContainedBinding(this.includedBlogTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so a full rebind redraws the included views as well as the
        // values passed to them.
        this.includedStaffNavigation.invalidateAll();
        this.includedBlogTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, because this binding's pass is what runs the
        // children's bindings.
        if (this.includedStaffNavigation.hasPendingBindings()) {
            return true;
        }
        if (this.includedBlogTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedStaffNavigation.setLifecycleOwner(lifecycleOwner);
        this.includedBlogTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 27, 29, 30 and 31 route to the blog, presenter, follow and share setters; any other
        // id returns false.
        if (27 == variableId) {
            setBlog((BlogData) variable);
        }
        else if (29 == variableId) {
            setPresenter((Callback) variable);
        }
        else if (30 == variableId) {
            setFollowClickListener((View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setShareClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlog(BlogData Blog) {
        this.blogData = Blog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setPresenter(Callback Presenter) {
        this.callback = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setFollowClickListener(View.OnClickListener FollowClickListener) {
        this.primaryClickListener = FollowClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setShareClickListener(View.OnClickListener ShareClickListener) {
        this.secondaryClickListener = ShareClickListener;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BlogData blog = this.blogData;
        Callback presenter = this.callback;
        View.OnClickListener followClickListener = this.primaryClickListener;
        View.OnClickListener shareClickListener = this.secondaryClickListener;
        long blogDirtyFlags = dirtyFlags & 0x11L;
        BrandData blogBrand = null;
        StaffData blogStaff;
        ShopData blogShop;

        // With a null blog, null brand, staff and shop values are still passed to the navigation
        // card so it clears its previous values.
        if (blogDirtyFlags != 0 && blog != null) {
            blogShop = blog.getShop();
            blogBrand = blog.getBrand();
            blogStaff = blog.getStaff();
        } else {
            blogShop = null;
            blogStaff = null;
        }
        long presenterDirtyFlags = dirtyFlags & 0x12L;
        long shareDirtyFlags = dirtyFlags & 0x18L;
        if ((dirtyFlags & 0x14L) != 0) {
            // The follow listener becomes the navigation card's item click, pushed on its own
            // change or a full rebind (0x14).
            this.includedStaffNavigation.setOnItemClick(followClickListener);
        }
        if (blogDirtyFlags != 0) {
            this.includedStaffNavigation.setItemViewModel(blogBrand);
            this.includedStaffNavigation.setCardViewModel(blogStaff);
            this.includedStaffNavigation.setPriceViewModel(blogShop);
            // The whole blog object goes to the title binding; only its parts go to the navigation
            // card.
            this.includedBlogTitle.setViewModel(blog);
        }
        if (presenterDirtyFlags != 0) {
            this.includedBlogTitle.setPresenter(presenter);
        }
        if (shareDirtyFlags != 0) {
            this.includedBlogTitle.setOnClickListener(shareClickListener);
        }
        // Children run on every pass, even when no parent flag was set, so changes made directly
        // on a child are still applied.
        ViewDataBinding.executeBindingsOn(this.includedStaffNavigation);
        ViewDataBinding.executeBindingsOn(this.includedBlogTitle);
    }
}
