/*
 * Binds a search view model's gender selection to three radio buttons and sends taps back to it.
 * executeBindings() reads the view model's observable search type and registers it in slot 0, so
 * later changes set bit 0x1 through onFieldChange(). It then checks the button whose gender equals
 * the current value, and on a full rebind it also sets each button's label from ProductGender and
 * its click callback. Each tap goes through a ClickHandler with a callback id, and onClick() turns
 * that id into a gender for onSearchTypeChanged(). Setting a new view model sets bit 0x2 and
 * requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.filter.ProductGender;
import com.pal.shopapp.R;
import jp.draneno.app.presentation.search.SearchBlogViewModel;

public class GenderFilterBinding extends SearchBlogBinding2 implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the static text view gets an id-mapped slot; 4 is its index in the bindings array.
        sViewsWithIds.put(R.id.text, 4);
    }

    // views
    private final ConstraintLayout rootLayout;
    /**
     * Callback ids must match the cases in c(): 1 is UNSPECIFIED, 2 is WOMEN and 3 is MEN. The
     * field numbers do not follow that order, so check the pairing in executeBindings() when rewiring.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback4;
    /**
     * All bits start set, but the constructor's invalidateAll() narrows them to the full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public GenderFilterBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the bindings array length, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GenderFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed-field slots. Slot 0 holds the search-type field
        // registered in executeBindings().
        super(bindingComponent, root, 1
                , (RadioButton) bindings[1]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[2]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionFirst.setTag(null);
        this.optionSecond.setTag(null);
        this.optionThird.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickHandler(this, 1);
        mCallback5 = new ClickHandler(this, 2);
        mCallback4 = new ClickHandler(this, 3);
        // The full-rebind bit makes the first pass also register the search-type field, besides
        // setting labels, listeners and checked states.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered field, and the cast matches what executeBindings()
                // registers there.
                return onChangeModelGenders((ObservableField<ProductGender>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelGenders(ObservableField<ProductGender> modelGenders, int fieldId) {
        // ObservableField reports set() with field id 0, so a new gender marks bit 0x1 and
        // returning true asks for a rebind.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchBlogViewModel viewModel = mViewModel;
        boolean unspecifiedChecked = false;
        boolean menChecked = false;
        boolean womenChecked = false;
        int womenLabelResId;
        int menLabelResId;
        int unspecifiedLabelResId;
        // labels only need to be set on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            womenLabelResId = ProductGender.WOMEN.getLabelResId();
            menLabelResId = ProductGender.MEN.getLabelResId();
            unspecifiedLabelResId = ProductGender.UNSPECIFIED.getLabelResId();
        } else {
            womenLabelResId = 0;
            menLabelResId = 0;
            unspecifiedLabelResId = 0;
        }
        // 0x7 covers a changed field value 0x1, a new view model 0x2 and a full rebind 0x4. With
        // no view model or no value, every flag stays false and all three buttons end up
        // unchecked.
        if ((dirtyFlags & 0x7L) != 0) {
            ProductGender selectedGender = null;
            ObservableField<ProductGender> modelGenders;
            if (viewModel != null) {
                modelGenders = viewModel.getSearchType();
            } else {
                modelGenders = null;
            }
            // Registering on every pass moves the listener from an old view model's field to the
            // new one, and passing null drops the registration.
            updateRegistration(0, modelGenders);
            if (modelGenders != null) {
                selectedGender = modelGenders.get();
            }
            if (selectedGender != null) {
                // Enum equality means at most one of these flags becomes true.
                unspecifiedChecked = selectedGender.equals(ProductGender.UNSPECIFIED);
                menChecked = selectedGender.equals(ProductGender.MEN);
                womenChecked = selectedGender.equals(ProductGender.WOMEN);
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optionFirst, unspecifiedChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optionSecond, menChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optionThird, womenChecked);
        }
        // Outside a full rebind the label ids above are 0, and this block is skipped, so 0 is
        // never passed to setText().
        if ((dirtyFlags & 0x4L) != 0) {
            this.optionFirst.setOnClickListener(mCallback6);
            this.optionFirst.setText(unspecifiedLabelResId);
            this.optionSecond.setOnClickListener(mCallback4);
            this.optionSecond.setText(menLabelResId);
            this.optionThird.setOnClickListener(mCallback5);
            this.optionThird.setText(womenLabelResId);
        }
    }

    @Override
    public void setViewModel(SearchBlogViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 48 must stay the same variable id that setVariable() routes here.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still waiting for executeBindings().
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits; 0x4 alone satisfies both masks in executeBindings().
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 48:
                setViewModel((SearchBlogViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int callbackId, View view) {
        switch (callbackId) {
            case 1: {
                SearchBlogViewModel viewModel = mViewModel;
                // A tap made before any view model is set does nothing.
                if (viewModel != null) {
                    viewModel.onSearchTypeChanged(ProductGender.UNSPECIFIED);
                }
                break;
            }
            case 2: {
                SearchBlogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSearchTypeChanged(ProductGender.WOMEN);
                }
                break;
            }
            case 3: {
                SearchBlogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSearchTypeChanged(ProductGender.MEN);
                }
                break;
            }
        }
    }

}
