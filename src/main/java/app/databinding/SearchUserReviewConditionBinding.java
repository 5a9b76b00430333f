/*
 * Fills a RecyclerView from a SearchUserReviewConditionViewModel by passing the view model's item
 * binding and item list to the bindingcollectionadapter2 setAdapter adapter.
 * setReviewConditionViewModel, or setVariable with id 48, stores the view model and sets bit 0x1,
 * and invalidateAll sets 0x2. executeBindings, run later by the base class, calls setAdapter again
 * when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import jp.draneno.app.presentation.product.detail.SearchUserReviewConditionViewModel;

public class SearchUserReviewConditionBinding extends SearchReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public SearchUserReviewConditionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the RecyclerView at 1. No ids or includes are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchUserReviewConditionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.reviewList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // reviewConditionViewModel
        SearchUserReviewConditionViewModel reviewConditionViewModel = mReviewConditionViewModel;
        // reviewConditionViewModel != null
        boolean reviewConditionViewModelJavaLangObjectNull = false;
        // reviewConditionViewModel.getItems()
        List reviewConditionViewModelItems = null;
        // reviewConditionViewModel.getItemBinding()
        ItemBinding reviewConditionViewModelGetItemBinding = null;



        // The null check runs before the mask check. With a null view model, the item binding and
        // list both stay null, and setAdapter below still receives them as nulls.
        reviewConditionViewModelJavaLangObjectNull = (reviewConditionViewModel) != (null);
        if ((dirtyFlags & 0x3L) != 0 && reviewConditionViewModelJavaLangObjectNull) {


            reviewConditionViewModelGetItemBinding = reviewConditionViewModel.getItemBinding();
            reviewConditionViewModelItems = reviewConditionViewModel.getItems();
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The item list is passed as a raw List and is never registered with
                // updateRegistration, so this binding is not told when the list's contents change.
                // Only a new view model or invalidateAll runs this call again.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.reviewList, reviewConditionViewModelGetItemBinding, reviewConditionViewModelItems,
                    null,
                    null,
                    null,
                    null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setReviewConditionViewModel(@Nullable SearchUserReviewConditionViewModel ViewModel) {
        this.mReviewConditionViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Stores the view model first, then sets bit 0x1, reports id 48 and requests a rebind.
        // Null is accepted.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2, which passes the 0x3 mask, so the adapter is set on the first
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 48 is accepted. A value that is not a SearchUserReviewConditionViewModel
            // throws ClassCastException, and any other id returns false.
            if (48 == variableId) {
                setReviewConditionViewModel((SearchUserReviewConditionViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
}
