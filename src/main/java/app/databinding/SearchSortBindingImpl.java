/*
 * Binds a SearchProductViewModel to four radio buttons that each stand for one PriceType. The view
 * model's getPriceStatus ObservableField is watched as local field 0. Whenever it changes,
 * onFieldChange sets bit 0 and executeBindings checks each button against the current value again.
 * On the full-refresh bit 2 it also loads each button's label from its PriceType and attaches a
 * ClickHandler whose onClick calls setPriceStatus with that button's type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import com.pal.shopapp.R;

import app.filter.PriceType;
import jp.draneno.app.presentation.search.SearchProductViewModel;

public class SearchSortBindingImpl extends SearchRadioBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the label text in slot 5 is found by id; the root and the four radio buttons in
        // slots 0 to 4 are found by tag.
        sViewsWithIds.put(R.id.text, 5);
    }

    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback4;

    // Bit 0: selected price type changed, bit 1: view model changed, bit 2: everything invalidated
    private long mDirtyFlags = -1L;

    public SearchSortBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observer slot, which updateRegistration(0, …) uses for the price status field.
        super(bindingComponent, root, 1
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[1]
                , (TextView) bindings[5]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.sortRadio1.setTag(null);
        this.sortRadio2.setTag(null);
        this.sortRadio3.setTag(null);
        this.sortRadio4.setTag(null);
        setRootTag(root);
        // Field names and ids follow different orders. Traced through executeBindings and onClick:
        // sortRadio1 gets id 2 (NORMAL), sortRadio2 id 3 (BARGAIN), sortRadio3 id 4 (TIME_SALE)
        // and sortRadio4 id 1 (ALL); each matches its label and checked state.
        mCallback1 = new ClickHandler(this, 3);
        mCallback2 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 4);
        mCallback4 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 (4) is the only bit that loads labels and attaches listeners; it also passes
            // the 0x7 mask that drives the checked states.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            setSearchViewModel((SearchProductViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable SearchProductViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized (this) {
            // Bit 1 makes executeBindings read getPriceStatus from the new view model and move the
            // registration to its field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onSortChanged((ObservableField) object, fieldId);
            }
        }
        return false;
    }
    private boolean onSortChanged(ObservableField<PriceType> SearchViewModelSort, int fieldId) {
        // Only fieldId 0 counts as a change; returning true tells the caller that a rebind is
        // needed.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed in one locked step, so changes arriving during this
            // pass mark bits for the next one.
            mDirtyFlags = 0;
        }
        SearchProductViewModel searchViewModel = mSearchViewModel;
        int searchViewModelTIMESALELabelResId = 0;
        int searchViewModelBARGAINLabelResId = 0;
        int searchViewModelNORMALLabelResId = 0;
        int searchViewModelALLLabelResId = 0;
        boolean searchViewModelSortOBJECTNULL = false;
        boolean searchViewModelToSortOBJECTNULLTIMESALE = false;
        boolean searchViewModelToSortOBJECTNULLBARGAIN = false;
        boolean searchViewModelToSortOBJECTNULLNORMAL = false;
        boolean searchViewModelToSortOBJECTNULLALL = false;
        ObservableField<PriceType> searchViewModelSort = null;
        PriceType searchViewModelToSort = null;

        if ((dirtyFlags & 0x4L) != 0) {
            // Labels come from the PriceType constants, not from the view model, so they load only
            // on a full refresh and are set even when no view model is present.
            searchViewModelTIMESALELabelResId = PriceType.TIME_SALE.getLabelResId();
            searchViewModelBARGAINLabelResId = PriceType.BARGAIN.getLabelResId();
            searchViewModelNORMALLabelResId = PriceType.NORMAL.getLabelResId();
            searchViewModelALLLabelResId = PriceType.ALL.getLabelResId();

        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (searchViewModel != null) {
                searchViewModelSort = searchViewModel.getPriceStatus();
            }
            // With no view model this passes null, which drops any earlier registration, so an old
            // field no longer triggers rebinds.
            updateRegistration(0, searchViewModelSort);
            if (searchViewModelSort != null) {

                searchViewModelToSort = searchViewModelSort.get();
            }

            // A null selection leaves all four flags false, so every button is unchecked.
            searchViewModelSortOBJECTNULL = searchViewModelToSort != null;
            if (searchViewModelSortOBJECTNULL) {
                // Example: a current value of BARGAIN sets only the BARGAIN flag, so sortRadio2 is
                // checked and the other three are cleared.
                searchViewModelToSortOBJECTNULLTIMESALE = searchViewModelToSort.equals(PriceType.TIME_SALE);
                searchViewModelToSortOBJECTNULLBARGAIN = searchViewModelToSort.equals(PriceType.BARGAIN);
                searchViewModelToSortOBJECTNULLNORMAL = searchViewModelToSort.equals(PriceType.NORMAL);
                searchViewModelToSortOBJECTNULLALL = searchViewModelToSort.equals(PriceType.ALL);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All four buttons are set on every data change, so each button's checked state
            // follows the field's value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(sortRadio1, searchViewModelToSortOBJECTNULLNORMAL);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(sortRadio2, searchViewModelToSortOBJECTNULLBARGAIN);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(sortRadio3, searchViewModelToSortOBJECTNULLTIMESALE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(sortRadio4, searchViewModelToSortOBJECTNULLALL);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners and labels are set only on bit 2; a later view model needs no rewiring,
            // because onClick reads mSearchViewModel at tap time.
            this.sortRadio1.setOnClickListener(mCallback4);
            this.sortRadio1.setText(searchViewModelNORMALLabelResId);
            this.sortRadio2.setOnClickListener(mCallback1);
            this.sortRadio2.setText(searchViewModelBARGAINLabelResId);
            this.sortRadio3.setOnClickListener(mCallback3);
            this.sortRadio3.setText(searchViewModelTIMESALELabelResId);
            this.sortRadio4.setOnClickListener(mCallback2);
            this.sortRadio4.setText(searchViewModelALLLabelResId);
        }
    }

    @Override
    public final void onClick(int phase, View SearchSortBinding_17_6_view) {
        switch (phase) {
            case 1: {
                // A tap with no view model set does nothing.
                boolean searchViewModelPhase1IsNotNull = mSearchViewModel != null;
                if (searchViewModelPhase1IsNotNull) {
                    mSearchViewModel.setPriceStatus(PriceType.ALL);
                }
                break;
            }
            case 2: {
                boolean searchViewModelPhase2IsNotNull = mSearchViewModel != null;
                if (searchViewModelPhase2IsNotNull) {
                    mSearchViewModel.setPriceStatus(PriceType.NORMAL);
                }
                break;
            }
            case 3: {
                boolean searchViewModelPhase3IsNotNull = mSearchViewModel != null;
                if (searchViewModelPhase3IsNotNull) {
                    mSearchViewModel.setPriceStatus(PriceType.BARGAIN);
                }
                break;
            }
            case 4: {
                boolean searchViewModelPhase4IsNotNull = mSearchViewModel != null;
                if (searchViewModelPhase4IsNotNull) {
                    mSearchViewModel.setPriceStatus(PriceType.TIME_SALE);
                }
                break;
            }
        }
    }
}
