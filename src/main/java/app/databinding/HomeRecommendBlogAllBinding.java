/*
 * Keeps a list screen in step with its view model: a RecyclerView filled from an observable item
 * list, an info view showing a screen state, and an included result-count binding (held as
 * toolbar) showing a paging count. Setters and observable callbacks only set bits in dirtyFlags
 * and request a rebind. executeBindings later takes a snapshot of the bits, re-reads only the
 * affected view model properties, re-subscribes to them and pushes the values to the views. Bits
 * 0x1, 0x2, 0x4 and 0x8 follow state, the included binding, items and paging count; 0x10 marks a
 * new view model and 0x20 a full rebind.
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
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.model.BlogData;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.home.HomeRecommendBlogAllViewModel;

public class HomeRecommendBlogAllBinding extends RecommendBlogAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five mapped slots. Slot 1 (the FrameLayout container) hosts the view_result_count
        // layout, whose binding lands in slot 4 and becomes the toolbar handed to the superclass.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"view_result_count"}, new int[]{4}, new int[]{com.pal.shopapp.R.layout.view_result_count});
        // No views are looked up by id, so every bound view is found through its binding tag.
        sViewsWithIds = null;
    }

    private long dirtyFlags;

    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final FrameLayout container;

    public HomeRecommendBlogAllBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views by slot: 0 root, 1
        // container, 2 recycler, 3 info view, 4 included binding. The private constructor unpacks
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HomeRecommendBlogAllBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 4 is the number of observable slots that onFieldChange handles, ids 0 to 3.
        super(bindingComponent, root, 4
            , (ResultCountBinding) bindings[4]
            , (InfoView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.dirtyFlags = -1L;
        // Links the included binding to this one, so its pending work runs from executeBindingsOn
        // at the end of each pass.
        setContainedBinding(this.toolbar);
        // Clears the tags that were only needed to locate views during mapping.
        this.infoView.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container = (FrameLayout) bindings[1];
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only the full-rebind bit 0x20 set, and every read and
        // write mask in executeBindings contains that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, because a full rebind already covers
                // any pending bits.
                dirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding also counts, even when this binding's own
        // flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean _v;
        // 48 is the binding id of the view model variable
        if (48 == variableId) {
            setViewModel((HomeRecommendBlogAllViewModel) variable);
            _v = true;
        } else {
            // Any other variable id returns false, which tells the caller the id does not belong
            // to this layout.
            _v = false;
        }
        return _v;
    }

    @Override
    public void setViewModel(@Nullable HomeRecommendBlogAllViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read state, items and paging count from the new
            // model and move all three registrations to its fields.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both stop and resume together.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 state, 1 toolbar, 2 items, 3
        // paging count. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelState((ObservableField<ScreenState>) object, fieldId);
            case 1:
                return onChangeToolbar((ResultCountBinding) object, fieldId);
            case 2:
                return onChangeViewModelItems((ObservableList<BlogData>) object, fieldId);
            case 3:
                return onChangeViewModelPagingCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ResultCountBinding Toolbar, int fieldId) {
        // Only property id 0, a change to the whole observed object, marks the bit. Any other id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(ObservableField<ScreenState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<BlogData> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPagingCount(ObservableInt ViewModelPagingCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being written then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScreenState viewModelStateGet = null;
        ObservableList<BlogData> viewModelItems = null;
        HomeRecommendBlogAllViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        int viewModelPagingCountGet = 0;

        // 0x3d is every bit except 0x2. A change that exists only inside the included binding
        // reads nothing here and is handled by executeBindingsOn below.
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x31 is state 0x1 plus 0x10 plus 0x20. A state change alone (0x1) re-reads state and
            // leaves items and paging count untouched.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<ScreenState> viewModelState = null;
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Points slot 0 at the current state field. With no view model it is given null,
                // so nothing is watched and showState receives null.
                updateRegistration(0, viewModelState);
                if (viewModelState != null) {
                    viewModelStateGet = viewModelState.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Only the item list is observed. itemBinding is read in the same block but not
                // registered, so it is picked up again only when the items, the view model or a
                // full rebind trigger this block.
                updateRegistration(2, viewModelItems);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableInt viewModelPagingCount = null;
                if (viewModel != null) {
                    // read viewModel.pagingCount
                    viewModelPagingCount = viewModel.getPagingCount();
                }
                updateRegistration(3, viewModelPagingCount);
                // With no view model or no paging field, the count stays 0.
                if (viewModelPagingCount != null) {
                    viewModelPagingCountGet = viewModelPagingCount.get();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Example: pagingCount becomes 12. onChangeViewModelPagingCount sets 0x8, this pass
            // matches 0x38 and calls setCount(12), and the info view and adapter are skipped.
            this.toolbar.setCount(viewModelPagingCountGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.infoView.showState(viewModelStateGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Receives the item binding and list read above; the four trailing arguments are
            // passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // Runs the included binding's own pending work last, after its count has been set.
        executeBindingsOn(toolbar);
    }
}
