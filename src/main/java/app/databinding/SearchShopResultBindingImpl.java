/*
 * Binds a shop-result screen to a SearchShopResultViewModel: its state field drives the InfoView,
 * its item binding and ShopData list feed the RecyclerView adapter, and its remaining count goes
 * to the included resultCount binding. Setters and observable callbacks mark bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings takes and clears the bits and
 * refreshes only the groups they select. Unlike the other result screens, the include hangs
 * directly off the root layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.model.ShopData;

public class SearchShopResultBindingImpl extends SearchShopResultBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots, per the constructor casts: 0 the root ConstraintLayout, 1 the RecyclerView,
        // 2 the InfoView, 3 the result count; the include is declared on slot 0, so its binding
        // goes to index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_result_count"},
            new int[] {3},
            new int[] {com.pal.shopapp.R.layout.view_result_count});
        // No view is located by id; tags and the include table cover all four slots.
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mRoot;

    public SearchShopResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four entries, one per slot listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchShopResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 counts the observable slots 0 to 3 handled by onFieldChange, not the four views.
        super(bindingComponent, root, 4
            , (ResultCountBinding) bindings[3]
            , (jp.draneno.app.presentation.common.widget.InfoView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Attaches resultCount as a child of this binding, so it belongs to this binding's rebind
        // passes.
        setContainedBinding(this.resultCount);
        // Clears the tags mapBindings matched these views by; setRootTag then tags the root with
        // this binding.
        this.infoView.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The all-ones starting flags become 0x20 here, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x20 sits in every group mask, so other bits would not
                // widen the pass.
                mDirtyFlags = 0x20L;
        }
        // resultCount has its own flags and must be invalidated on its own.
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
        // Checked outside the lock, as resultCount guards its own flags.
        if (resultCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 48 is handled; other ids return false, and a value of another type throws
        // ClassCastException at the cast.
        if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.search.SearchShopResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(jp.draneno.app.presentation.search.SearchShopResultViewModel ViewModel) {
        // Storing the model before setting 0x10 lets the requested pass read it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        resultCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match executeBindings: 0 the state field, 2 the items list, 3 the remaining count;
        // slot 1 sets 0x2, which none of the group masks test.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUi((androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState>) object, fieldId);
            case 1 :
                return onChangeIncludedLayout((ResultCountBinding) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<ShopData>) object, fieldId);
            case 3 :
                return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUi(androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> ViewModelUi, int fieldId) {
        // Only fieldId 0 sets the bit; other ids return false and the base class skips the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedLayout(ResultCountBinding IncludedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<ShopData> ViewModelItems, int fieldId) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock keeps changes made during the view updates for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.draneno.app.presentation.search.SearchShopResultViewModel viewModel = this.mViewModel;
        int viewModelCountGet = 0;
        androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> viewModelUi = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList<ShopData> viewModelItems = null;
        androidx.databinding.ObservableInt viewModelCount = null;
        jp.draneno.app.presentation.common.widget.ScreenState viewModelUiGet = null;

        // 0x3d is every bit except 0x2, so a pass triggered only by 0x2 reads nothing from the
        // model.
        if ((dirtyFlags & 0x3dL) != 0) {


                // Example: after setViewModel flags hold 0x10, which is in 0x31, 0x34 and 0x38, so
                // all three groups are re-read and rebound.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ui
                            viewModelUi = viewModel.getState();
                        }
                        // Re-points slot 0 at the current model's state field; with no model it is
                        // registered with null and observes nothing.
                        updateRegistration(0, viewModelUi);


                        if (viewModelUi != null) {
                            // read viewModel.ui.get()
                            viewModelUiGet = viewModelUi.get();
                        }
                }
                // Items bit, model bit or full bit; both the item binding and the list are needed
                // for the adapter call below.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.getItemBinding();
                            // read viewModel.items
                            viewModelItems = viewModel.getItems();
                        }
                        updateRegistration(2, viewModelItems);
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.count
                            viewModelCount = viewModel.getRemaining();
                        }
                        updateRegistration(3, viewModelCount);


                        if (viewModelCount != null) {
                            // read viewModel.count.get()
                            viewModelCountGet = viewModelCount.get();
                        }
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.resultCount.setCount(viewModelCountGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A missing model or a null state value passes null to showState.
            this.infoView.showState(viewModelUiGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The library receives the item binding and the list; the trailing nulls leave its
            // optional arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // Flushes resultCount's pending work after its setCount, in this same pass.
        executeBindingsOn(resultCount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ui
        flag 1 (0x2L): resultCount
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel.count
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all (invalidateAll)
    flag mapping end*/
}
