/*
 * Binds a NewsData model and a callback into a layout that wraps one included layout, forwarding
 * the callback to the child's setState and the model to its setItemModel. Setters store a value,
 * mark a bit and request a rebind. executeBindings clears the bits under the lock, pushes only the
 * changed values and then runs the child's pending bindings in the same pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NewsItemBinding4 extends ItemSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Two slots: the root at 0 and the single include at 1, which the constructor keeps as
        // includedNews.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"view_news_item_body"},
            new int[] {1},
            new int[] {com.pal.shopapp.R.layout.view_news_item_body});
        sViewsWithIds = null;
    }

    // 0x1: item, 0x2: model, 0x4: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final SelectableItemBinding includedNews;

    public NewsItemBinding4(
        @Nullable
        androidx.databinding.DataBindingComponent bindingComponent, @NonNull
        View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NewsItemBinding4(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(bindingComponent, root, 0);
        this.includedNews = (SelectableItemBinding)bindings[1];
        // Registering the child as contained routes its rebind requests through this binding.
        setContainedBinding(this.includedNews);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts from the invalidate-all bit 0x4, so the first pass pushes both variables into the
        // child.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (includedNews.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone satisfies both masks in executeBindings, so it stands for every variable.
            mDirtyFlags = 0x4L;
        }
        includedNews.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(
            androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedNews.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    public void setItem(@Nullable app.callback.Callback Item) {
        this.mItem = Item;
        // Setting the field before the bit under the lock means a pass that sees the bit also sees
        // the value.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setModel(@Nullable app.model.NewsData Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change made while binding is kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.callback.Callback Item = mItem;
        app.model.NewsData Model = mModel;

        // Example: after only setItem the snapshot is 0x1, so 0x5 matches and setState runs, while
        // 0x6 does not and the model is not pushed again.
        if ((dirtyFlags & 0x5L) != 0) {
            this.includedNews.setState(Item);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.includedNews.setItemModel(Model);
        }
        // The child binds after receiving its values so it shows them in this pass.
        ViewDataBinding.executeBindingsOn(includedNews);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setItem((app.callback.Callback) variable);
        }
        else if (27 == variableId) {
            setModel((app.model.NewsData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
