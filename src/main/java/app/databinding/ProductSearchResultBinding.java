/*
 * Connects a search-result layout to a CoordinateSearchViewModel: the screen state drives
 * infoView, the items and item binding feed fashionRecycler's adapter, and the paging value sets
 * the count on the included loadingState binding. Setting a view model, or any change in an
 * observed field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits under a lock, fetches only the affected properties, re-registers their
 * observers, and updates the views. Finally it flushes loadingState's own pending work.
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
import app.ui.coordinate.CoordinateSearchViewModel;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;

public class ProductSearchResultBinding extends AbstractFashionListBinding {

    /**
     * Declares view_result_count as included under the FrameLayout at slot 1, with its binding
     * placed in slot 4 of 5.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(1, new String[]{"view_result_count"},
                new int[]{4}, new int[]{ com.pal.shopapp.R.layout.view_result_count});
        // No views are found by id; all views come from the indexed slots.
        VIEWS_WITH_IDS = null;
    }


    // views
    private final CoordinatorLayout mboundView0;
    private final FrameLayout mboundView1;

    public ProductSearchResultBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills slots 0 to 4 from the view tree, matching the indexes the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // loadingState gets the same owner, so its observation follows this binding's lifecycle.
        this.loadingState.setLifecycleOwner(lifecycleOwner);
    }

    private ProductSearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable ids, 0 to 3, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
                , (ResultCountBinding) bindings[4]
                , (InfoView) bindings[3]
                , (RecyclerView) bindings[2]
                );
        setContainedBinding(this.loadingState);
        // The tags used during mapping are removed from each view once it is kept in a field.
        this.infoView.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.fashionRecycler.setTag(null);
        setRootTag(root);
        // Starts with every binding pending so the first pass fills the views.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 clears any other bits, yet it matches every read mask, so the
                // next pass re-reads everything.
                mDirtyFlags = 0x20L;
        }
        // loadingState tracks its own flags, so it must be invalidated too.
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if either this binding's flags or loadingState's are non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 48 is accepted, the same id setViewModel reports; other ids return false.
            case 48 :
                setViewModel((CoordinateSearchViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CoordinateSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in 0x31, 0x34 and 0x38, so a new view model refreshes state, list and
            // paging value together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the ids passed to updateRegistration: 0 state, 2 list, 3 paging
        // value.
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
        // A fieldId other than 0 returns false, so no rebind is scheduled for it.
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
        // The bits are copied and zeroed together under the lock; a change arriving while this
        // runs sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScreenState itemsGet = null;
        int countGet = 0;
        ObservableList<CoordinateData> listItems = null;
        ItemBinding listItemBinding = null;
        ObservableField<ScreenState> items = null;
        ObservableInt count = null;
        CoordinateSearchViewModel viewModel = this.viewModel;

        // The outer mask is the union of the three inner ones, so a pass with only 0x2 set reads
        // nothing.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.screenState
                        items = viewModel.getState();
                    }
                    // With a null field this drops the old listener; otherwise it observes the new
                    // field so later changes set 0x1.
                    updateRegistration(0, items);


                if (items != null) {
                    // read viewModel.screenState.get()
                    itemsGet = items.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    // Both are read together because the adapter needs the item binding and the
                    // list at once.
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        listItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        listItems = viewModel.getItems();
                    }
                    updateRegistration(2, listItems);
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    // Example: the paging value changes, onChangeCount sets 0x8, and only this
                    // block and the setCount write run; the state and list stay untouched.
                    if (viewModel != null) {
                        // read viewModel.pagingState
                        count = viewModel.getPagingState();
                    }
                    updateRegistration(3, count);


                if (count != null) {
                    // read viewModel.pagingState.get()
                    countGet = count.get();
                }
            }
        }
        // Writes follow all reads. A null view model leaves a null state, a null list and a count
        // of 0.
        if ((dirtyFlags & 0x38L) != 0) {

            this.loadingState.setCount(countGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.infoView.showState(itemsGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The four nulls supply no extra adapter options.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.fashionRecycler, listItemBinding, listItems, null, null, null, null);
        }
        // Runs loadingState's bindings after setCount, so the new count appears in the same frame.
        executeBindingsOn(loadingState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.screenState
        flag 1 (0x2L): loadingState
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel.pagingState
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
