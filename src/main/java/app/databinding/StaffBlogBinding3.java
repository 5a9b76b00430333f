/*
 * Binds a staff blog screen layout to a StaffBlogViewModel. The constructor casts the four mapped
 * views, then calls invalidateAll, which marks everything dirty and schedules a rebind.
 * setViewModel and the observable callbacks set bits in mDirtyFlags under the instance lock.
 * executeBindings later takes those bits and clears them in one step. State bits refresh the
 * scroll view's visibility and the InfoView, list bits refresh the RecyclerView adapter, and each
 * pass re-registers the observables so that later changes come back through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapter.ViewGroupExtensionsKt;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.model.BlogData;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.timeline.detail.StaffBlogViewModel;

public class StaffBlogBinding3 extends StaffBlogBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final InfoView infoView;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public StaffBlogBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 views, which the private constructor reads from indexes 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StaffBlogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching local field ids 0 and 1 in
        // onFieldChange. The RecyclerView at index 1 goes to the parent class, which holds it as
        // recyclerView.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.infoView = (InfoView) bindings[3];
        this.infoView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Both masks used in executeBindings, 0xd and 0xe,
                // include 0x8, so both halves run.
                mDirtyFlags = 0x8L;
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
        // Only variable id 48 is handled. Any other id returns false, and a value of the wrong
        // type fails the cast.
        if (48 == variableId) {
            setViewModel((StaffBlogViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }


    @Override
    public void setViewModel(@Nullable StaffBlogViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model refreshes the state views and the
            // list together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
        // Slot 0 is the screen state field and slot 1 is the list, matching the slots passed to
        // updateRegistration. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUiState((ObservableField<ScreenState>) object, fieldId);
            case 1 :
                return onChangeBlog((ObservableList<BlogData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiState(ObservableField<ScreenState> UiState, int fieldId) {
        // Only fieldId 0 marks 0x1. That bit falls only in 0xd, so only the state views refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlog(ObservableList<BlogData> Blog, int fieldId) {
        // Marks 0x2, which falls only in 0xe, so only the adapter is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock keeps changes that arrive during a pass recorded for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        StaffBlogViewModel viewModel = mViewModel;
        // viewModel.items
        ObservableList<BlogData> viewModelItems = null;
        // viewModel.ui.get()
        ScreenState viewModelUiGet = null;
        // viewModel.itemBinding
        ItemBinding viewModelItemBinding = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // For example, after only setViewModel the flags are 0x4, which passes both the 0xd
            // and 0xe tests. After only a list change the flags are 0x2, which passes only 0xe.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.ui
                ObservableField<ScreenState> viewModelUi = viewModel != null ? viewModel.getState() : null;
                // Points slot 0 at the current field, or at null when there is no view model.
                updateRegistration(0, viewModelUi);

                if (viewModelUi != null) {
                    viewModelUiGet = viewModelUi.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Points slot 1 at the current list, or at null when there is no view model.
                updateRegistration(1, viewModelItems);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null state reaches both calls when the view model or its field is missing.
            ViewGroupExtensionsKt.setInfoVisibility(this.scrollView, viewModelUiGet);
            this.infoView.showState(viewModelUiGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The item binding and the items come from the same view model read, or both are null
            // without one.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): blog
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
