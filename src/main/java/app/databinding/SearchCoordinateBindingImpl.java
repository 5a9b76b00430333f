/*
 * Drives a coordinate search form. Four condition rows show the brand label, main category, sub
 * category and height limit read from the view model. Each row calls back into the model on click,
 * and two buttons call back into it as well. A nested binding for the included radio layout gets
 * the same view model and lifecycle owner, and it is bound at the end of each pass. A change in
 * any of four observable fields, or a new view model, sets dirty bits and requests a rebind.
 * executeBindings then refreshes only the rows whose bits match, putting an unspecified text in
 * place of a missing name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.filter.HeightRange;
import app.category.MainCategory;
import app.category.SubCategory;
import jp.draneno.app.presentation.common.widget.SearchConditionLayout;
import jp.draneno.app.presentation.search.SearchCoordinateViewModel;

public class SearchCoordinateBindingImpl extends SearchCoordinateBinding implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten view slots. Slot 1, the container, includes the radio layout, and that layout's
        // binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1
            , new String[] {"layout_radio_product_type_coordinate"}
            , new int[] {8}
            , new int[] {com.pal.shopapp.R.layout.layout_radio_product_type_coordinate});
        sViewsWithIds = new SparseIntArray();
        // The condition text view has no binding expression, so it is found by id and placed in
        // slot 9.
        sViewsWithIds.put(com.pal.shopapp.R.id.text_condition, 9);
    }
    // views
    private final ConstraintLayout mRoot;
    private final LinearLayout mContainer;
    private final AbstractCoordinateSearchBinding mIncludedRadio;
    // variables
    private BrandClickListener mBrandListener;
    private MainCategoryClickListener mMainCategoryListener;
    private TallClickListener mTallListener;
    private SubCategoryClickListener mSubCategoryListener;
    // listeners
    private final View.OnClickListener mCallbackApply;
    private final View.OnClickListener mCallbackClear;

    public SearchCoordinateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the view tree once and fills the ten slots described in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchCoordinateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observables are watched under local ids 0 to 3, matching the cases of onFieldChange.
        super(bindingComponent, root, 4
            , (SearchConditionLayout) bindings[2]
            , (Button) bindings[7]
            , (Button) bindings[6]
            , (SearchConditionLayout) bindings[3]
            , (SearchConditionLayout) bindings[4]
            , (SearchConditionLayout) bindings[5]
            , (TextView) bindings[9]
            );
        // Clears the tags mapBindings used to locate each view.
        this.categoryCondition.setTag(null);
        this.applyButton.setTag(null);
        this.clearButton.setTag(null);
        this.brandCondition.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mContainer = (LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        this.mIncludedRadio = (AbstractCoordinateSearchBinding) bindings[8];
        // Makes the included binding a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mIncludedRadio);
        this.sizeCondition.setTag(null);
        this.colorCondition.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackClear = new ClickHandler(this, 1);
        mCallbackApply = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full rebind bit. It lies inside every mask in executeBindings, so
                // the first pass fills every row, listener and button.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated along with this one, so it too rebinds fully.
        mIncludedRadio.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is also due when only the included binding has work left.
        if (mIncludedRadio.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 48 is this layout's view model variable id. Other ids return false.
        if (48 == variableId) {
            setViewModel((SearchCoordinateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SearchCoordinateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is the view model bit. It is part of every row mask, so a new model refreshes
            // all rows and listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner, so its bindings follow the same
        // lifecycle.
        mIncludedRadio.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 are the brand label, main category, height limit and sub category fields, as
        // registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelKeyword((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelCategory((ObservableField<MainCategory>) object, fieldId);
            case 2 :
                return onChangeModelTall((ObservableField<HeightRange>) object, fieldId);
            case 3 :
                return onChangeModelSubCategory((ObservableField<SubCategory>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelKeyword(ObservableField<String> ModelKeyword, int fieldId) {
        // Only fieldId 0, a change to the whole field, sets a bit. Each handler below does the
        // same for its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCategory(ObservableField<MainCategory> ModelCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubCategory(ObservableField<SubCategory> ModelSubCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTall(ObservableField<HeightRange> ModelTall, int fieldId) {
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
        // Snapshot and clear under the lock, so changes during this pass set fresh bits and cause
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every part of this pass works against the same instance.
        SearchCoordinateViewModel model = viewModel;
        String modelKeywordGet = null;
        boolean modelKeywordGetNull = false;
        String modelCategoryGetName = null;
        boolean modelCategoryGetNameNull = false;
        int modelCategoryGetVisibility = 0;
        String modelSubCategoryGetName = null;
        boolean modelSubCategoryGetNameNull = false;
        int modelTallGetLabelResId = 0;
        MainCategoryClickListener modelOnMainCategoryClick = null;
        TallClickListener modelOnHeightClick = null;
        BrandClickListener modelOnBrandsClick = null;
        SubCategoryClickListener modelOnCategoryClick = null;
        String modelCategoryLabel = null;

        // 0x3f is any tracked bit. Example: the user picks a main category, so flags are 0x2. Only
        // the 0x32 block and its view updates run; the brand, height and sub category rows and the
        // listeners stay as they were.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is the brand label field, the view model or a full rebind.
                if ((dirtyFlags & 0x31L) != 0) {
                        ObservableField<String> modelKeyword = null;

                        if (model != null) {
                            // read model.brandLabel
                            modelKeyword = model.getBrandLabel();
                        }
                        // Moves the id 0 listener onto the current brand label field, or clears it
                        // when there is no model.
                        updateRegistration(0, modelKeyword);


                        if (modelKeyword != null) {
                            // read model.brandLabel.get()
                            modelKeywordGet = modelKeyword.get();
                        }

                        // This null check decides below whether the unspecified text is shown
                        // instead.
                        modelKeywordGetNull = modelKeywordGet == null;
                    if((dirtyFlags & 0x31L) != 0) {
                        if(modelKeywordGetNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }


                // 0x32 is the main category field, the view model or a full rebind. This block
                // yields both the label and the sub category row's visibility.
                if ((dirtyFlags & 0x32L) != 0) {
                        ObservableField<MainCategory> modelCategory = null;
                        MainCategory modelCategoryGet = null;

                        if (model != null) {
                            // read model.mainCategory
                            modelCategory = model.getMainCategory();
                        }
                        // Watches the main category field under id 1.
                        updateRegistration(1, modelCategory);


                        if (modelCategory != null) {
                            // read model.mainCategory.get()
                            modelCategoryGet = modelCategory.get();
                        }


                        // With no category, the name stays null and the label falls back to
                        // unspecified.
                        if (modelCategoryGet != null) {
                            // read model.mainCategory.get().name
                            modelCategoryGetName = modelCategoryGet.getCategoryName();
                        }
                        boolean modelCategoryGetNull = modelCategoryGet == null;
                    if((dirtyFlags & 0x32L) != 0) {
                        if(modelCategoryGetNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // Two different nulls are used. A null category hides the sub category
                        // row, but only a null name picks the fallback text, so a category without
                        // a name shows unspecified and keeps the sub category row visible.
                        modelCategoryGetNameNull = modelCategoryGetName == null;

                        // the sub category condition is hidden while no main category is chosen
                        modelCategoryGetVisibility = modelCategoryGetNull ? View.GONE : View.VISIBLE;
                    if((dirtyFlags & 0x32L) != 0) {
                        if(modelCategoryGetNameNull) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }


                // Listeners are rebuilt only for a new model or a full rebind. With no model all
                // four stay null, so the rows' click listeners are removed. Each listener object
                // is created once and re-pointed at the current model.
                if ((dirtyFlags & 0x30L) != 0 && model != null) {
                    // read model::onMainCategoryClick
                    modelOnMainCategoryClick = (((mMainCategoryListener == null) ? (mMainCategoryListener = new MainCategoryClickListener()) : mMainCategoryListener).bind(model));
                    // read model::onHeightClick
                    modelOnHeightClick = (((mTallListener == null) ? (mTallListener = new TallClickListener()) : mTallListener).bind(model));
                    // read model::onBrandsClick
                    modelOnBrandsClick = (((mBrandListener == null) ? (mBrandListener = new BrandClickListener()) : mBrandListener).bind(model));
                    // read model::onCategoryClick
                    modelOnCategoryClick = (((mSubCategoryListener == null) ? (mSubCategoryListener = new SubCategoryClickListener()) : mSubCategoryListener).bind(model));
                }


                // 0x34 is the height field, the view model or a full rebind. A missing range
                // leaves the resource id at 0, and that 0 is what setConditionValue receives.
                if ((dirtyFlags & 0x34L) != 0) {
                        ObservableField<HeightRange> modelTall = null;
                        HeightRange modelTallGet = null;

                        if (model != null) {
                            // read model.heightLimit
                            modelTall = model.getHeightLimit();
                        }
                        // Watches the height field under id 2.
                        updateRegistration(2, modelTall);


                        if (modelTall != null) {
                            // read model.heightLimit.get()
                            modelTallGet = modelTall.get();
                        }


                        if (modelTallGet != null) {
                            // read model.heightLimit.get().labelResId
                            modelTallGetLabelResId = modelTallGet.getLabelResId();
                        }
                }


                // 0x38 is the sub category field, the view model or a full rebind.
                if ((dirtyFlags & 0x38L) != 0) {
                        ObservableField<SubCategory> modelSubCategory = null;
                        SubCategory modelSubCategoryGet = null;

                        if (model != null) {
                            // read model.subCategory
                            modelSubCategory = model.getSubCategory();
                        }
                        // Watches the sub category field under id 3.
                        updateRegistration(3, modelSubCategory);


                        if (modelSubCategory != null) {
                            // read model.subCategory.get()
                            modelSubCategoryGet = modelSubCategory.get();
                        }


                        if (modelSubCategoryGet != null) {
                            // read model.subCategory.get().name
                            modelSubCategoryGetName = modelSubCategoryGet.getCategoryName();
                        }

                        modelSubCategoryGetNameNull = modelSubCategoryGetName == null;
                    if((dirtyFlags & 0x38L) != 0) {
                        if(modelSubCategoryGetNameNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
        }
        // Turns a null brand label into the unspecified string. When this row is not dirty, the
        // value is reset to null, and the row is then not written, since setCondition runs under
        // the same mask.
        if ((dirtyFlags & 0x31L) != 0) {
            if (modelKeywordGetNull) {
                modelKeywordGet = this.categoryCondition.getResources().getString(com.pal.shopapp.R.string.unspecified);
            }
        } else {
            modelKeywordGet = null;
        }
        // Same fallback for the sub category name.
        if ((dirtyFlags & 0x38L) != 0) {
            if (modelSubCategoryGetNameNull) {
                modelSubCategoryGetName = this.sizeCondition.getResources().getString(com.pal.shopapp.R.string.unspecified);
            }
        } else {
            modelSubCategoryGetName = null;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A null name, including the no-category case, shows unspecified. Otherwise the
            // category's own name is shown.
            modelCategoryLabel = modelCategoryGetNameNull ? this.brandCondition.getResources().getString(com.pal.shopapp.R.string.unspecified) : modelCategoryGetName;
        }
        // Click listeners and the included layout's model change together, only on a new model or
        // a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {

            this.categoryCondition.setOnClickListener(modelOnBrandsClick);
            this.brandCondition.setOnClickListener(modelOnMainCategoryClick);
            // The included layout gets the model here, before its own bindings run at the end of
            // this pass.
            this.mIncludedRadio.setViewModel(model);
            this.sizeCondition.setOnClickListener(modelOnCategoryClick);
            this.colorCondition.setOnClickListener(modelOnHeightClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The brand label row pairs a fixed brand caption with the value worked out above.
            SearchConditionLayout.setCondition(this.categoryCondition,
                    this.categoryCondition.getResources().getString(com.pal.shopapp.R.string.search_category_brand), modelKeywordGet);
        }
        // The button callbacks never change, so they are attached only on a full rebind, such as
        // the first pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.applyButton.setOnClickListener(mCallbackApply);
            this.clearButton.setOnClickListener(mCallbackClear);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // This row shows the main category, and the sub category row's visibility is set in
            // the same step, so the two stay consistent.
            SearchConditionLayout.setCondition(this.brandCondition,
                    this.brandCondition.getResources().getString(com.pal.shopapp.R.string.search_category_main_category), modelCategoryLabel);
            this.sizeCondition.setVisibility(modelCategoryGetVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            SearchConditionLayout.setCondition(this.sizeCondition,
                    this.sizeCondition.getResources().getString(com.pal.shopapp.R.string.search_category_sub_category), modelSubCategoryGetName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The height row takes a string resource id rather than text.
            SearchConditionLayout.setConditionValue(this.colorCondition,
                    this.colorCondition.getResources().getString(com.pal.shopapp.R.string.search_category_tall), modelTallGetLabelResId);
        }
        // Runs the included layout's pending bindings after its model was handed over above.
        executeBindingsOn(mIncludedRadio);
    }
    // callback impls
    @Override
    public final void onClick(int id, View callbackArg_0) {
        // The id comes from the ClickHandler built in the constructor. Id 1 runs search() and id 2
        // runs reset(). With no view model, a click does nothing.
        switch(id) {
            case 1: {
                // localize variables for thread safety
                SearchCoordinateViewModel model = viewModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.search();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean modelJavaLangObjectNull = false;
                SearchCoordinateViewModel model = viewModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.reset();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.brandLabel
        flag 1 (0x2L): model.mainCategory
        flag 2 (0x4L): model.heightLimit
        flag 3 (0x8L): model.subCategory
        flag 4 (0x10L): model
        flag 5 (0x20L): invalidate all
        higher flags record which side of a null check was taken
    flag mapping end*/
    public static class SubCategoryClickListener implements View.OnClickListener{
        /**
         * bind returns null for a null model, so a listener that bind hands out always holds a
         * model, and onClick can call it directly. The other three listeners below follow the same
         * rule.
         */
        private SearchCoordinateViewModel value;
        public SubCategoryClickListener bind(SearchCoordinateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click to the model's onCategoryClick.
            this.value.onCategoryClick(arg0);
        }
    }
    public static class BrandClickListener implements View.OnClickListener{
        private SearchCoordinateViewModel value;
        public BrandClickListener bind(SearchCoordinateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click to the model's onBrandsClick.
            this.value.onBrandsClick(arg0);
        }
    }
    public static class TallClickListener implements View.OnClickListener{
        private SearchCoordinateViewModel value;
        public TallClickListener bind(SearchCoordinateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click to the model's onHeightClick.
            this.value.onHeightClick(arg0);
        }
    }
    public static class MainCategoryClickListener implements View.OnClickListener{
        private SearchCoordinateViewModel value;
        public MainCategoryClickListener bind(SearchCoordinateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click to the model's onMainCategoryClick.
            this.value.onMainCategoryClick(arg0);
        }
    }
}
