/*
 * Binds a blog-search view model to a list screen that shows a result count, an info view and a
 * recycler list. Four slots are observed: screen state (0), the included result-count binding (1),
 * the blog list (2) and the total count (3). A change in any of them, a new view model (0x10) or
 * invalidateAll (0x20) sets a dirty bit. executeBindings takes the bits under the lock and reads
 * only the observables whose mask matched, re-registering them. It then sets the result count, the
 * info view state and the list adapter, and runs the included result-count binding last.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class ResultCountListBinding extends AbstractStaffListBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(5);
        // The frame layout at index 1 includes view_result_count, whose binding is mapped to index
        // 4.
        includedLayouts.setIncludes(1, new String[] {"view_result_count"}, new int[] {4}, new int[] {com.pal.shopapp.R.layout.view_result_count});
        sViewsWithIds = null;
    }
    private final CoordinatorLayout coordinatorLayout;
    private final android.widget.FrameLayout frameLayout;

    public ResultCountListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }
    private ResultCountListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots that onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (ResultCountBinding) bindings[4]
            , (jp.draneno.app.presentation.common.widget.InfoView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        // Makes the included result-count binding part of this one; its pending work runs at the
        // end of executeBindings.
        setContainedBinding(this.resultCount);
        this.infoView.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.itemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask, so all views rebind, and the included binding is
                // invalidated as well.
                mDirtyFlags = 0x20L;
        }
        resultCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is also owed when only the included result-count binding has changes.
        if (resultCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 48 is handled; any other id returns false.
            if (48 == variableId) {
                setViewModel((app.blogsearch.BlogSearchViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(app.blogsearch.BlogSearchViewModel ViewModel) {
        this.blogSearchViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in masks 0x31, 0x34 and 0x38, so a new view model re-reads every observable.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.resultCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; slot 1 is the
        // included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeBlogSearchViewModelInfoState((androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState>) object, fieldId);
            case 1 :
                return onChangeResultCountView((ResultCountBinding) object, fieldId);
            case 2 :
                return onChangeBlogSearchViewModelBlogs((androidx.databinding.ObservableList<app.model.BlogData>) object, fieldId);
            case 3 :
                return onChangeBlogSearchViewModelTotalCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlogSearchViewModelInfoState(androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> blogSearchViewModelInfoState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultCountView(ResultCountBinding ResultCountView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask reads bit 0x2; it only causes a pass, whose final executeBindingsOn
                    // call rebinds the result count.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlogSearchViewModelBlogs(androidx.databinding.ObservableList<app.model.BlogData> blogSearchViewModelBlogs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlogSearchViewModelTotalCount(androidx.databinding.ObservableInt blogSearchViewModelTotalCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a change that lands mid-pass sets a new bit and is
            // bound on the next pass.
            mDirtyFlags = 0;
        }
        app.blogsearch.BlogSearchViewModel blogSearchViewModel = this.blogSearchViewModel;
        int blogSearchViewModelTotalCountGet = 0;
        jp.draneno.app.presentation.common.widget.ScreenState blogSearchViewModelInfoStateGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding blogSearchViewModelListItemBindingItemBinding = null;
        androidx.databinding.ObservableList<app.model.BlogData> blogSearchViewModelListItems = null;

        // 0x3d is every bit except 0x2, which needs no reads from the view model.
        if ((dirtyFlags & 0x3dL) != 0) {

                // 0x31 matches a full refresh, a new view model or a screen-state change; the
                // state is taken from getState.
                if ((dirtyFlags & 0x31L) != 0) {
                        androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> blogSearchViewModelInfoState = null;
                        if (blogSearchViewModel != null) {
                            // read blogSearchViewModel.infoState
                            blogSearchViewModelInfoState = blogSearchViewModel.getState();
                        }
                        updateRegistration(0, blogSearchViewModelInfoState);

                        if (blogSearchViewModelInfoState != null) {
                            // read blogSearchViewModel.infoState.get()
                            blogSearchViewModelInfoStateGet = blogSearchViewModelInfoState.get();
                        }
                }
                // 0x34 matches a full refresh, a new view model or a list change; the item binding
                // and the blogs are read together for the adapter.
                if ((dirtyFlags & 0x34L) != 0) {
                        if (blogSearchViewModel != null) {
                            // read blogSearchViewModel.listItemBinding
                            blogSearchViewModelListItemBindingItemBinding = blogSearchViewModel.getItemBinding();
                            // read blogSearchViewModel.listItems
                            blogSearchViewModelListItems = blogSearchViewModel.getBlogs();
                        }
                        updateRegistration(2, blogSearchViewModelListItems);
                }
                // 0x38 matches a full refresh, a new view model or a total-count change.
                if ((dirtyFlags & 0x38L) != 0) {
                        androidx.databinding.ObservableInt blogSearchViewModelTotalCount = null;
                        if (blogSearchViewModel != null) {
                            // read blogSearchViewModel.totalCount
                            blogSearchViewModelTotalCount = blogSearchViewModel.getTotalCount();
                        }
                        // Re-registers slot 3; with no view model the count stays 0 and the old
                        // registration is dropped.
                        updateRegistration(3, blogSearchViewModelTotalCount);

                        if (blogSearchViewModelTotalCount != null) {
                            // read blogSearchViewModel.totalCount.get()
                            blogSearchViewModelTotalCountGet = blogSearchViewModelTotalCount.get();
                        }
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // For example, a null view model or null ObservableInt gives setCount(0), and a
                // totalCount holding 12 gives setCount(12).
                this.resultCount.setCount(blogSearchViewModelTotalCountGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                infoView.showState(blogSearchViewModelInfoStateGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemList, blogSearchViewModelListItemBindingItemBinding, blogSearchViewModelListItems, null, null, null, null);
        }
        // Runs the included binding after setCount above, within this same pass.
        executeBindingsOn(resultCount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
