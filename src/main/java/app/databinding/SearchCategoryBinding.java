/*
 * Drives two views from one view model: an info view that shows a screen state, and a recycler
 * view adapter built from an item binding and a list of main item categories. Dirty bits keep the
 * two paths apart: 0x1 marks the observed screen-state field, 0x2 the observed category list, 0x4
 * a new view model and 0x8 a full invalidation. executeBindings takes and clears the bits under
 * the lock, then refreshes only the side whose mask they hit, re-registering the field as observed
 * slot 0 and the list as slot 1. A new view model or an invalidation refreshes both sides.
 */
package app.databinding;

import android.view.View;

import app.model.cart.MainItemCategory;

/**
 * Binding implementation that connects a
 * {@link jp.draneno.app.presentation.search.SearchConditionMainCategoryViewModel}
 * to the info view and the recycler view.
 */
public class SearchCategoryBinding extends SearchConditionCategoryBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    public SearchCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three mapped views: index 0 is the root constraint layout, 1 the recycler view and 2 the
        // info view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the slots 0 and 1 used by executeBindings
        // and onFieldChange.
        super(bindingComponent, root, 2
            , (jp.draneno.app.presentation.common.widget.InfoView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.infoView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return false;
        }
    }

    /**
     * Handles the screen-state field observed in slot 0; a whole-value change (fieldId 0) sets
     * 0x1, which only the info-view mask 0xd contains.
     */
    private boolean onChangeItemsList(androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> object, int fieldId) {
        switch (fieldId) {
            // 0 means the whole observable changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles the category list observed in slot 1; fieldId 0 sets 0x2, which only the adapter
     * mask 0xe contains, so a list change leaves the info view alone.
     */
    private boolean onChangeCategory(androidx.databinding.ObservableList<MainItemCategory> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 48 is the id of the view model variable
        if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.search.SearchConditionMainCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(jp.draneno.app.presentation.search.SearchConditionMainCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0xd and 0xe, so a new view model refreshes both the info
            // view and the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 for the screen-state
        // field and 1 for the category list.
        switch (localFieldId) {
            case 0 :
                return onChangeItemsList((androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState>) object, fieldId);
            case 1 :
                return onChangeCategory((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> itemsList = null;
        androidx.databinding.ObservableList category = null;
        jp.draneno.app.presentation.common.widget.ScreenState itemsListViewState = null;
        jp.draneno.app.presentation.search.SearchConditionMainCategoryViewModel vm = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding vmItemBinding = null;
        // This outer mask is the union of both inner masks, so it holds whenever either of them
        // does.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x1 | 0x4 | 0x8: the screen-state field changed, a new view model was
                // set, or everything was invalidated. With only 0x2 dirty, 0x2 & 0xd is 0 and this
                // block is skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.itemsList
                            itemsList = vm.getState();
                        }
                        // Passing null when the view model is null stops observing the earlier
                        // field; otherwise the current model's field is observed so its later
                        // changes reach onChangeItemsList.
                        updateRegistration(0, itemsList);

                        // The value is read only after the field is known, so the info view gets
                        // null when the view model or its field is absent.
                        if (itemsList != null) {
                            // read the current value of vm.itemsList
                            itemsListViewState = itemsList.get();
                        }
                }
                // 0xe is 0x2 | 0x4 | 0x8: the category list changed, a new view model was set, or
                // everything was invalidated.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.itemBinding
                            vmItemBinding = vm.getItemBinding();
                            // read vm.items
                            category = vm.getItems();
                        }
                        updateRegistration(1, category);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the same 0xd mask as the read above, so the state shown is always the one read
            // in this pass.
            this.infoView.showState(itemsListViewState);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With only 0x1 dirty, 0x1 & 0xe is 0, so a screen-state change never rebuilds the
            // adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, vmItemBinding, category, null, null, null, null);
        }
    }
}
