/*
 * Binds a product search screen to a SearchProductViewModel. It shows the keyword and the brand,
 * main category and sub category conditions, sends clicks to the view model, and writes typed
 * keyword text back to it. Changes are tracked as bits in mDirtyFlags, which setViewModel,
 * invalidateAll and the four observed fields (through onFieldChange) set. executeBindings reads
 * and clears those bits, then updates the views whose bit masks match. Six included layouts are
 * held as child bindings and get the same view model, lifecycle owner, invalidation and execution
 * passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.category.MainCategory;
import app.category.SubCategory;
import jp.draneno.app.presentation.common.widget.SearchConditionLayout;
import jp.draneno.app.presentation.search.SearchProductViewModel;

/**
 * Being its own ClickHandler.ClickListener lets the three button callbacks share one onClick,
 * which is chosen by the numeric id each ClickHandler was built with.
 */
public class SearchProductBinding5 extends SearchProductBinding4 implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The three listener fields are created lazily in executeBindings and reused after that; their
     * setValue swaps the view model they forward clicks to.
     */
    private MainCategoryClickListener mMainCategoryListener;
    private BrandClickListener mBrandListener;
    private SubCategoryClickListener mSubCategoryListener;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout mContainer;
    @NonNull
    private final RadioGroupBinding mProductTypeLayout;
    @NonNull
    private final SearchProductItemBinding2 mPriceLayout;
    @NonNull
    private final SearchProductBinding mColorLayout;
    @NonNull
    private final SearchProductItemBinding3 mStockLayout;
    @NonNull
    private final SearchRadioBinding mGoodsTypeLayout;
    @NonNull
    private final SearchFilterBinding mSaleStatusLayout;
    /**
     * Each callback is built once in the constructor and attached in the 0x20 branch of
     * executeBindings: mCallback29 goes to clearIcon, mCallback30 to searchButton and mCallback31
     * to resetButton.
     */
    @NonNull
    private final View.OnClickListener mCallback29;
    @NonNull
    private final View.OnClickListener mCallback30;
    @NonNull
    private final View.OnClickListener mCallback31;
    // writes the text typed into the keyword field back to viewModel.getKeyword()
    private InverseBindingListener adapter_bindingTextWatcherKeyword =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Reads the current text from the edit field, which may be the empty string,
                    // and stores it in the view model's keyword LiveData; that LiveData change
                    // then comes back through onChangeKeyword.
                    String textString = TextViewBindingAdapter.getTextString(keywordEdit);
                    SearchProductViewModel viewModelOnInputChangeViewModelKeyword = viewModel;
                    boolean viewModelJavaLangObjectNull = (viewModelOnInputChangeViewModelKeyword) != (null);
                    // Typing before a view model is set, or while its keyword is null, is dropped
                    // and not stored.
                    if (viewModelJavaLangObjectNull) {
                        MutableLiveData<String> viewModelKeyword = viewModelOnInputChangeViewModelKeyword.getKeyword();
                        boolean viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                        if (viewModelKeywordJavaLangObjectNull) {
                            viewModelKeyword.setValue(((String) (textString)));
                        }
                    }
                }
            };
    /**
     * Bit layout used across this class: 0x1 brandSummary, 0x2 mainCategory, 0x4 keyword, 0x8
     * subCategory, 0x10 view model replaced, 0x20 full invalidation. The starting value -1 sets
     * every bit until the constructor's invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    public SearchProductBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 21-slot array, using sIncludes and
        // sViewsWithIds to put each view or included binding at a fixed index read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private SearchProductBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields; it matches the registration ids 0 to 3 used
        // in executeBindings and dispatched in onFieldChange. The array slots passed on here are
        // the views exposed by the superclass.
        super(bindingComponent, root, 4
                , (SearchConditionLayout) bindings[4], (Button) bindings[8]
                , (Button) bindings[7], (AppCompatEditText) bindings[1]
                , (ImageView) bindings[2], (ImageView) bindings[17]
                , (SearchConditionLayout) bindings[5], (ScrollView) bindings[18]
                , (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[15]
                , (SearchConditionLayout) bindings[6], (TextView) bindings[19]
                , (TextView) bindings[20]
        );
        // Clears the tag each bound view carried so mapBindings could find it, leaving the tag
        // free for other uses.
        this.brandCondition.setTag(null);
        this.resetButton.setTag(null);
        this.searchButton.setTag(null);
        this.keywordEdit.setTag(null);
        this.clearIcon.setTag(null);
        this.colorCondition.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mContainer = (android.widget.LinearLayout) bindings[3];
        this.mContainer.setTag(null);
        this.mProductTypeLayout = (RadioGroupBinding) bindings[9];
        // Registering each included binding as contained ties it to this binding's rebind cycle,
        // so executeBindingsOn and the forwarding methods below act on it.
        setContainedBinding(this.mProductTypeLayout);
        this.mPriceLayout = (SearchProductItemBinding2) bindings[10];
        setContainedBinding(this.mPriceLayout);
        this.mColorLayout = (SearchProductBinding) bindings[11];
        setContainedBinding(this.mColorLayout);
        this.mStockLayout = (SearchProductItemBinding3) bindings[12];
        setContainedBinding(this.mStockLayout);
        this.mGoodsTypeLayout = (SearchRadioBinding) bindings[13];
        setContainedBinding(this.mGoodsTypeLayout);
        this.mSaleStatusLayout = (SearchFilterBinding) bindings[14];
        setContainedBinding(this.mSaleStatusLayout);
        this.priceCondition.setTag(null);
        // setRootTag must follow mapBindings so the root view can lead back to this binding.
        setRootTag(root);
        // listeners
        mCallback29 = new ClickHandler(this, 1);
        mCallback31 = new ClickHandler(this, 3);
        mCallback30 = new ClickHandler(this, 2);
        // Sets the 0x20 bit and asks for a rebind, so the first executeBindings pass fills every
        // view and attaches the click listeners and text watcher.
        invalidateAll();
    }

    // field id 0 is BR._all
    private boolean onChangeBrandSummary(ObservableField<String> brandSummary, int fieldId) {
        // Returning true tells the superclass the change needs a rebind. Any other fieldId returns
        // false and leaves the flags untouched, so nothing is redrawn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMainCategory(ObservableField<MainCategory> mainCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeKeyword(MutableLiveData<String> keyword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBrandLabel(ObservableField<SubCategory> brandLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on the rebind pass that setViewModel, invalidateAll or a field change schedules. Each
     * block tests the dirty snapshot against a mask made of its own field bit plus 0x10 and 0x20.
     * For example, a keyword-only change gives 0x4, so the 0x34 block reruns alone and just the
     * edit text is reset; setViewModel gives 0x10, which matches every mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchProductViewModel viewModel = this.viewModel;
        // field viewModel.brandSummary.get()
        java.lang.String brandSummaryAndroidDatabindingObservableFieldGet = null;
        boolean brandSummaryNull = false;
        // field viewModel.mainCategory.get().getName()
        java.lang.String viewModelMainCategoryGetName = null;
        boolean mainCategoryNameNull = false;
        int subCategoryVisibility = 0;
        // field viewModel.keyword.getValue()
        java.lang.String viewModelKeywordJavaLangObjectGet = null;
        // field viewModel.brandLabel.get().getName()
        java.lang.String viewModelBrandLabelGetName = null;
        boolean brandLabelNameNull = false;
        android.view.View.OnClickListener viewModelOnMainCategoryClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnBrandsClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnCategoryClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.brandSummary
                ObservableField<String> viewModelBrandSummary = (viewModel != null) ? viewModel.getBrandSummary() : null;
                // updateRegistration moves the observer for slot 0 to the current brandSummary, or
                // drops it when null, so a later set() on it reaches onFieldChange case 0.
                updateRegistration(0, viewModelBrandSummary);
                if (viewModelBrandSummary != null) {
                    brandSummaryAndroidDatabindingObservableFieldGet = viewModelBrandSummary.get();
                }
                // A null summary, whether from a missing view model, a missing field or an unset
                // value, is later replaced by the unspecified string.
                brandSummaryNull = (brandSummaryAndroidDatabindingObservableFieldGet) == (null);
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= brandSummaryNull ? 0x80L : 0x40L;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.mainCategory
                ObservableField<MainCategory> viewModelMainCategory = (viewModel != null) ? viewModel.getMainCategory() : null;
                updateRegistration(1, viewModelMainCategory);
                // Visibility depends on whether a MainCategory object is set, while the label
                // fallback depends on its name. A category with a null name therefore stays
                // visible but shows the unspecified string.
                MainCategory mainCategory = (viewModelMainCategory != null) ? viewModelMainCategory.get() : null;
                if (mainCategory != null) {
                    viewModelMainCategoryGetName = mainCategory.getCategoryName();
                }
                boolean mainCategoryNull = (mainCategory) == (null);
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= mainCategoryNull ? 0x200L : 0x100L;
                }
                mainCategoryNameNull = (viewModelMainCategoryGetName) == (null);
                // the sub category is hidden until a main category is chosen
                subCategoryVisibility = mainCategoryNull ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= mainCategoryNameNull ? 0x2000L : 0x1000L;
                }
            }
            // Listeners are rebuilt only when the view model is replaced or everything is
            // invalidated. With a null view model the three locals stay null, so the condition
            // views get null listeners.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel::onMainCategoryClick
                viewModelOnMainCategoryClickAndroidViewViewOnClickListener = (((mMainCategoryListener == null) ? (mMainCategoryListener = new MainCategoryClickListener()) : mMainCategoryListener).setValue(viewModel));
                // read viewModel::onBrandsClick
                viewModelOnBrandsClickAndroidViewViewOnClickListener = (((mBrandListener == null) ? (mBrandListener = new BrandClickListener()) : mBrandListener).setValue(viewModel));
                // read viewModel::onCategoryClick
                viewModelOnCategoryClickAndroidViewViewOnClickListener = (((mSubCategoryListener == null) ? (mSubCategoryListener = new SubCategoryClickListener()) : mSubCategoryListener).setValue(viewModel));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.keyword
                LiveData<String> viewModelKeyword = (viewModel != null) ? viewModel.getKeyword() : null;
                // LiveData needs the lifecycle owner given through setLifecycleOwner to deliver
                // updates. Slot 2 is observed through updateLiveDataRegistration instead of
                // updateRegistration.
                updateLiveDataRegistration(2, viewModelKeyword);
                if (viewModelKeyword != null) {
                    viewModelKeywordJavaLangObjectGet = viewModelKeyword.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.subCategory
                ObservableField<SubCategory> viewModelBrandLabel = (viewModel != null) ? viewModel.getSubCategory() : null;
                updateRegistration(3, viewModelBrandLabel);
                SubCategory subCategory = (viewModelBrandLabel != null) ? viewModelBrandLabel.get() : null;
                if (subCategory != null) {
                    viewModelBrandLabelGetName = subCategory.getCategoryName();
                }
                brandLabelNameNull = (viewModelBrandLabelGetName) == (null);
                if ((dirtyFlags & 0x38L) != 0) {
                    dirtyFlags |= brandLabelNameNull ? 0x800L : 0x400L;
                }
            }
        }
        // These fallbacks run after the reads so that the null checks computed above decide the
        // final text. The resources come from whichever view the text goes to.
        if ((dirtyFlags & 0x31L) != 0 && brandSummaryNull) {
            brandSummaryAndroidDatabindingObservableFieldGet = this.brandCondition.getResources().getString(com.pal.shopapp.R.string.unspecified);
        }
        if ((dirtyFlags & 0x38L) != 0 && brandLabelNameNull) {
            viewModelBrandLabelGetName = this.priceCondition.getResources().getString(com.pal.shopapp.R.string.unspecified);
        }
        java.lang.String mainCategoryText = null;
        if ((dirtyFlags & 0x32L) != 0) {
            mainCategoryText = mainCategoryNameNull
                    ? this.colorCondition.getResources().getString(com.pal.shopapp.R.string.unspecified)
                    : viewModelMainCategoryGetName;
        }

        // The included layouts receive the same view model object here. Their own views refresh
        // when executeBindingsOn runs at the end of this method.
        if ((dirtyFlags & 0x30L) != 0) {
            this.brandCondition.setOnClickListener(viewModelOnBrandsClickAndroidViewViewOnClickListener);
            this.colorCondition.setOnClickListener(viewModelOnMainCategoryClickAndroidViewViewOnClickListener);
            this.mProductTypeLayout.setSearchViewModel(viewModel);
            this.mPriceLayout.setViewModel(viewModel);
            this.mColorLayout.setViewModel(viewModel);
            this.mStockLayout.setViewModel(viewModel);
            this.mGoodsTypeLayout.setSearchViewModel(viewModel);
            this.mSaleStatusLayout.setSearchViewModel(viewModel);
            this.priceCondition.setOnClickListener(viewModelOnCategoryClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            SearchConditionLayout.bindCondition(this.brandCondition,
                    this.brandCondition.getResources().getString(com.pal.shopapp.R.string.search_category_brand),
                    brandSummaryAndroidDatabindingObservableFieldGet);
        }
        // Runs only on full invalidation, since the callbacks and the inverse text watcher never
        // change and need attaching once.
        if ((dirtyFlags & 0x20L) != 0) {
            this.resetButton.setOnClickListener(mCallback31);
            this.searchButton.setOnClickListener(mCallback30);
            TextViewBindingAdapter.setTextWatcher(this.keywordEdit, null, null, null, adapter_bindingTextWatcherKeyword);
            this.clearIcon.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The keyword written back by the text watcher returns here as a LiveData change.
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged,
            // which keeps the cursor and stops a write-back loop.
            TextViewBindingAdapter.setText(this.keywordEdit, viewModelKeywordJavaLangObjectGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            SearchConditionLayout.bindCondition(this.colorCondition,
                    this.colorCondition.getResources().getString(com.pal.shopapp.R.string.search_category_main_category),
                    mainCategoryText);
            // The sub category condition is shown or hidden together with the main category text,
            // because both depend on the 0x2 bit.
            this.priceCondition.setVisibility(subCategoryVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            SearchConditionLayout.bindCondition(this.priceCondition,
                    this.priceCondition.getResources().getString(com.pal.shopapp.R.string.search_category_sub_category),
                    viewModelBrandLabelGetName);
        }
        // Child bindings are executed after this binding's own views, so they already hold the
        // view model set above.
        executeBindingsOn(mProductTypeLayout);
        executeBindingsOn(mPriceLayout);
        executeBindingsOn(mColorLayout);
        executeBindingsOn(mStockLayout);
        executeBindingsOn(mGoodsTypeLayout);
        executeBindingsOn(mSaleStatusLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mProductTypeLayout.hasPendingBindings()) {
            return true;
        }
        if (mPriceLayout.hasPendingBindings()) {
            return true;
        }
        if (mColorLayout.hasPendingBindings()) {
            return true;
        }
        if (mStockLayout.hasPendingBindings()) {
            return true;
        }
        if (mGoodsTypeLayout.hasPendingBindings()) {
            return true;
        }
        if (mSaleStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing 0x20 drops any field bits. None are lost, because every
        // block's mask includes 0x20.
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        mProductTypeLayout.invalidateAll();
        mPriceLayout.invalidateAll();
        mColorLayout.invalidateAll();
        mStockLayout.invalidateAll();
        mGoodsTypeLayout.invalidateAll();
        mSaleStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 48 is accepted, and it maps to the view model. Any other id returns
        // false so the caller knows the variable does not belong to this layout.
        if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.search.SearchProductViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.draneno.app.presentation.search.SearchProductViewModel ViewModel) {
        // The field is assigned before the 0x10 bit, so the next pass reads the new view model.
        // notifyPropertyChanged lets anything observing this binding's view model property react.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeBrandSummary((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeMainCategory((ObservableField<MainCategory>) object, fieldId);
            case 2:
                return onChangeKeyword((MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeBrandLabel((ObservableField<SubCategory>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The source id is the number given to each ClickHandler in the constructor: 1 for
        // clearIcon, 2 for searchButton and 3 for resetButton. A click with no view model set does
        // nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                jp.draneno.app.presentation.search.SearchProductViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearKeyword();
                }
                break;
            }
            case 2: {
                jp.draneno.app.presentation.search.SearchProductViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.search();
                }
                break;
            }
            case 3: {
                jp.draneno.app.presentation.search.SearchProductViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.resetSearch();
                }
                break;
            }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to every included layout so their LiveData bindings
        // observe with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mProductTypeLayout.setLifecycleOwner(lifecycleOwner);
        mPriceLayout.setLifecycleOwner(lifecycleOwner);
        mColorLayout.setLifecycleOwner(lifecycleOwner);
        mStockLayout.setLifecycleOwner(lifecycleOwner);
        mGoodsTypeLayout.setLifecycleOwner(lifecycleOwner);
        mSaleStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    public static class BrandClickListener implements android.view.View.OnClickListener {
        private jp.draneno.app.presentation.search.SearchProductViewModel value;

        public BrandClickListener setValue(jp.draneno.app.presentation.search.SearchProductViewModel value) {
            this.value = value;
            // Returning null for a null view model means the view ends up with no listener, so
            // onClick below is never reached with a null value.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBrandsClick(arg0);
        }
    }

    public static class SubCategoryClickListener implements android.view.View.OnClickListener {
        private jp.draneno.app.presentation.search.SearchProductViewModel value;

        public SubCategoryClickListener setValue(jp.draneno.app.presentation.search.SearchProductViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCategoryClick(arg0);
        }
    }

    static {
        // The size 21 must equal the count passed to mapBindings. The six included layouts sit
        // inside the view at index 3 and take slots 9 to 14 in the order listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Index 3 is the LinearLayout stored in mContainer. Each layout name pairs by position
        // with a slot and a layout resource.
        sIncludes.setIncludes(3, new String[]{"layout_radio_product_type", "layout_search_price", "layout_search_color", "layout_search_stock", "layout_radio_goods_type", "layout_search_sale_status"}, new int[]{9, 10, 11, 12, 13, 14},
                new int[]{com.pal.shopapp.R.layout.layout_radio_product_type, com.pal.shopapp.R.layout.layout_search_price
                        , com.pal.shopapp.R.layout.layout_search_color, com.pal.shopapp.R.layout.layout_search_stock
                        , com.pal.shopapp.R.layout.layout_radio_goods_type, com.pal.shopapp.R.layout.layout_search_sale_status});
        // These views have ids but no binding expressions. They are placed in slots 15 to 20 so
        // the constructor can hand them to the superclass as typed views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pal.shopapp.R.id.search_layout, 15);
        sViewsWithIds.put(com.pal.shopapp.R.id.search_edit_frame, 16);
        sViewsWithIds.put(com.pal.shopapp.R.id.image_search_icon, 17);
        sViewsWithIds.put(com.pal.shopapp.R.id.scroll_view, 18);
        sViewsWithIds.put(com.pal.shopapp.R.id.text_condition, 19);
        sViewsWithIds.put(com.pal.shopapp.R.id.title_text, 20);
    }

    public static class MainCategoryClickListener implements android.view.View.OnClickListener {
        private jp.draneno.app.presentation.search.SearchProductViewModel value;

        /**
         * Reused across passes: executeBindings creates one instance and only updates its view
         * model here, so the same listener object stays attached to colorCondition.
         */
        public MainCategoryClickListener setValue(jp.draneno.app.presentation.search.SearchProductViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMainCategoryClick(arg0);
        }
    }
}
