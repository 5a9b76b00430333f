/*
 * Binds a blog item, a Callback handler and a click listener onto an included title layout held as
 * blogTitleInside, which sits inside a FrameLayout root. Each setter stores its value, sets one
 * dirty bit and requests a rebind. executeBindings later reads and clears the bits under the lock,
 * forwards only the changed values to the included binding, then runs that binding's own pending
 * work. Invalidation, pending checks and the lifecycle owner are passed on to the included
 * binding, so the two behave as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pal.shopapp.R;

import app.callback.Callback;
import app.model.BlogData;

public class BlogArticleBindingImpl extends ClickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: index 0 is the root and index 1 is the included title layout,
        // matching the count of 2 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"view_blog_title_inside"}, new int[] {1}, new int[] {R.layout.view_blog_title_inside});
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout mRoot;

    @NonNull
    private final ActionItemBinding2 blogTitleInside;

    // Bits 0-2: blog item, handler and click listener changed, bit 3: everything invalidated
    private long mDirtyFlags = -1L;

    public BlogArticleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-entry array from the root view, and the private constructor then
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BlogArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields are registered, so onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
        );
        this.blogTitleInside = (ActionItemBinding2) bindings[1];
        // setContainedBinding links the included binding to this one as its parent.
        setContainedBinding(this.blogTitleInside);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the invalidate bit (8), so the first executeBindings pushes
        // every value to the included layout, null ones included.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, under the lock; the included binding is
        // asked after that, since it may hold unexecuted changes of its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (blogTitleInside.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 (8) alone is enough, because every mask in executeBindings includes it: 0x9,
            // 0xa and 0xc all contain 8.
            mDirtyFlags = 8;
        }
        blogTitleInside.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        blogTitleInside.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids fall through to false, so the caller can tell the variable does not belong
        // to this layout.
        if (27 == variableId) {
            setBlogItem((BlogData) variable);
        } else
        if (29 == variableId) {
            setHandler((Callback) variable);
        } else
        if (30 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBlogItem(@Nullable BlogData BlogItem) {
        this.mViewModel = BlogItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setHandler(@Nullable Callback Handler) {
        this.mMemberViewModel = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and zeroed in one locked step, so a setter running during this pass
            // sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BlogData viewModel = mViewModel;
        Callback memberViewModel = mMemberViewModel;
        View.OnClickListener clickListener = mClickListener;
        // Example: after only setHandler on a clean binding, dirtyFlags is 0x2. Then 0x2 & 0x9 and
        // 0x2 & 0xc are 0 and 0x2 & 0xa is 2, so only setPresenter runs. After invalidateAll (8),
        // all three masks match.
        if ((dirtyFlags & 0x9L) != 0) {
            blogTitleInside.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            blogTitleInside.setPresenter(memberViewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            blogTitleInside.setOnClickListener(clickListener);
        }
        // Executes the included binding right away, so its views show the values passed in during
        // this same pass.
        ViewDataBinding.executeBindingsOn(blogTitleInside);
    }
}
