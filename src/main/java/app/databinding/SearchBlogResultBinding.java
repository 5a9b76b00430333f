/*
 * Binds a search result screen to a SearchBlogResultViewModel: an info view, a list of blog
 * results and an included result-count layout. The screen state, the paging count and the item
 * list are each observed under their own dirty bit. executeBindings rereads the marked ones, shows
 * the state in the InfoView, passes the count to the included binding and hands the list to the
 * RecyclerView adapter helper. It then runs the included binding's pending work. Invalidation,
 * pending checks and the lifecycle owner are forwarded to the included binding so the two stay in
 * step.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.search.SearchBlogResultViewModel;
import app.model.BlogData;

public class SearchBlogResultBinding extends AbstractSearchBlogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; slot 1, the FrameLayout, holds the include of view_result_count,
        // whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"view_result_count"},
            new int[] {4},
            new int[] {com.pal.shopapp.R.layout.view_result_count});
        sViewsWithIds = null;
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mRootView;
    private final android.widget.FrameLayout mContainer;
    // bit flags of the bindings waiting to be executed
    private long mDirtyFlags = -1L;

    public SearchBlogResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchBlogResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable ids: 0 state, 1 the included binding, 2 the list, 3 the count.
        super(bindingComponent, root, 4
            , (ResultCountBinding) bindings[4]
            , (InfoView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers resultCount as a child binding of this one.
        this.setContainedBinding(resultCount);
        this.infoView.setTag(null);
        this.mRootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mContainer = (android.widget.FrameLayout) bindings[1];
        this.mContainer.setTag(null);
        this.itemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCountValue = 0;
        androidx.databinding.ObservableList<BlogData> viewModelList = null;
        ItemBinding viewModelBlogBindingValue = null;
        androidx.databinding.ObservableInt viewModelCount = null;
        ScreenState viewModelInfoValue = null;
        SearchBlogResultViewModel viewModel = this.searchBlogResultViewModel;
        androidx.databinding.ObservableField<ScreenState> viewModelInfo = null;


        // Bits: 0x1 state, 0x2 included binding, 0x4 list, 0x8 count, 0x10 view model, 0x20 full
        // invalidate. 0x3d leaves out 0x2, so a change reported by the included binding updates no
        // view in this method.
        if ((dirtyFlags & 0x3dL) != 0) {


            // setViewModel sets 0x10, which lies in 0x31, 0x38 and 0x34, so all three groups
            // reread from the new view model.
            if ((dirtyFlags & 0x31L) != 0) {

                if ((viewModel) != (null)) {
                    // read viewModel.info
                    viewModelInfo = viewModel.getState();
                }
                updateRegistration(0, viewModelInfo);


                if (viewModelInfo != null) {
                    // read viewModel.info.value
                    viewModelInfoValue = viewModelInfo.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if ((viewModel) != (null)) {
                    // read viewModel.count
                    viewModelCount = viewModel.getPagingCount();
                }
                // The count stays 0 when the view model or its count field is null, so resultCount
                // is given 0.
                updateRegistration(3, viewModelCount);


                if (viewModelCount != null) {
                    // read viewModel.count.value
                    viewModelCountValue = viewModelCount.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                // The blog item binding is reread each pass but not observed; only change
                // notifications from the list mark 0x4.
                if ((viewModel) != (null)) {
                    // read viewModel.blogBinding
                    viewModelBlogBindingValue = viewModel.getBlogBinding();
                    // read viewModel.list
                    viewModelList = viewModel.getItems();
                }
                updateRegistration(2, viewModelList);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            this.resultCount.setCount(viewModelCountValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // showState receives null when there is no view model or state field, or the field
            // holds null.
            this.infoView.showState(viewModelInfoValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemList, viewModelBlogBindingValue, viewModelList, null, null, null, null);
        }
        // Placed last so the included binding runs its pending work after setCount has been called
        // in this pass.
        executeBindingsOn(resultCount);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (resultCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask, so the next pass touches every view; the included
                // binding is invalidated separately.
                mDirtyFlags = 0x20L;
        }
        resultCount.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelInfo((androidx.databinding.ObservableField<ScreenState>) object, fieldId);
        case 1 :
            return onChangeViewResultCount((ResultCountBinding) object, fieldId);
        case 2 :
            return onChangeViewModelList((androidx.databinding.ObservableList<BlogData>) object, fieldId);
        case 3 :
            return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewResultCount(ResultCountBinding ViewResultCount, int fieldId) {
        // Marks 0x2 when the included binding reports a change to the whole object with fieldId 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(androidx.databinding.ObservableField<ScreenState> ViewModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableList<BlogData> ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        resultCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 48 matches the id passed to notifyPropertyChanged in setViewModel; any other id returns
        // false.
        if (48 == variableId) {
            setViewModel((SearchBlogResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SearchBlogResultViewModel ViewModel) {
        this.searchBlogResultViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
