/*
 * Drives five radio buttons that pick a product group for a search: unspecified, kids, lifestyle,
 * men and women. The checked states come from the view model's observable product type field,
 * which is observed in slot 0. Clicks go back through numbered ClickHandler listeners to
 * setSearchProductType. Dirty bit 1 marks a change in that field, 2 a new view model and 4 a full
 * refresh. Labels and listeners depend on none of the data and are set only under bit 4, while
 * checked states are recomputed under any of the three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.pal.shopapp.R;
import app.filter.ProductGroup;
import jp.draneno.app.presentation.search.SearchProductViewModel;

public class SearchGenderBinding extends RadioGroupBinding implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mUnspecifiedClickListener;
    private final View.OnClickListener mWomenClickListener;
    private final View.OnClickListener mLifestyleClickListener;
    private final View.OnClickListener mMenClickListener;
    private final View.OnClickListener mKidsClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 6);
    }

    public SearchGenderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, SearchGenderBinding.sIncludes, SearchGenderBinding.sViewsWithIds));
    }

    /**
     * fieldId 0 reports that the field's whole value changed. That sets bit 1 so the next pass
     * recomputes the checked buttons, and returning true asks for that pass.
     */
    private boolean onChangeGenderField(ObservableField<ProductGroup> genderField, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        SearchProductViewModel searchViewModel = this.viewModel;
        // Label resource ids are fixed per product group, so they are read only on full refresh.
        // Otherwise they stay 0 and are not applied.
        long labelsDirty = dirtyFlags & 4;
        boolean unspecifiedChecked = false;
        int lifestyleLabel;
        int kidsLabel;
        int menLabel;
        int womenLabel;
        int unspecifiedLabel;
        if(labelsDirty != 0) {
            lifestyleLabel = ProductGroup.LIFESTYLE.getLabelResId();
            kidsLabel = ProductGroup.KIDS.getLabelResId();
            menLabel = ProductGroup.MEN.getLabelResId();
            womenLabel = ProductGroup.WOMEN.getLabelResId();
            unspecifiedLabel = ProductGroup.UNSPECIFIED.getLabelResId();
        }
        else {
            lifestyleLabel = 0;
            kidsLabel = 0;
            menLabel = 0;
            womenLabel = 0;
            unspecifiedLabel = 0;
        }

        long productTypeDirty = dirtyFlags & 7;
        boolean lifestyleChecked;
        boolean menChecked;
        boolean womenChecked;
        boolean kidsChecked;
        // The labelled block sets the five checked states from the current product type and breaks
        // out once it has one. The fallback assignments below run when nothing relevant is dirty,
        // or when the view model, its field or the value is null. That leaves every button
        // unchecked, since unspecifiedChecked keeps its false default.
        checkedStates: {
            if(productTypeDirty != 0) {
                ProductGroup productType = null;
                ObservableField<ProductGroup> productTypeField;
                if(searchViewModel != null) {
                    productTypeField = searchViewModel.getProductType();
                }
                else {
                    productTypeField = null;
                }

                // Moves the slot-0 observer to the current field, so replacing the view model
                // stops callbacks from the old field.
                this.updateRegistration(0, productTypeField);
                if(productTypeField != null) {
                    productType = productTypeField.get();
                }

                if(productType != null) {
                    unspecifiedChecked = productType.equals(ProductGroup.UNSPECIFIED);
                    lifestyleChecked = productType.equals(ProductGroup.LIFESTYLE);
                    menChecked = productType.equals(ProductGroup.MEN);
                    womenChecked = productType.equals(ProductGroup.WOMEN);
                    kidsChecked = productType.equals(ProductGroup.KIDS);
                    break checkedStates;
                }
            }

            kidsChecked = false;
            lifestyleChecked = false;
            menChecked = false;
            womenChecked = false;
        }

        // For example, a product type of MEN gives fourthRadio true and the other four false.
        if(productTypeDirty != 0) {
            CompoundButtonBindingAdapter.setChecked(this.firstRadio, unspecifiedChecked);
            CompoundButtonBindingAdapter.setChecked(this.secondRadio, kidsChecked);
            CompoundButtonBindingAdapter.setChecked(this.thirdRadio, lifestyleChecked);
            CompoundButtonBindingAdapter.setChecked(this.fourthRadio, menChecked);
            CompoundButtonBindingAdapter.setChecked(this.fifthRadio, womenChecked);
        }

        if(labelsDirty != 0) {
            // The listener source ids pair each button with the group it shows: firstRadio 1
            // UNSPECIFIED, secondRadio 4 KIDS, thirdRadio 5 LIFESTYLE, fourthRadio 3 MEN and
            // fifthRadio 2 WOMEN. onClick turns each id back into that group.
            this.firstRadio.setOnClickListener(this.mUnspecifiedClickListener);
            this.firstRadio.setText(unspecifiedLabel);
            this.secondRadio.setOnClickListener(this.mKidsClickListener);
            this.secondRadio.setText(kidsLabel);
            this.thirdRadio.setOnClickListener(this.mLifestyleClickListener);
            this.thirdRadio.setText(lifestyleLabel);
            this.fourthRadio.setOnClickListener(this.mMenClickListener);
            this.fourthRadio.setText(menLabel);
            this.fifthRadio.setOnClickListener(this.mWomenClickListener);
            this.fifthRadio.setText(womenLabel);
        }
    }

    @Override
    public void setSearchViewModel(SearchProductViewModel searchViewModel) {
        this.viewModel = searchViewModel;
        synchronized(this) {
            // Bit 2 makes the next pass re-register the field observer and recompute the checked
            // states; labels and listeners stay as they are.
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        SearchProductViewModel searchViewModel;
        // Each case reads the view model at click time and does nothing if none is set. Ids
        // outside 1 to 5 match no case and have no effect.
        switch(sourceId) {
            case 1: {
                searchViewModel = this.viewModel;
                if(searchViewModel != null) {
                    searchViewModel.setSearchProductType(ProductGroup.UNSPECIFIED);
                }

                break;
            }
            case 2: {
                searchViewModel = this.viewModel;
                if(searchViewModel != null) {
                    searchViewModel.setSearchProductType(ProductGroup.WOMEN);
                }

                break;
            }
            case 3: {
                searchViewModel = this.viewModel;
                if(searchViewModel != null) {
                    searchViewModel.setSearchProductType(ProductGroup.MEN);
                }

                break;
            }
            case 4: {
                searchViewModel = this.viewModel;
                if(searchViewModel != null) {
                    searchViewModel.setSearchProductType(ProductGroup.KIDS);
                }

                break;
            }
            case 5: {
                searchViewModel = this.viewModel;
                if(searchViewModel != null) {
                    searchViewModel.setSearchProductType(ProductGroup.LIFESTYLE);
                }

                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 4, which both masks include, so labels, listeners and checked states
            // are all applied on the next pass.
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    private SearchGenderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RadioButton) bindings[1], (RadioButton) bindings[4], (RadioButton) bindings[5], (RadioButton) bindings[3],
                (RadioButton) bindings[2], (TextView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        this.thirdRadio.setTag(null);
        this.fourthRadio.setTag(null);
        this.fifthRadio.setTag(null);
        this.setRootTag(root);
        // Created before invalidateAll so the first pass attaches non-null listeners.
        this.mKidsClickListener = new ClickHandler(this, 4);
        this.mWomenClickListener = new ClickHandler(this, 2);
        this.mLifestyleClickListener = new ClickHandler(this, 5);
        this.mMenClickListener = new ClickHandler(this, 3);
        this.mUnspecifiedClickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observer slot 0, the product type field, is registered; changes reported for any
        // other slot are ignored.
        if(localFieldId != 0) {
            return false;
        }

        return this.onChangeGenderField(((ObservableField)object), fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if(48 == variableId) {
            this.setSearchViewModel(((SearchProductViewModel)value));
            return true;
        }

        return false;
    }
}
