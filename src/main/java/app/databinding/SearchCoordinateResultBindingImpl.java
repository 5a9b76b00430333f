/*
 * Binds a search-result screen to a SearchCoordinateResultViewModel: its state field drives the
 * InfoView, its item binding and list feed the RecyclerView adapter, and its paging count goes to
 * the included ResultCountBinding header. Setters and observable callbacks only set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * those bits and refreshes only the view groups whose masks they hit. Bit 0x10 (a new view model)
 * and bit 0x20 (full invalidation) are in every group mask, so either one refreshes all three
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public class SearchCoordinateResultBindingImpl extends SearchCoordinateResultBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all, as the constructor casts show: 0 the root, 1 the FrameLayout,
        // 2 the RecyclerView, 3 the InfoView and 4 the header; the view at slot 1 holds the
        // include, and its binding is stored at index 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[]{"view_result_count"},
            new int[]{4},
            new int[]{com.pal.shopapp.R.layout.view_result_count});
        // No view is located by id; mapBindings finds all five through their tags and the include
        // table above.
        sViewsWithIds = null;
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mRootView;
    private final android.widget.FrameLayout mboundView1;

    public SearchCoordinateResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchCoordinateResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (0 to 3) that onFieldChange dispatches on; the
        // casts depend on the slot layout fixed in the static block.
        super(bindingComponent, root, 4
            , (app.databinding.ResultCountBinding) bindings[4]
            , (jp.draneno.app.presentation.common.widget.InfoView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the header as a child of this binding, so it belongs to this binding's rebind
        // passes.
        setContainedBinding(this.header);
        // Clears the tags that mapBindings matched these views by; the root instead gets this
        // binding as its tag through setRootTag.
        this.infoView.setTag(null);
        this.mRootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x20, so the first pass refreshes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already falls in every group mask
                // and older bits would add nothing.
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
        // Checked outside the lock, since the header guards its own flags.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 48 is accepted; any other id returns false, and a value of the wrong type fails
        // the cast with ClassCastException.
        if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.search.SearchCoordinateResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(jp.draneno.app.presentation.search.SearchCoordinateResultViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that requestRebind leads to
        // reads the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 state, 2
        // items, 3 paging count. Slot 1 sets bit 0x2, which no group mask below includes.
        switch (localFieldId) {
            case 0 :
                return onChangeResultCount((androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState>) object, fieldId);
            case 1 :
                return onChangeProductInfo((app.databinding.ResultCountBinding) object, fieldId);
            case 2 :
                return onChangeResultList((androidx.databinding.ObservableList<app.model.CoordinateData>) object, fieldId);
            case 3 :
                return onChangeResultTotal((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultCount(androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> ResultCount, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false, which tells the base class
        // nothing needs rebinding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductInfo(app.databinding.ResultCountBinding ProductInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultList(androidx.databinding.ObservableList<app.model.CoordinateData> ResultList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultTotal(androidx.databinding.ObservableInt ResultTotal, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives while views update sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.draneno.app.presentation.common.widget.ScreenState resultCountGet = null;
        androidx.databinding.ObservableInt resultTotal = null;
        androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> resultCount = null;
        androidx.databinding.ObservableList<app.model.CoordinateData> resultList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding resultListGetItemBinding = null;
        int resultTotalGet = 0;
        jp.draneno.app.presentation.search.SearchCoordinateResultViewModel viewModel = this.viewModel;

        // 0x3d is 0x1|0x4|0x8|0x10|0x20, every bit except the header's 0x2, so with only 0x2 set
        // no value is read.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 is the state bit plus the model and full bits. Example: if only the state field
            // fires, flags are 0x1, so this block runs and the two below are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        resultCount = viewModel.getState();
                    }
                    // Moves slot 0's listener to the current model's field; with no model it
                    // registers null, so slot 0 observes nothing.
                    updateRegistration(0, resultCount);


                    if (resultCount != null) {
                        // read viewModel.state.get()
                        resultCountGet = resultCount.get();
                    }
            }
            // 0x34 is the items bit plus the model and full bits; the item binding and list are
            // read together because the adapter call needs both.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        resultListGetItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        resultList = viewModel.getItems();
                    }
                    updateRegistration(2, resultList);
            }
            // 0x38 is the paging-count bit plus the model and full bits; with no model
            // resultTotalGet stays 0 and the header shows 0.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pagingCount
                        resultTotal = viewModel.getPagingCount();
                    }
                    updateRegistration(3, resultTotal);


                    if (resultTotal != null) {
                        // read viewModel.pagingCount.get()
                        resultTotalGet = resultTotal.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            this.header.setCount(resultTotalGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With no model, or a state field holding null, showState receives null.
            this.infoView.showState(resultCountGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Hands the item binding and list to the collection adapter library; the four trailing
            // nulls leave its optional arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, resultListGetItemBinding, resultList, null, null, null, null);
        }
        // Runs the header's pending work last, so the setCount above lands in this same pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): header
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel.pagingCount
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
