/*
 * Binds the staff search condition screen to a SearchStaffViewModel. Three SearchConditionLayout
 * rows show the selected brand names, the selected shop and the height condition, and two buttons
 * run search and clear. Observable changes and setViewModel only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits and refreshes just the rows
 * whose mask matches, and a null brand value also disables the shop row. Row clicks go through
 * reusable listener holders that forward to the view model, while the two buttons get ClickHandler
 * instances built with ids 1 and 2, which onClick(int, View) dispatches on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.filter.HeightRange;
import app.model.ShopData;
import jp.draneno.app.presentation.common.widget.SearchConditionLayout;
import jp.draneno.app.presentation.search.SearchStaffViewModel;

public class SearchStaffBindingImpl extends SearchStaffBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // text_condition has an id but no binding expression, so it is mapped here to slot 6 of
        // the bindings array for the constructor to hand to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pal.shopapp.R.id.text_condition, 6);
    }

    public SearchStaffBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the inflated layout: slot 0 is the root, slots 1
        // to 5 are the bound views and slot 6 is text_condition.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SearchStaffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can register, matching local field ids 0
        // to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (SearchConditionLayout) bindings[1]
            , (Button) bindings[5]
            , (Button) bindings[4]
            , (SearchConditionLayout) bindings[2]
            , (SearchConditionLayout) bindings[3]
            , (TextView) bindings[6]
            );
        // The layout-time tags are cleared once the views have been captured into fields.
        this.brand.setTag(null);
        this.favoriteButton.setTag(null);
        this.detailSearchButton.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.gender.setTag(null);
        this.style.setTag(null);
        setRootTag(root);
        // Both ClickHandler instances are created once and kept for the life of the binding; their
        // ids 1 and 2 are the cases handled in onClick(int, View).
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback2 = new ClickHandler(this, 2);
        // Replaces the initial all-ones mDirtyFlags with 0x10 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending single bits, which is harmless
                // because 0x10 lies in every mask checked in executeBindings and so already forces
                // every row to refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by an observable since the last pass, means a pass
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id that is routed to setViewModel and that setViewModel announces through
        // notifyPropertyChanged; any other id is left alone and reported as false.
        if (48 == variableId) {
            setViewModel((SearchStaffViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchStaffViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in the 0x19, 0x1a, 0x18 and 0x1c masks, so a new view model makes the next
            // pass re-read and re-register all three observables and rebuild the row listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings: 0 for brand
        // names, 1 for the selected shop, 2 for the search condition. Returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelKeyword((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelShopName((ObservableField<ShopData>) object, fieldId);
            case 2 :
                return onChangeModelTallFlag((ObservableField<HeightRange>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelKeyword(ObservableField<String> ModelKeyword, int fieldId) {
        // Only field id 0, which ObservableField raises when its whole value is set, marks the row
        // dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShopName(ObservableField<ShopData> ModelShopName, int fieldId) {
        // 0x2 matches only the 0x1a mask, so a shop change refreshes just the shop row.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTallFlag(ObservableField<HeightRange> ModelTallFlag, int fieldId) {
        // 0x4 matches only the 0x1c mask, so a height change refreshes just the height row.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change raised while this pass runs
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchStaffViewModel viewModel = this.mViewModel;
        String modelKeywordGet = null;
        boolean modelKeywordIsEmpty = false;
        boolean modelKeywordIsSet = false;
        ShopData modelShopNameGet = null;
        int modelTallFlagGetLabelResId = 0;
        String modelShopNameGetShopName = null;
        ObservableField<String> ModelKeyword = null;
        boolean modelShopNameIsEmpty = false;
        ObservableField<ShopData> ModelShopName = null;
        ObservableField<HeightRange> ModelTallFlag = null;
        String modelShopNameGetShopNameModelKeywordViewResourcesGetStringModelKeywordViewResourcesGetStringJavaLangStringString = null;
        String modelKeywordGetViewResourcesGetStringModelKeywordViewResourcesGetStringJavaLangStringString = null;
        HeightRange modelTallFlagGet = null;
        StaffClickListener setViewModelStaffClickListener = null;
        StaffAltClickListener setViewModelAltClickListener = null;
        StaffBrandClickListener setViewModelBrandClickListener = null;

        // 0x1f covers every bit this class stores. Example: a brand change alone gives dirtyFlags
        // 0x1, so only the 0x19 blocks run and the shop, listener and height blocks are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        ModelKeyword = viewModel.getBrandNames();
                    }
                    // Registering on every pass keeps the binding listening to whichever field the
                    // current view model returns; a null argument removes the previous
                    // registration when there is no view model.
                    updateRegistration(0, ModelKeyword);


                    if (ModelKeyword != null) {
                        modelKeywordGet = ModelKeyword.get();
                    }


                    // Only null counts as no brand selection; an empty string still counts as set
                    // and enables the shop row.
                    modelKeywordIsEmpty = modelKeywordGet == null;
                    modelKeywordIsSet = modelKeywordGet != null;

                if((dirtyFlags & 0x19L) != 0) {
                    if(modelKeywordIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        ModelShopName = viewModel.getSelectedShop();
                    }
                    updateRegistration(1, ModelShopName);


                    if (ModelShopName != null) {
                        modelShopNameGet = ModelShopName.get();
                    }


                    // As with brand names, only a null ShopData counts as no shop.
                    modelShopNameIsEmpty = (modelShopNameGet) == (null);

                if((dirtyFlags & 0x1aL) != 0) {
                    if(modelShopNameIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    if (modelShopNameGet != null) {
                        modelShopNameGetShopName = modelShopNameGet.getShopName();
                    }


                    // With no shop selected the shop row shows the unspecified string; otherwise
                    // it shows the shop's name.
                    if (modelShopNameIsEmpty) {
                        modelShopNameGetShopNameModelKeywordViewResourcesGetStringModelKeywordViewResourcesGetStringJavaLangStringString = gender.getResources().getString(com.pal.shopapp.R.string.unspecified);
                    }
                    else {
                        modelShopNameGetShopNameModelKeywordViewResourcesGetStringModelKeywordViewResourcesGetStringJavaLangStringString = modelShopNameGetShopName;
                    }
            }
            // The holders are created lazily and reused. setValue swaps in the current view model
            // and returns the holder, so with a null view model the locals stay null and the three
            // rows later get a null listener.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {

                            setViewModelStaffClickListener = ((mStaffClickListener == null) ? (mStaffClickListener = new StaffClickListener()) : mStaffClickListener).setValue(viewModel);


                            setViewModelAltClickListener = ((mAltClickListener == null) ? (mAltClickListener = new StaffAltClickListener()) : mAltClickListener).setValue(viewModel);


                            setViewModelBrandClickListener = ((mBrandClickListener == null) ? (mBrandClickListener = new StaffBrandClickListener()) : mBrandClickListener).setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // When there is no condition, modelTallFlagGetLabelResId stays 0 and is
                        // passed to bindConditionResource unchanged.
                        ModelTallFlag = viewModel.getSearchCondition();
                    }
                    updateRegistration(2, ModelTallFlag);


                    if (ModelTallFlag != null) {
                        modelTallFlagGet = ModelTallFlag.get();
                    }


                    if (modelTallFlagGet != null) {
                        modelTallFlagGetLabelResId = modelTallFlagGet.getLabelResId();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // a missing brand selection is shown as "unspecified"
                modelKeywordGetViewResourcesGetStringModelKeywordViewResourcesGetStringJavaLangStringString = modelKeywordIsEmpty ?
                        brand.getResources().getString(com.pal.shopapp.R.string.unspecified) : modelKeywordGet;
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // The brand row calls onBrandsClick, the row in gender calls onShopSearchClick and
                // the row in style calls onConditionClick.
                this.brand.setOnClickListener(setViewModelBrandClickListener);
                this.gender.setOnClickListener(setViewModelStaffClickListener);
                this.style.setOnClickListener(setViewModelAltClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                SearchConditionLayout.bindCondition(this.brand, this.brand.getResources().getString(com.pal.shopapp.R.string.search_category_brand), modelKeywordGetViewResourcesGetStringModelKeywordViewResourcesGetStringJavaLangStringString);
                // The shop row is enabled only while the brand value is non-null.
                this.gender.setEnabled(modelKeywordIsSet);
        }
        // 0x10 is set only by invalidateAll, so the button handlers are attached on the first pass
        // and not touched when the view model changes. They read this.mViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

                // favoriteButton carries source id 2 (clear conditions) and detailSearchButton carries source id 1
                // (search).
                this.favoriteButton.setOnClickListener(mCallback2);
                this.detailSearchButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                SearchConditionLayout.bindCondition(this.gender, this.gender.getResources().getString(com.pal.shopapp.R.string.search_category_shop), modelShopNameGetShopNameModelKeywordViewResourcesGetStringModelKeywordViewResourcesGetStringJavaLangStringString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // The height row is given a string resource id rather than text.
                SearchConditionLayout.bindConditionResource(this.style, this.style.getResources().getString(com.pal.shopapp.R.string.search_category_tall), modelTallFlagGetLabelResId);
        }
    }
    public static class StaffClickListener implements View.OnClickListener{
        private SearchStaffViewModel value;
        public StaffClickListener setValue(SearchStaffViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener; onClick dereferences value unchecked, and the holder is attached
            // only when setValue returned it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) { 
            value.onShopSearchClick(view); 
        }
    }
    public static class StaffAltClickListener implements View.OnClickListener{
        private SearchStaffViewModel value;
        public StaffAltClickListener setValue(SearchStaffViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) { 
            value.onConditionClick(view); 
        }
    }
    public static class StaffBrandClickListener implements View.OnClickListener{
        private SearchStaffViewModel value;
        public StaffBrandClickListener setValue(SearchStaffViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) { 
            value.onBrandsClick(view); 
        }
    }
    @Override
    public final void onClick(int sourceId, View view) {
        boolean viewModelJavaLangObjectNull = false;
        // A null view model makes either button click do nothing, and source ids other than 1 and
        // 2 fall through the switch untouched.
        SearchStaffViewModel viewModel = this.mViewModel;



        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.search();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clearConditions();
                }
                break;
            }
        }
    }
    private final ConstraintLayout mRoot;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * The three holders start null and are created on the first pass with a non-null view model,
     * then reused across rebinds.
     */
    private StaffClickListener mStaffClickListener;
    private StaffAltClickListener mAltClickListener;
    private StaffBrandClickListener mBrandClickListener;
    // dirty flags: 0x1 brand names, 0x2 shop, 0x4 height condition, 0x8 view model, 0x10 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
