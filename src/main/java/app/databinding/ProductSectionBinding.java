/*
 * Shows a product's recommended items in a recycler view and hides the footer layout while that
 * list is empty. setProductViewModel stores mProductViewModel, sets bit 0x2 and requests a rebind.
 * executeBindings reads the view model's list and item binding, registers the list as observed
 * local field 0, and hands both to the recycler's adapter. Later changes to that list arrive
 * through onFieldChange and onChangeItems, which set bit 0x1 so the next pass runs the same work
 * again; 0x4 marks a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.account.RecommendedItem;
import app.binding.adapter.ViewExtensionsKt;
import com.pal.shopapp.R;
import jp.draneno.app.presentation.product.detail.ProductViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ProductSectionBinding extends ProductDetailBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Every bit set at first, so hasPendingBindings is true until the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        // Slots 2 and 3 come from these ids; slots 0 and 1 are the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.text_header2, 3);
    }

    public ProductSectionBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for the registered list. Only fieldId 0 sets bit 0x1 and
     * returns true; other ids return false.
     */
    private boolean onChangeItems(final ObservableList<RecommendedItem> items, final int fieldId) {
        if (fieldId == 0) {
            synchronized (ProductSectionBinding.this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (ProductSectionBinding.this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean isEmpty = false;
        final ProductViewModel productViewModel = ProductSectionBinding.this.mProductViewModel;
        ItemBinding recommendBinding = null;
        ObservableList relatedList = null;
        boolean hasItems = false;
        int footerVisibility = 0;

        // 0x7 covers all three bits, so a list change, a new view model or a full invalidation
        // each recompute the footer and the adapter.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            if (productViewModel != null) {
                relatedList = productViewModel.getRecommendItems();
                recommendBinding = productViewModel.getRecommendItemBinding();
            }
            // Registration runs even when the list is null, so observed slot 0 tracks whichever
            // list the current view model returns, and a change to it comes back as local field 0.
            updateRegistration(0, relatedList);

            // A null list leaves isEmpty false. The footer then stays visible and hasItems is
            // true, even though there is nothing to show.
            if (relatedList != null) {
                isEmpty = relatedList.isEmpty();
            }
            if ((dirtyFlags & 0x7L) != 0x0L) {
                dirtyFlags |= isEmpty ? 16L : 8L;
            }
            if (isEmpty) {
                footerVisibility = View.GONE;
            }
            hasItems = !isEmpty;
        }

        // Because 0x1 is in this mask, each change reported by the observed list reruns setAdapter
        // with the same item binding and list.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            footerLayout.setVisibility(footerVisibility);
            ViewExtensionsKt.setVisible(footerLayout, hasItems);
            BindingRecyclerViewAdapters.setAdapter(recyclerView, recommendBinding, relatedList, null, null, null, null);
        }
    }

    @Override
    public void setProductViewModel(@Nullable final ProductViewModel productViewModel) {
        ProductSectionBinding.this.mProductViewModel = productViewModel;
        synchronized (ProductSectionBinding.this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (ProductSectionBinding.this) {
            if (mDirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (ProductSectionBinding.this) {
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeItems((ObservableList<RecommendedItem>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            setProductViewModel((ProductViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ProductSectionBinding(final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // Only footerLayout and recyclerView have their tags cleared. invalidateAll runs last so
        // the first pass registers the list and binds both views.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[0], (RecyclerView) bindings[1], (TextView) bindings[3]);
        footerLayout.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
