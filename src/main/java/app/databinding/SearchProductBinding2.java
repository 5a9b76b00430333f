/*
 * Binds a SearchProductViewModel to a search condition row: priceText and countText show label
 * resources read from the view model's priceRange and sortOrder observable fields, and a tap on
 * the root calls emitSearchCondition. Both fields are registered in observable slots 0 and 1, so a
 * change inside either reaches onFieldChange, which sets bit 0x1 or 0x2 and asks for a rebind.
 * setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings clears the flags under the
 * lock and re-reads only the branches whose masks match. Each pass re-registers the fields it
 * reads, so swapping the view model moves the observers onto the new model's fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.TextViewExtensionsKt;
import app.filter.PriceLowerLimit;
import app.filter.PriceUpperLimit;
import jp.draneno.app.presentation.search.SearchProductViewModel;

public class SearchProductBinding2 extends SearchProductItemBinding2 implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Four views without binding expressions go to slots 3 to 6; slot 0 is the root, and slots
        // 1 and 2 are the two bound text views.
        sViewsWithIds.put(com.pal.shopapp.R.id.textCategoryPrice, 3);
        sViewsWithIds.put(com.pal.shopapp.R.id.arrowRight, 4);
        sViewsWithIds.put(com.pal.shopapp.R.id.layoutPrice, 5);
        sViewsWithIds.put(com.pal.shopapp.R.id.tex, 6);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for priceRange, 1 for sortOrder;
        // any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePriceState((ObservableField<PriceLowerLimit>) object, fieldId);
            case 1 :
                return onChangeCountState((ObservableField<PriceUpperLimit>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceState(ObservableField<PriceLowerLimit> PriceState, int fieldId) {
        // field id 0: any property of the observed field changed
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeCountState(ObservableField<PriceUpperLimit> CountState, int fieldId) {
        // field id 0: any property of the observed field changed
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    public SearchProductBinding2(DataBindingComponent bindingComponent, View root) {
        // 7 array slots, indices 0 to 6, matching the highest id placed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchProductBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the observable slots that executeBindings uses for priceRange (0) and
        // sortOrder (1).
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Runs the first full pass: both fields are read and registered, and the root's click
        // listener is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside 0xf, 0xd, 0xe and 0x8, so a full invalidation walks every branch
                // of executeBindings.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 48 is the id setViewModel passes to notifyPropertyChanged; any other id returns false
        // and leaves state untouched.
        if (48 == variableId) {
            setViewModel((SearchProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SearchProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with only 0x4 set, 0x4 & 0xd and 0x4 & 0xe are both non-zero, so both texts
            // are refreshed and both slots are re-registered against the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // A setter running during the pass ORs into the cleared field, so its change waits for the
        // next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both label ids stay 0 when the view model, the field or the field's value is null, and
        // setItemText then receives 0.
        int viewModelPriceRangeGetLabelRes = 0;
        int viewModelSortOrderGetLabelRes = 0;
        SearchProductViewModel viewModel = mViewModel;

        // 0xf is any of the four bits; this guard skips all reads when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers priceRange (0x1), viewModel (0x4) and invalidate all (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.priceRange
                ObservableField<PriceLowerLimit> viewModelPriceRange = null;
                if (viewModel != null) {
                    viewModelPriceRange = viewModel.getPriceRange();
                }
                // With a null field this drops the slot-0 observer; otherwise later set() calls on
                // the field reach onFieldChange(0, ...).
                updateRegistration(0, viewModelPriceRange);
                // read viewModel.priceRange.get()
                PriceLowerLimit viewModelPriceRangeGet = null;
                if (viewModelPriceRange != null) {
                    viewModelPriceRangeGet = viewModelPriceRange.get();
                }
                if (viewModelPriceRangeGet != null) {
                    // read viewModel.priceRange.get().getLabelRes()
                    viewModelPriceRangeGetLabelRes = viewModelPriceRangeGet.getLabelRes();
                }
            }
            // 0xe covers sortOrder (0x2), viewModel (0x4) and invalidate all (0x8).
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.sortOrder
                ObservableField<PriceUpperLimit> viewModelSortOrder = null;
                if (viewModel != null) {
                    viewModelSortOrder = viewModel.getSortOrder();
                }
                // Slot 1 pairs with case 1 in onFieldChange, so changes in sortOrder mark only
                // countText.
                updateRegistration(1, viewModelSortOrder);
                // read viewModel.sortOrder.get()
                PriceUpperLimit viewModelSortOrderGet = null;
                if (viewModelSortOrder != null) {
                    viewModelSortOrderGet = viewModelSortOrder.get();
                }
                if (viewModelSortOrderGet != null) {
                    // read viewModel.sortOrder.get().getLabelRes()
                    viewModelSortOrderGetLabelRes = viewModelSortOrderGet.getLabelRes();
                }
            }
        }
        // mCallback1 never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewExtensionsKt.setItemText(this.priceText, viewModelPriceRangeGetLabelRes);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewExtensionsKt.setItemText(this.countText, viewModelSortOrderGetLabelRes);
        }
    }
    // callback impls

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SearchProductViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied into a local above; if it is null the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // sourceId and the view are ignored because mCallback1 is the only callback in this
            // class.
            viewModel.emitSearchCondition();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.priceRange
        flag 1 (0x2L): viewModel.sortOrder
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
