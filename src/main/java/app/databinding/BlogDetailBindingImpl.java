/*
 * Shows a blog's tag items in a RecyclerView. setItem supplies the list through getItems, and
 * setViewModel supplies the ItemBinding that picks each row's layout. executeBindings hands both
 * to the binding-collection adapter. Each setter ORs its bit into mDirtyFlags under the lock and
 * requests a rebind, and executeBindings snapshots and clears those bits. No observable is
 * registered, so only the two setters and invalidateAll start a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pal.shopapp.R;

import java.util.List;

import app.binding.adapter.RecyclerViewExtensionsKt;
import item.BlogTagsItem;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import jp.draneno.app.presentation.timeline.detail.BlogViewModel;

/**
 * Fills commentList with the items of a BlogTagsItem (item) and the item binding of a
 * BlogViewModel. Bits: 0x1 item, 0x2 view model, 0x4 full rebind.
 */
public class BlogDetailBindingImpl extends BlogDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // R.id.label has no binding expression, so it is mapped by id into slot 2 and reaches the
        // superclass as the TextView. Slot 1 is the RecyclerView and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public BlogDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BlogDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.commentList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a setter call made during this pass from
            // being lost; it sets new bits and starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        BlogTagsItem blogDetailAdapter = mItem;
        // item.getItems()
        List itemGetItems = null;
        // viewModel.getItemBinding()
        ItemBinding viewModelGetItemBinding = null;
        // viewModel
        BlogViewModel viewModel = mBlogViewModel;



        // Either variable may be null. Its list or item binding then stays null and is passed on
        // as null.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (blogDetailAdapter != null) {
                        // read item.getItems()
                        itemGetItems = blogDetailAdapter.getItems();
                    }

                    if (viewModel != null) {
                        // read viewModel.getItemBinding()
                        viewModelGetItemBinding = viewModel.getItemBinding();
                    }
        }
        // These settings depend on neither variable, so they run only on a full rebind.
        // setNestedScrollingEnabled is called only when the build SDK is 21 or higher.
        if ((dirtyFlags & 0x4L) != 0) {

            if (getBuildSdkInt() >= 21) {

                this.commentList.setNestedScrollingEnabled(false);
            }

                RecyclerViewExtensionsKt.setFlexLayout(this.commentList, 0, 1);
        }
        // Example: setItem alone gives 0x1, so the adapter is reset with the new list and the
        // current item binding, while the 0x4 block above is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.commentList, viewModelGetItemBinding, itemGetItems,
                    null,
                    null,
                    null,
                    null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public void setItem(@Nullable BlogTagsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setViewModel(@Nullable BlogViewModel ViewModel) {
        this.mBlogViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting folds any pending partial bits into the full rebind; the 0x7 masks
                // still cover both variables.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 27 and 48 match the ids that setItem and setViewModel pass to notifyPropertyChanged.
            // Any other id returns false.
            if (27 == variableId) {
                setItem((BlogTagsItem) variable);
            }
            else if (48 == variableId) {
                setViewModel((BlogViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
}
