/*
 * Binds a search view model to two radio buttons that choose between the ALL and REPRESENTATIVE
 * color display modes. The view model's ObservableField is registered in observer slot 0; when it
 * changes, onFieldChange sets bit 0x1 and the radios are re-checked on the next executeBindings.
 * Clicking a radio calls setDisplayColorType with that radio's mode, and the checked states are
 * then recomputed from the observed field, not from the click. The labels come from the enum
 * constants and are set only on a full rebind.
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


public class SearchSortBinding extends SearchProductBinding3 implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.text has no binding expression but is still mapped, to slot 3, so the base class
        // receives it.
        sViewsWithIds.put(com.pal.shopapp.R.id.text, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener allClickListener;
    private final View.OnClickListener representativeClickListener;

    private long mDirtyFlags = -1L;

    public SearchSortBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observer slots; slot 0 holds the selected-type field.
        super(bindingComponent, root, 1
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        setRootTag(root);
        // listeners
        allClickListener = new ClickHandler(this, 2);
        representativeClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full rebind; bit 0x2 marks the view model and bit 0x1 the observed
            // field.
            mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.search.SearchProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(@Nullable jp.draneno.app.presentation.search.SearchProductViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private boolean onChangeSelectedType(androidx.databinding.ObservableField<app.filter.ColorDisplayMode> selectedType, int fieldId) {
        // Field id 0 is the whole-object notice an ObservableField sends when its value is set;
        // any other id is ignored and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observer, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedType((androidx.databinding.ObservableField<app.filter.ColorDisplayMode>) object, fieldId);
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
        boolean viewModelSelectedTypeEqualsAppFilterColorDisplayModeREPRESENTATIVE = false;
        androidx.databinding.ObservableField<app.filter.ColorDisplayMode> selectedType = null;
        jp.draneno.app.presentation.search.SearchProductViewModel viewModel = this.viewModel;
        app.filter.ColorDisplayMode viewModelSelectedType = null;
        boolean viewModelSelectedTypeEqualsAppFilterColorDisplayModeALL = false;
        int allLabelResId = 0;
        int representativeLabelResId = 0;
        // The enum label ids cannot change, so they are read only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {



                representativeLabelResId = app.filter.ColorDisplayMode.REPRESENTATIVE.getLabelResId();
                allLabelResId = app.filter.ColorDisplayMode.ALL.getLabelResId();
        }
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getDisplayColorType()
                    selectedType = viewModel.getDisplayColorType();
                }
            // Re-registering moves the observer to the current view model's field; with a null
            // view model it is given null, which drops any earlier registration.
            updateRegistration(0, selectedType);


                if (selectedType != null) {
                    // read viewModel.getDisplayColorType().get()
                    viewModelSelectedType = selectedType.get();
                }


                // Example: a selected type of ALL gives true for the first radio and false for the
                // second; a null view model, field or value leaves both false, so both radios are
                // unchecked.
                if (viewModelSelectedType != null) {
                    viewModelSelectedTypeEqualsAppFilterColorDisplayModeREPRESENTATIVE = viewModelSelectedType.equals(app.filter.ColorDisplayMode.REPRESENTATIVE);
                    viewModelSelectedTypeEqualsAppFilterColorDisplayModeALL = viewModelSelectedType.equals(app.filter.ColorDisplayMode.ALL);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {


            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstRadio, viewModelSelectedTypeEqualsAppFilterColorDisplayModeALL);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondRadio, viewModelSelectedTypeEqualsAppFilterColorDisplayModeREPRESENTATIVE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.firstRadio.setOnClickListener(allClickListener);
            // setText receives resource ids here, so the labels are resolved from resources.
            this.firstRadio.setText(allLabelResId);
            this.secondRadio.setOnClickListener(representativeClickListener);
            this.secondRadio.setText(representativeLabelResId);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId , View callbackArg0) {
        jp.draneno.app.presentation.search.SearchProductViewModel viewModel = null;
        switch(sourceId) {
            case 2: {
                viewModel = this.viewModel;
                // With no view model the click is ignored.
                if((viewModel) != (null)) {
                    viewModel.setDisplayColorType(app.filter.ColorDisplayMode.ALL);
                }
                break;
            }
            case 1: {
                viewModel = this.viewModel;
                if((viewModel) != (null)) {
                    viewModel.setDisplayColorType(app.filter.ColorDisplayMode.REPRESENTATIVE);
                }
                break;
            }
        }
    }
}
