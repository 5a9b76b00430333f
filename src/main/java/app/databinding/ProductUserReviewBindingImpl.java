/*
 * Binds a product review screen to a ProductUserReviewViewModel: the screen state goes to an
 * InfoView, the review list and its item binding go to a RecyclerView adapter, and the floating
 * button's click calls back into the view model. Setters and change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set. An included toolbar binding gets the same
 * invalidation, lifecycle owner and execution calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapter.RecyclerViewExtensionsKt;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import androidx.appcompat.content.res.AppCompatResources;
import app.theme.Review;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pal.shopapp.R;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.product.detail.ProductUserReviewViewModel;

public class ProductUserReviewBindingImpl extends ProductUserReviewBinding implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final InfoView mboundView2;
    private final View.OnClickListener mCallback1;
    /**
     * Pending-work bits: 0x1 state field changed, 0x2 toolbar changed, 0x4 review list changed,
     * 0x8 view model replaced, 0x10 full refresh. It starts with every bit set until the
     * constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;


    public ProductUserReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's five views into an array. The other constructor's casts show the
        // slots: 0 root, 1 list, 2 info view, 3 button, 4 included toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private ProductUserReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots that onFieldChange handles: 0 state, 1 toolbar, 2
        // review list.
        super(bindingComponent, root, 3
                , (ToolbarBinding) bindings[4]
                , (FloatingActionButton) bindings[3]
                , (RecyclerView) bindings[1]
        );
        setContainedBinding(this.toolbar);
        this.fab.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (InfoView) bindings[2];
        this.mboundView2.setTag(null);
        this.reviewList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Schedules a first pass with 0x10 set, so the one-time listener and divider setup runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own bits pending, the answer depends on whether the toolbar still has work.
        return toolbar.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ObservableList<Review> jViewModelSummary = null;
        ItemBinding itemNItem = null;
        ObservableField<ScreenState> jViewModelItemsScreenState = null;
        ScreenState jViewModelItemsValue = null;
        // Takes a snapshot of the bits and clears them under the lock, so any change that arrives
        // during this pass sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductUserReviewViewModel viewModel = this.viewModel;

        // 0x1d is the union of 0x19 and 0x1c. When none of the state, list, view-model or
        // full-refresh bits are set, all reads are skipped.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getState()
                    jViewModelItemsScreenState = viewModel.getState();
                }
                // Re-points slot 0 at the current field, or at nothing when it is null, so later
                // set() calls reach onChangeViewModelItems.
                updateRegistration(0, jViewModelItemsScreenState);


                if (jViewModelItemsScreenState != null) {
                    // read the current screen state
                    jViewModelItemsValue = jViewModelItemsScreenState.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getItemBinding()
                    itemNItem = viewModel.getItemBinding();
                    // read viewModel.getReviewItems()
                    jViewModelSummary = viewModel.getReviewItems();
                }
                updateRegistration(2, jViewModelSummary);
            }
        }
        // Only invalidateAll sets 0x10, so the click listener and the divider are applied on full
        // refreshes and not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.fab.setOnClickListener(mCallback1);
            RecyclerViewExtensionsKt.addDivider(this.reviewList, AppCompatResources.getDrawable(this.reviewList.getContext(), R.drawable.divider_list));
        }
        // If only the state field fires (0x1), 0x19 matches and 0x1c does not. The InfoView
        // updates and the adapter is left alone.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.showState(jViewModelItemsValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With no view model, both the item binding and the list are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.reviewList, itemNItem, jViewModelSummary, null, null, null, null);
        }
        // The toolbar runs its own pending bindings on every pass, whatever bits this class had.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x10 instead of ORing it, which is enough because 0x10 matches every
            // mask that executeBindings tests.
            mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 48 is the id that setViewModel reports. Any other id returns false, which tells the
        // caller the variable does not belong here.
        if (48 == variableId) {
            setViewModel((ProductUserReviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(ProductUserReviewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 matches both masks, so the state and the list are both re-read from the new
            // model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a rebind is needed. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((ObservableField<ScreenState>) object, fieldId);
            case 1:
                return onChangeLayoutToolbar((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeViewModelSummary((ObservableList<Review>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableField<ScreenState> AViewModelItems, int fieldId) {
        // Only field id 0, which means the whole observable, marks the state dirty. Other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutToolbar(ToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSummary(ObservableList<Review> AViewModelSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ProductUserReviewViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.emitSearchUserReviewItem();
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar layout is included under the root view (index 0), and its binding lands in
        // slot 4.
        sIncludes.setIncludes(0
                , new String[]{"layout_toolbar"}
                , new int[]{4}
                , new int[]{R.layout.layout_toolbar});
        sViewsWithIds = null;
    }

}
