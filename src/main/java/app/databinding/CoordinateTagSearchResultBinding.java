/*
 * Binds a search-result screen to a SearchResultCoordinateTagViewModel: the view model's state
 * goes to infoView, its items and item binding become the recyclerView adapter, and its paging
 * count goes to the included header. Each change is recorded as a bit in mDirtyFlags, either by
 * setViewModel or by the onChange callbacks that fire for registered observables. executeBindings
 * takes and clears those bits under a lock, re-reads only the properties whose bits are set,
 * re-registers observers, and pushes the values to the views. It then runs the header's own
 * pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.model.CoordinateData;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.timeline.detail.SearchResultCoordinateTagViewModel;

public class CoordinateTagSearchResultBinding extends SearchResultCoordinateTagBinding {

    /**
     * One included layout is declared: inside the view at binding index 1 (the FrameLayout),
     * view_result_count is included and its binding is stored at index 4, out of 5 slots in total.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(1, new String[]{"view_result_count"},
                new int[]{4}, new int[]{ com.pal.shopapp.R.layout.view_result_count});
        // Null means no extra views are looked up by id; every view comes from the indexed slots.
        VIEWS_WITH_IDS = null;
    }


    // views
    private final CoordinatorLayout mboundView0;
    private final FrameLayout mboundView1;

    public CoordinateTagSearchResultBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 5-slot array whose indexes 0 to 4
        // are the ones the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included header observes with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    private CoordinateTagSearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of local observable ids, 0 to 3, that onFieldChange dispatches on.
        super(bindingComponent, root, 4
                , (ResultCountBinding) bindings[4]
                , (InfoView) bindings[3]
                , (RecyclerView) bindings[2]
                );
        setContainedBinding(this.header);
        // The tags used to find views during mapping are cleared once each view is held in a
        // field.
        this.infoView.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything pending so the first pass shows the view model's data.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is assigned rather than ORed; on its own it matches the 0x31, 0x34 and 0x38
                // masks, so every property is re-read.
                mDirtyFlags = 0x20L;
        }
        // The header keeps its own flags, so it has to be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 48 is the id that setViewModel also reports through notifyPropertyChanged; any other
            // id returns false so the caller knows it was not handled.
            case 48 :
                setViewModel((SearchResultCoordinateTagViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SearchResultCoordinateTagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all three read masks. Example: a new view model sets 0x10, so state,
            // items and count are all fetched again from it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration: 0 for state, 2 for the
        // list, 3 for the count.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((ObservableField<ScreenState>) object, fieldId);
            case 1 :
                return onChangeStatus((ResultCountBinding) object, fieldId);
            case 2 :
                return onChangeList((ObservableList<CoordinateData>) object, fieldId);
            case 3 :
                return onChangeCount((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(ObservableField<ScreenState> Items, int fieldId) {
        // Only fieldId 0 marks the value dirty; returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(ResultCountBinding Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList(ObservableList<CoordinateData> List, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(ObservableInt Count, int fieldId) {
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
        // The flags are taken and zeroed under the lock. A change that arrives while this runs
        // sets a fresh bit and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScreenState itemsGet = null;
        int countGet = 0;
        SearchResultCoordinateTagViewModel viewModel = mViewModel;
        ObservableList<CoordinateData> listItems = null;
        ItemBinding listItemBinding = null;
        ObservableField<ScreenState> items = null;
        ObservableInt count = null;

        // 0x3d is the union of the three masks below. If only bit 0x2 is set, nothing is read.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        items = viewModel.getState();
                    }
                    // This runs even when items is null, in which case the listener is removed
                    // from the previously observed field. With a new field, later changes set 0x1
                    // through onChangeItems.
                    updateRegistration(0, items);


                if (items != null) {
                    // read viewModel.state.get()
                    itemsGet = items.get();
                }
            }
            // The item binding and the list are read together because the adapter call needs both.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        listItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        listItems = viewModel.getItems();
                    }
                    updateRegistration(2, listItems);
            }
            // Example: the paging count changes, onChangeCount sets 0x8, and only this branch
            // runs. countGet stays 0 if the view model or the count is null.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.pagingCount
                        count = viewModel.getPagingCount();
                    }
                    updateRegistration(3, count);


                if (count != null) {
                    // read viewModel.pagingCount.get()
                    countGet = count.get();
                }
            }
        }
        // Views are written only after all reads. A null view model yields a null state, a null
        // list and a count of 0.
        if ((dirtyFlags & 0x38L) != 0) {

            this.header.setCount(countGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.infoView.showState(itemsGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The trailing nulls pass no extra adapter options.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, listItemBinding, listItems, null, null, null, null);
        }
        // The header's bindings run last, so the count set above reaches its views in this same
        // pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.screenState
        flag 1 (0x2L): header
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel.count
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
