/*
 * Binds a five-button category filter to a SearchCoordinateViewModel's product-type field. Each
 * RadioButton is labelled from a ProductCategory's label resource and wired to a click handler
 * whose id picks the category passed to onProductTypeSelected. On each rebind a button is checked
 * exactly when the field equals its category, so the shown selection follows the field. Dirty bit
 * 0x1 marks a field change, 0x2 a new view model and 0x4 a full invalidate. Labels and listeners
 * are applied only for 0x4, and checked states for any of the three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.filter.ProductCategory;
import jp.draneno.app.presentation.search.SearchCoordinateViewModel;

public class SearchCoordinateFilterBinding extends AbstractCoordinateSearchBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the text view has an id without expressions, at slot 6; the root and the five
        // buttons fill slots 0 to 5 of the 7 requested.
        sViewsWithIds.put(com.pal.shopapp.R.id.text, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    private long mDirtyFlags = -1L;

    public SearchCoordinateFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SearchCoordinateFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observed slot, 0, which holds the product-type field.
        super(bindingComponent, root, 1, (android.widget.RadioButton) bindings[1], (android.widget.RadioButton) bindings[4], (android.widget.RadioButton) bindings[5], (android.widget.RadioButton) bindings[3], (android.widget.RadioButton) bindings[2], (android.widget.TextView) bindings[6]
        );
        this.allButton.setTag(null);
        this.kidsButton.setTag(null);
        this.otherButton.setTag(null);
        this.menButton.setTag(null);
        this.womenButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        // Ids map to categories in onClick: 1 is UNSPECIFIED (allButton), 2 WOMEN (womenButton), 3
        // MEN (menButton), 4 KIDS (kidsButton) and 5 HOME (otherButton).
        mCallback4 = new ClickHandler(this, 4);
        mCallback5 = new ClickHandler(this, 5);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 by itself selects both the label branch and the checked-state branch, whose mask
            // is 0x7.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 48 is recognised; other ids return false, and a value of another type fails the
        // cast.
        if (48 == variableId) {
            setViewModel((SearchCoordinateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProductType((androidx.databinding.ObservableField<app.filter.ProductCategory>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProductType(androidx.databinding.ObservableField<app.filter.ProductCategory> ViewModelProductType, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SearchCoordinateViewModel ViewModel) {
        // Setting 0x2 refreshes the checked states and re-registers slot 0 against the new view
        // model's field. It does not reapply labels or listeners, which depend on neither.
        this.searchCoordinateViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchCoordinateViewModel viewModel = searchCoordinateViewModel;
        // Labels come from constant enum values, so they are read only on a full invalidate;
        // otherwise the ids stay 0 and are never applied.
        long labelDirty = dirtyFlags & 0x4L;
        boolean viewModelProductTypeEqualsProductCategoryUNSPECIFIED = false;
        int androidStringProductCategoryWOMENGetLabelResId;
        int androidStringProductCategoryKIDSGetLabelResId;
        int androidStringProductCategoryMENGetLabelResId;
        int androidStringProductCategoryUNSPECIFIEDGetLabelResId;
        int androidStringProductCategoryHOMEGetLabelResId;
        if (labelDirty != 0) {
            androidStringProductCategoryWOMENGetLabelResId = ProductCategory.WOMEN.getLabelResId();
            androidStringProductCategoryKIDSGetLabelResId = ProductCategory.KIDS.getLabelResId();
            androidStringProductCategoryMENGetLabelResId = ProductCategory.MEN.getLabelResId();
            androidStringProductCategoryUNSPECIFIEDGetLabelResId = ProductCategory.UNSPECIFIED.getLabelResId();
            androidStringProductCategoryHOMEGetLabelResId = ProductCategory.HOME.getLabelResId();
        } else {
            androidStringProductCategoryWOMENGetLabelResId = 0;
            androidStringProductCategoryKIDSGetLabelResId = 0;
            androidStringProductCategoryMENGetLabelResId = 0;
            androidStringProductCategoryUNSPECIFIEDGetLabelResId = 0;
            androidStringProductCategoryHOMEGetLabelResId = 0;
        }
        // 0x7 means a field change, a new view model or a full invalidate.
        long productTypeDirty = dirtyFlags & 0x7L;
        ProductCategory viewModelProductType = null;
        boolean viewModelProductTypeEqualsProductCategoryKIDS;
        boolean viewModelProductTypeEqualsProductCategoryHOME;
        boolean viewModelProductTypeEqualsProductCategoryMEN;
        boolean viewModelProductTypeEqualsProductCategoryWOMEN;
        if (productTypeDirty != 0) {
            ObservableField<ProductCategory> viewModelProductTypeField;
            if (viewModel != null) {
                viewModelProductTypeField = viewModel.getProductType();
            } else {
                viewModelProductTypeField = null;
            }
            // Re-registering slot 0 follows the current view model's field; with no view model,
            // observation is dropped and the type stays null.
            updateRegistration(0, viewModelProductTypeField);
            if (viewModelProductTypeField != null) {
                viewModelProductType = viewModelProductTypeField.get();
            }
        }
        // When productTypeDirty is 0 the type is still null here, so every comparison is false,
        // but the results are not applied below.
        if (viewModelProductType != null) {
            viewModelProductTypeEqualsProductCategoryKIDS = viewModelProductType.equals(ProductCategory.KIDS);
            viewModelProductTypeEqualsProductCategoryUNSPECIFIED = viewModelProductType.equals(ProductCategory.UNSPECIFIED);
            viewModelProductTypeEqualsProductCategoryMEN = viewModelProductType.equals(ProductCategory.MEN);
            viewModelProductTypeEqualsProductCategoryWOMEN = viewModelProductType.equals(ProductCategory.WOMEN);
            viewModelProductTypeEqualsProductCategoryHOME = viewModelProductType.equals(ProductCategory.HOME);
        } else {
            viewModelProductTypeEqualsProductCategoryKIDS = false;
            viewModelProductTypeEqualsProductCategoryHOME = false;
            viewModelProductTypeEqualsProductCategoryMEN = false;
            viewModelProductTypeEqualsProductCategoryWOMEN = false;
        }
        if (productTypeDirty != 0) {
            // Example: a field holding MEN checks only menButton and unchecks the other four,
            // while a null field or a missing view model unchecks all five. Each such pass
            // overwrites whatever checked state a tap left behind.
            CompoundButtonBindingAdapter.setChecked(this.allButton, viewModelProductTypeEqualsProductCategoryUNSPECIFIED);
            CompoundButtonBindingAdapter.setChecked(this.kidsButton, viewModelProductTypeEqualsProductCategoryKIDS);
            CompoundButtonBindingAdapter.setChecked(this.otherButton, viewModelProductTypeEqualsProductCategoryHOME);
            CompoundButtonBindingAdapter.setChecked(this.menButton, viewModelProductTypeEqualsProductCategoryMEN);
            CompoundButtonBindingAdapter.setChecked(this.womenButton, viewModelProductTypeEqualsProductCategoryWOMEN);
        }
        if (labelDirty != 0) {
            this.allButton.setOnClickListener(mCallback);
            // setText takes a string resource id here, so each label is resolved from the button's
            // current resources when applied.
            this.allButton.setText(androidStringProductCategoryUNSPECIFIEDGetLabelResId);
            this.kidsButton.setOnClickListener(mCallback4);
            this.kidsButton.setText(androidStringProductCategoryKIDSGetLabelResId);
            this.otherButton.setOnClickListener(mCallback5);
            this.otherButton.setText(androidStringProductCategoryHOMEGetLabelResId);
            this.menButton.setOnClickListener(mCallback3);
            this.menButton.setText(androidStringProductCategoryMENGetLabelResId);
            this.womenButton.setOnClickListener(mCallback2);
            this.womenButton.setText(androidStringProductCategoryWOMENGetLabelResId);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The view model is read at tap time, and with none set the tap calls nothing. The checked
        // states then change only when a later pass reads the field.
        SearchCoordinateViewModel viewModel = searchCoordinateViewModel;
        boolean viewModelJavaLangObjectNull = false;
        switch (sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onProductTypeSelected(ProductCategory.UNSPECIFIED);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onProductTypeSelected(ProductCategory.WOMEN);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onProductTypeSelected(ProductCategory.MEN);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onProductTypeSelected(ProductCategory.KIDS);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onProductTypeSelected(ProductCategory.HOME);
                }
                break;
            }
        }
    }
}
