/*
 * Binds a sub category search screen to its view model: the result widget shows the model's screen
 * state, and the recycler view lists its sub item categories through the model's item binding.
 * Setting the model, or a change in either observable, sets dirty bits and requests a rebind.
 * executeBindings then updates only the views whose inputs changed. The state field is watched
 * under local id 0 and the list under id 1, so their change events reach onFieldChange with those
 * ids.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.cart.SubItemCategory;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.search.SearchConditionSubCategoryViewModel;

public class SearchConditionSubCategoryBindingImpl extends SearchConditionSubCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public SearchConditionSubCategoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout yields three bound views: slot 0 is the root layout, 1 the recycler view and
        // 2 the result widget.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchConditionSubCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of watched observables, one per local id used in onFieldChange.
        super(bindingComponent, root, 2
            , (InfoView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        // Removes the tags that mapBindings used to find these views.
        this.result.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so bits set before are folded into the full rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, even the full rebind bit alone, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id this layout gives its view model variable. Other ids return false.
        if (48 == variableId) {
            setViewModel((SearchConditionSubCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchConditionSubCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model resets the widget and the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the screen state field and id 1 the item list, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelectedCategory((ObservableField<ScreenState>) object, fieldId);
            case 1 :
                return onChangeModelSubCategories((ObservableList<SubItemCategory>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelectedCategory(ObservableField<ScreenState> ModelSelectedCategory, int fieldId) {
        // Only fieldId 0, a change to the whole observable, marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubCategories(ObservableList<SubItemCategory> ModelSubCategories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a change during the pass sets new
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchConditionSubCategoryViewModel viewModel = this.mViewModel;
        ScreenState modelSelectedCategoryGet = null;
        ItemBinding modelItemBinding = null;
        ObservableField<ScreenState> ModelSelectedCategory = null;
        ObservableList<SubItemCategory> modelSubCategories = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers state, view model and full rebind. A list change alone (0x2) skips this
            // block and the widget keeps its state.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        ModelSelectedCategory = viewModel.getState();
                    }
                    // Moves the id 0 listener onto the current state field, or clears it when
                    // there is no model.
                    updateRegistration(0, ModelSelectedCategory);


                    if (ModelSelectedCategory != null) {
                        modelSelectedCategoryGet = ModelSelectedCategory.get();
                    }
            }
            // 0xe covers list, view model and full rebind. The item binding is reread here, but
            // only the list itself is watched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        modelItemBinding = viewModel.getItemBinding();
                        modelSubCategories = viewModel.getItems();
                    }
                    updateRegistration(1, modelSubCategories);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Receives null when no view model or no state value is set.
                this.result.showState(modelSelectedCategoryGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // The remaining adapter options are passed as null.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, modelItemBinding, modelSubCategories, null, null, null, null);
        }
    }
    /**
     * Root view from slot 0. Only its tag is cleared, and nothing is bound to it.
     */
    private final ConstraintLayout rootLayout;
    // dirty flags: 0x1 screen state, 0x2 items, 0x4 view model, 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
