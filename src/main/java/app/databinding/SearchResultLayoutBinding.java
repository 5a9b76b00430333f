/*
 * Binds a search result screen to its view model. An observed state drives the info view, an
 * observable list with its item binding fills the result RecyclerView through the
 * binding-collection adapter, and an observed count goes to the included result-count header.
 * Setter calls, observed changes and invalidateAll set bits in mDirtyFlags and lead to a rebind.
 * executeBindings takes and clears those bits, re-reads and re-registers only the sources whose
 * masks are hit, and writes the matching views. It then runs the included header's own bindings.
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

import com.pal.shopapp.R;

import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.search.SearchCoordinateWithStaffStartResultViewModel;
import app.model.CoordinateData;

public class SearchResultLayoutBinding extends SearchStaffResultBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 state (local id 0), 0x2 included header (id 1), 0x4 item list (id 2), 0x8 count
     * (id 3), 0x10 view model setter, 0x20 invalidateAll; -1 marks everything until the
     * constructor's invalidateAll sets 0x20.
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout mboundView0;
    private final FrameLayout mboundView1;

    static {
        // Five slots: the FrameLayout at slot 1 contains the view_result_count include, whose
        // binding lands in slot 4 and is cast to ResultCountBinding below. No views are mapped by
        // id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            1,
            new String[]{"view_result_count"},
            new int[]{4},
            new int[]{R.layout.view_result_count});
        sViewsWithIds = null;
    }

    public SearchResultLayoutBinding(DataBindingComponent bindingComponent,
                                     View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SearchResultLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, matching ids 0 to 3 in onFieldChange. Slots 2 and 3 are the RecyclerView
        // and the InfoView passed to the superclass; slots 0 and 1 stay in this class.
        super(bindingComponent, root, 4
                , (ResultCountBinding) bindings[4]
                , (jp.draneno.app.presentation.common.widget.InfoView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        setContainedBinding(this.includedHeader);
        this.infoView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.resultList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dispatches a change from an object registered under a local id to the handler that sets that
     * id's bit; handlers react only to fieldId 0, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeResultItems((ObservableField<ScreenState>) object, fieldId);
            case 1:
                return onChangeResultCountModel((ResultCountBinding) object, fieldId);
            case 2:
                return onChangeListItems((ObservableList<CoordinateData>) object, fieldId);
            case 3:
                return onChangeCountValue((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeResultItems(ObservableField<ScreenState> ResultItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResultCountModel(ResultCountBinding ResultCountModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListItems(ObservableList<CoordinateData> ListItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountValue(ObservableInt CountValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so assigning it forces every value to
            // be recomputed; the header binding is invalidated as well.
            mDirtyFlags = 0x20L;
        }
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 48 is the only variable id handled; the cast throws ClassCastException for another type, and
     * any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            setStaffResultViewModel((SearchCoordinateWithStaffStartResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x10, which every mask includes, so a new or null view model re-reads state, list
     * and count and moves each registration to the new sources.
     */
    @Override
    public void setStaffResultViewModel(SearchCoordinateWithStaffStartResultViewModel
                                   SearchViewModel) {
        this.mStaffResultViewModel = SearchViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Snapshots and clears the bits under the lock, so changes that arrive during the pass
     * schedule another one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchCoordinateWithStaffStartResultViewModel searchViewModel = this.mStaffResultViewModel;
        ScreenState searchViewModelStateGet;
        ObservableList searchViewModelItems;
        me.tatarka.bindingcollectionadapter2.ItemBinding searchViewModelItemBinding;
        int searchViewModelResultCountGet;
        // 0x3d joins 0x20 and 0x10 with the three field bits 0x1, 0x4 and 0x8; each inner block
        // tests 0x30 plus its own bit.
        if ((dirtyFlags & 0x3dL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableField<ScreenState> searchViewModelState;
                if (searchViewModel != null) {
                    searchViewModelState = searchViewModel.getState();
                } else {
                    searchViewModelState = null;
                }
                updateRegistration(0, searchViewModelState);
                if (searchViewModelState != null) {
                    searchViewModelStateGet = searchViewModelState.get();
                } else {
                    searchViewModelStateGet = null;
                }
            } else {
                searchViewModelStateGet = null;
            }
            // The item binding and the list are read together, so a change reported for the list
            // under local id 2 re-runs setAdapter with the current pair.
            if ((dirtyFlags & 0x34L) != 0L) {
                if (searchViewModel != null) {
                    searchViewModelItemBinding = searchViewModel.getItemBinding();
                    searchViewModelItems = searchViewModel.getItems();
                } else {
                    searchViewModelItems = null;
                    searchViewModelItemBinding = null;
                }
                updateRegistration(2, searchViewModelItems);
            } else {
                searchViewModelItems = null;
                searchViewModelItemBinding = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                ObservableInt searchViewModelResultCount;
                if (searchViewModel != null) {
                    searchViewModelResultCount = searchViewModel.getRemainingCount();
                } else {
                    searchViewModelResultCount = null;
                }
                // Example: a count holding 12 is registered under id 3, read as 12 and passed on
                // as includedHeader.setCount(12); with no view model the header gets 0.
                updateRegistration(3, searchViewModelResultCount);
                if (searchViewModelResultCount != null) {
                    searchViewModelResultCountGet = searchViewModelResultCount.get();
                } else {
                    searchViewModelResultCountGet = 0;
                }
            } else {
                searchViewModelResultCountGet = 0;
            }
        } else {
            // Nothing is dirty for the view model; these placeholders are not applied, because
            // every write below re-tests a mask contained in 0x3d.
            searchViewModelResultCountGet = 0;
            searchViewModelStateGet = null;
            searchViewModelItemBinding = null;
            searchViewModelItems = null;
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            this.includedHeader.setCount(searchViewModelResultCountGet);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // A null state is passed when the view model or its state field is missing.
            this.infoView.showState(searchViewModelStateGet);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            // Hands the list and the item binding to the adapter helper, with the remaining four
            // arguments passed as null; with a null view model both the list and the item binding
            // are null as well.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.resultList, searchViewModelItemBinding, searchViewModelItems, null, null, null, null);
        }
        // Runs the header binding after setCount, so the count reaches its views in this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.includedHeader);
    }
}
