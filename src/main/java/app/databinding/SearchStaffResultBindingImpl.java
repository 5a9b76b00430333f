/*
 * Binds the staff search result screen to a SearchStaffResultViewModel. An included result-count
 * header shows the remaining count, an InfoView shows the screen state and a RecyclerView lists
 * the staff items. Observable changes and setViewModel set bits in mDirtyFlags and request a
 * rebind. executeBindings reads and clears those bits, re-registers the affected observables and
 * updates only the matching views. The header is a child binding, so invalidation, pending checks,
 * the lifecycle owner and execution are all forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pal.shopapp.R;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.search.SearchStaffResultViewModel;
import app.model.StaffData;

public class SearchStaffResultBindingImpl extends SearchStaffResultBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 screen state, 2 header, 4 items, 8 remaining count, 16 view model, 32 rebind all; -1
     * lasts only until the constructor's invalidateAll sets 32.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mRootLayout;

    static {
        // The root layout at index 0 includes view_result_count, and that include's binding goes
        // into slot 3 of the bindings array.
        sIncludes.setIncludes(0, new String[]{"view_result_count"}, new int[]{3}, new int[]{R.layout.view_result_count});
        sViewsWithIds = null;
    }

    public SearchStaffResultBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings fills 4 slots: 0 root, 1 recycler view, 2 info view, 3 the included header
        // binding.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchStaffResultBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables that can be registered, local field ids 0 to 3.
        super(dataBindingComponent, root, 4, (ResultCountBinding) bindings[3], (InfoView) bindings[2], (RecyclerView) bindings[1]);
        // Registers the header as a child binding so its rebinding is driven through this one.
        this.setContainedBinding(this.headerLayout);
        this.infoView.setTag((Object)null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        this.recyclerView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeIncludeLayout(ResultCountBinding headerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 1 lies in mask 49, which refreshes only the InfoView.
     */
    private boolean onChangeViewModelResultCount(ObservableField<ScreenState> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 4 lies in mask 52, so any change to the item list makes the next pass set the adapter
     * again.
     */
    private boolean onChangeViewModelItem(ObservableArrayList<StaffData> oos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 8 lies in mask 56 and refreshes only the header count.
     */
    private boolean onChangeViewModelCount(ObservableInt obsInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so any lifecycle-aware bindings in it observe under that
        // owner too.
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int count = 0;
        ScreenState screenState = null;
        SearchStaffResultViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        ObservableArrayList<StaffData> items = null;
        // 61 is 32+16+8+4+1. Example: a remaining-count change gives dirtyFlags 8, so only the 56
        // blocks run and just the header count updates.
        if((61L & dirtyFlags) != 0L) {
            if((dirtyFlags & 49L) != 0L) {
                ObservableField<ScreenState> screenStateObservableField;
                if(viewModel != null) {
                    screenStateObservableField = viewModel.getState();
                } else {
                    screenStateObservableField = null;
                }
                // Re-registering under id 0 follows the current state field and drops the old
                // registration when the view model is null.
                this.updateRegistration(0, screenStateObservableField);
                if(screenStateObservableField != null) {
                    screenState = screenStateObservableField.get();
                }
            }

            if((dirtyFlags & 52L) != 0L) {
                if(viewModel != null) {
                    // With no view model, both itemBinding and items stay null and are passed to
                    // setAdapter as null.
                    itemBinding = viewModel.getItemBinding();
                    items = viewModel.getItems();
                }
                this.updateRegistration(2, items);
            }

            if((56L & dirtyFlags) != 0L) {
                ObservableInt obsInt;
                if(viewModel != null) {
                    obsInt = viewModel.getRemaining();
                } else {
                    obsInt = null;
                }
                this.updateRegistration(3, obsInt);
                if(obsInt != null) {
                    // count stays 0 when there is no view model or no remaining field.
                    count = obsInt.get();
                }
            }
        }

        if((56L & dirtyFlags) != 0L) {
            this.headerLayout.setCount(count);
        }

        if((49L & dirtyFlags) != 0L) {
            this.infoView.showState(screenState);
        }

        if((dirtyFlags & 52L) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null);
        }

        // The header's own pending changes are run at the end of every pass, whether or not any
        // bit was set here.
        ViewDataBinding.executeBindingsOn(this.headerLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelResultCount((ObservableField)object, fieldId);
            case 1:
                return this.onChangeIncludeLayout((ResultCountBinding)object, fieldId);
            case 2:
                return this.onChangeViewModelItem((ObservableArrayList)object, fieldId);
            case 3:
                return this.onChangeViewModelCount((ObservableInt)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result;
        // 48 is the id routed to setViewModel and announced by it; any other id is reported as not
        // set.
        if(48 == variableId) {
            setViewModel((jp.draneno.app.presentation.search.SearchStaffResultViewModel)variable);
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void setViewModel(@Nullable jp.draneno.app.presentation.search.SearchStaffResultViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 16 lies in masks 49, 52 and 56, so a new view model refreshes the state, the list
            // and the count.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included header counts as pending for this binding as well.
        if(this.headerLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 lies in every mask, so the next pass refreshes all three views, while the header
            // is invalidated separately.
            this.mDirtyFlags = 32L;
        }

        this.headerLayout.invalidateAll();
        this.requestRebind();
    }
}
