/*
 * Binds a coordinate search result list to a CoordinateResultViewModel. Its screen state drives
 * the empty-state InfoView, its item binding and coordinate list feed the RecyclerView adapter,
 * and its paging count goes into the included result count binding. setViewModel and the
 * observable callbacks OR bits into dirtyFlags under the instance lock and request a rebind.
 * executeBindings snapshots and clears those bits, reruns only the matching blocks, then runs the
 * included binding. The bits are 0x1 for state, 0x2 for the included binding, 0x4 for the list,
 * 0x8 for the count, 0x10 for a new view model and 0x20 for a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pal.shopapp.R;

import app.blogsearch.CoordinateResultViewModel;
import app.model.CoordinateData;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;

public class ResultListBinding extends ItemListBinding {

    /**
     * Five slots: 0 is the root CoordinatorLayout, 1 the FrameLayout holding the include, 2 the
     * RecyclerView, 3 the InfoView, and 4 the included count layout.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[]{"view_result_count"},
                new int[]{4}, new int[]{R.layout.view_result_count});
        sViewsWithIds = null;
    }

    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final FrameLayout frameLayout;
    private long dirtyFlags = -1L;

    public ResultListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ResultListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // 4 observable local fields, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, view, 4,
                (ResultCountBinding) bindings[4],
                (InfoView) bindings[3],
                (RecyclerView) bindings[2]);
        // includes
        setContainedBinding(resultCount);
        emptyInfo.setTag(null);
        coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        frameLayout = (FrameLayout) bindings[1];
        frameLayout.setTag(null);
        itemList.setTag(null);
        setRootTag(view);
        // Marks everything dirty, so the first pass binds every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only id 48 is accepted, the same id setViewModel notifies; any other id returns false.
        if (48 == variableId) {
            setViewModel((CoordinateResultViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CoordinateResultViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 appears in all three inner masks, so a new view model refreshes state, list
            // and count.
            dirtyFlags |= 0x00010L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask executeBindings tests, so a full invalidate reruns each block;
            // the included binding is invalidated as well.
            dirtyFlags = 0x00020L;
        }
        // child elements
        resultCount.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        resultCount.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 0 is the state field, id 1 the included binding, id 2 the coordinate list and id 3 the
     * paging count; only field id 0 marks a bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeResultTitle(
                        (ObservableField<ScreenState>) object, fieldId);
            case 1:
                return onChangeResultCount(
                        (ResultCountBinding) object, fieldId);
            case 2:
                return onChangeResultItems(
                        (ObservableArrayList<CoordinateData>) object, fieldId);
            case 3:
                return onChangeResultCountValue(
                        (ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeResultTitle(ObservableField<ScreenState> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x00001L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeResultCount(ResultCountBinding data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x00002L;
                }
                return true;
        }
        return false;
    }

    /**
     * For an observable list, field id 0 arrives on any change to its contents, so adds and
     * removes rerun the adapter block.
     */
    private boolean onChangeResultItems(ObservableArrayList<CoordinateData> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x00004L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeResultCountValue(ObservableInt data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x00008L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        // Copying and clearing under the lock keeps a change that lands during the pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ScreenState screenState = null;
        int resultCountValue = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding items = null;
        ObservableArrayList<CoordinateData> coordinates = null;
        CoordinateResultViewModel viewModel = this.viewModel;
        ObservableField<ScreenState> observableResult = null;
        ObservableInt observableResultCount = null;

        // Example: a paging change sets 0x8. That passes the 0x3d mask, only the 0x38 block
        // rereads getPaging(), and only resultCount.setCount runs below.
        if ((dirtyFlags & 0x0003dL) != 0) {
            if ((dirtyFlags & 0x00031L) != 0) {
                if (viewModel != null) {
                    observableResult = viewModel.getState();
                }
                updateRegistration(0, observableResult);

                if (observableResult != null) {
                    screenState = observableResult.get();
                }
            }
            if ((dirtyFlags & 0x00034L) != 0) {
                if (viewModel != null) {
                    items = viewModel.getItems();
                    coordinates = viewModel.getCoordinates();
                }
                // Only the list is observed; the item binding is reread with it but not watched.
                updateRegistration(2, coordinates);
            }
            if ((dirtyFlags & 0x00038L) != 0) {
                if (viewModel != null) {
                    observableResultCount = viewModel.getPaging();
                }
                updateRegistration(3, observableResultCount);
                if (observableResultCount != null) {
                    // With no view model the count stays 0 and is still pushed to the included
                    // binding.
                    resultCountValue = observableResultCount.get();
                }
            }
        }
        // バインディング
        if ((dirtyFlags & 0x00038L) != 0) {
            resultCount.setCount(
                    resultCountValue
            );
        }
        if ((dirtyFlags & 0x00031L) != 0) {
            emptyInfo.showState(screenState);
        }
        if ((dirtyFlags & 0x00034L) != 0) {
            // Rebinds the adapter with the current item binding and list each time the list or the
            // view model changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(itemList,
                    items,
                    coordinates, null, null, null, null

            );
        }
        // 子孫のバインディング
        executeBindingsOn(resultCount);
    }

    /**
     * Own flags are checked first, then the included count binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (resultCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
