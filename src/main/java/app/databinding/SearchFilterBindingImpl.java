/*
 * Links three sale-status CheckBoxes to a SearchProductViewModel in both directions.
 * executeBindings ticks each box when the model's observed SaleStatus list contains that box's
 * status. Clicks go through ClickHandler into onClick, which toggles the matching status on the
 * model. mDirtyFlags holds 0x1 for the list field, 0x2 for a new model and 0x4 for full
 * invalidation. Click listeners are set only on a pass that carries 0x4, and each click reads
 * whichever model is current at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.filter.SaleStatus;
import com.pal.shopapp.R;
import jp.draneno.app.presentation.search.SearchProductViewModel;

import java.util.List;

public class SearchFilterBindingImpl extends SearchFilterBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout filterLeft;
    /**
     * ClickHandler source ids: mCallback1 carries 2, mCallback2 carries 3 and mCallback3 carries
     * 1; onClick switches on these ids.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    /**
     * All bits set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The TextView with R.id.text has no binding tag, so mapBindings finds it by id and stores
        // it at slot 4.
        sViewsWithIds.put(R.id.text, 4);
    }

    public SearchFilterBindingImpl(
        @NonNull final DataBindingComponent bindingComponent,
        @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private boolean onChangeTags(@Nullable final ObservableField<List<SaleStatus>> tags, final int fieldId) {
        // Runs for observable slot 0; only fieldId 0 marks the tags bit, and any other id reports
        // no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock keeps a change that arrives mid-pass for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean comingSoonChecked = false;
        final SearchProductViewModel searchViewModel = this.mSearchViewModel;
        boolean nowOnSaleChecked = false;
        boolean reservationChecked = false;

        // 0x7 covers the tags, model and full bits, so any one of them recomputes all three
        // checked states.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            ObservableField<List<SaleStatus>> tags = null;
            if (searchViewModel != null) {
                tags = searchViewModel.getSaleStatuses();
            }
            // Moves slot 0's listener to the current model's field; a null model leaves the slot
            // with nothing to observe.
            updateRegistration(0, tags);
            List<SaleStatus> statuses = null;
            if (tags != null) {
                statuses = tags.get();
            }
            // A null model, field or list leaves all three flags false, so every box is unchecked.
            if (statuses != null) {
                reservationChecked = statuses.contains(SaleStatus.RESERVATION);
                comingSoonChecked = statuses.contains(SaleStatus.COMING_SOON);
                nowOnSaleChecked = statuses.contains(SaleStatus.NOW_ON_SALE);
            }
        }

        if ((dirtyFlags & 0x7L) != 0x0L) {
            // filterNew reflects COMING_SOON, filterSale NOW_ON_SALE and filterStock RESERVATION,
            // the same statuses their click callbacks toggle.
            CompoundButtonBindingAdapter.setChecked(filterNew, comingSoonChecked);
            CompoundButtonBindingAdapter.setChecked(filterSale, nowOnSaleChecked);
            CompoundButtonBindingAdapter.setChecked(filterStock, reservationChecked);
        }

        // The listeners are attached only on full invalidation; they read mSearchViewModel when
        // clicked.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            // Trace: filterNew gets mCallback2, built with id 3, so a click reaches onClick case 3
            // and toggles COMING_SOON.
            filterNew.setOnClickListener(mCallback2);
            filterSale.setOnClickListener(mCallback3);
            filterStock.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void setSearchViewModel(@Nullable final SearchProductViewModel searchViewModel) {
        this.mSearchViewModel = searchViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with the same id 48 that setVariable accepts for this model.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        // With no model set, every case falls through to break and a click does nothing.
        switch (sourceId) {
            case 1: {
                final SearchProductViewModel model1 = mSearchViewModel;
                final boolean model2 = model1 != null;
                if (model2) {
                    model1.toggleSaleStatus(SaleStatus.NOW_ON_SALE);
                    break;
                }
                break;
            }
            case 2: {
                final SearchProductViewModel model3 = mSearchViewModel;
                final boolean model4 = model3 != null;
                if (model4) {
                    model3.toggleSaleStatus(SaleStatus.RESERVATION);
                    break;
                }
                break;
            }
            case 3: {
                final SearchProductViewModel model5 = mSearchViewModel;
                final boolean model6 = model5 != null;
                if (model6) {
                    model5.toggleSaleStatus(SaleStatus.COMING_SOON);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (SearchFilterBindingImpl.this) {
            if (mDirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (SearchFilterBindingImpl.this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only slot 0, the sale-status field, exists (the 1 passed to super), so every other slot
        // reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTags((ObservableField<List<SaleStatus>>) object, fieldId);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            setSearchViewModel((SearchProductViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private SearchFilterBindingImpl(
        @NonNull final DataBindingComponent bindingComponent,
        @NonNull final View root,
        @NonNull final Object[] bindings) {
        // 1 is the observable slot count; bindings 1 to 3 are the checkboxes and bindings[4] is
        // the TextView found by id.
        super(bindingComponent, root, 1, (CheckBox) bindings[3], (CheckBox) bindings[1], (CheckBox) bindings[2], (TextView) bindings[4]);
        filterNew.setTag(null);
        filterSale.setTag(null);
        filterStock.setTag(null);
        filterLeft = (ConstraintLayout) bindings[0];
        filterLeft.setTag(null);
        setRootTag(root);
        // The callbacks exist before invalidateAll requests the first pass, whose 0x4 bit attaches
        // them.
        mCallback1 = new ClickHandler(this, 2);
        mCallback2 = new ClickHandler(this, 3);
        mCallback3 = new ClickHandler(this, 1);
        invalidateAll();
    }
}
