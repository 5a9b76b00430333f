/*
 * Binds a SearchShopViewModel to a search form made of three condition rows (brand text,
 * point-support label and prefecture text) and two buttons, and routes five click listeners to the
 * view model. setViewModel, or a change in one of the three observable fields, sets a dirty bit
 * and requests a rebind. executeBindings then takes the bits, re-registers observers on the fields
 * it reads and updates only the views whose masks overlap them. onFieldChange maps observer slots
 * 0 to 2 back to bits 0x1, 0x2 and 0x4, so the registration slots and the switch cases must stay
 * paired.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.filter.PointSupportFilter;
import jp.draneno.app.presentation.common.widget.SearchConditionLayout;
import jp.draneno.app.presentation.search.SearchShopViewModel;

/**
 * The unchecked casts in onFieldChange rely on each slot holding the field type registered for it
 * in executeBindings.
 */
@SuppressWarnings("unchecked")
public class SearchShopBindingImpl extends SearchShopBinding  {

    /**
     * No included layouts, so mapBindings receives no include table for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // text_condition has no binding expression but is given index 6, so the base class
        // receives it from bindings[6].
        sViewsWithIds.put(com.pal.shopapp.R.id.text_condition, 6);
    }
    /**
     * The root ConstraintLayout from bindings[0]; it is kept here only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // reusable click listeners bound to the current view model
    private ResetClickListener mViewModelOnKeywordSearchAndroidViewViewOnClickListener;
    private SortConditionClickListener mViewModelOnSortConditionAndroidViewViewOnClickListener;
    private PrefectureClickListener mViewModelOnPrefectureAndroidViewViewOnClickListener;
    private BrandClickListener mViewModelOnBrandAndroidViewViewOnClickListener;
    /**
     * This field holds the SearchClickListener, whose onClick calls search; executeBindings
     * attaches it to clearButton.
     */
    private SearchClickListener mViewModelOnClearAndroidViewViewOnClickListener;

    /**
     * All bits are set so that hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then replaces this with 0x10.
     */
    private long mDirtyFlags = -1L;
    public SearchShopBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root, 1 to 5 the bound views, and 6 the id-only text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
            sIncludes,sViewsWithIds));
    }
    private SearchShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, which matches the three cases in
        // onFieldChange. The casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (SearchConditionLayout) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (SearchConditionLayout) bindings[3]
            , (SearchConditionLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views during
        // inflation.
        this.conditionLayout.setTag(null);
        this.searchButton.setTag(null);
        this.clearButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.brandConditionLayout.setTag(null);
        this.priceConditionLayout.setTag(null);
        // Links the root view to this binding, so a binding lookup on the root finds this
        // instance.
        setRootTag(root);
        // Sets 0x10 and requests the first rebind, so every block in executeBindings runs at least
        // once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as every writer of mDirtyFlags, so the check sees the writes made
        // from other threads.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bits instead of adding to them. Nothing is
                // lost, because 0x10 lies inside every mask: for example, 0x10 & 0x19 is 0x10, so
                // the brand row still rebinds.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for brandText, 1 for condition
        // and 2 for prefectureText. Any other slot returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBrand((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPoint((androidx.databinding.ObservableField<PointSupportFilter>) object, fieldId);
            case 2 :
                return onChangeViewModelPrefecture((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the change of the whole field value, sets a bit. For example,
     * brandText.set(x) notifies with id 0, which sets 0x1, and mask 0x19 then rebinds the brand
     * row alone.
     */
    private boolean onChangeViewModelBrand(androidx.databinding.ObservableField<java.lang.String> ViewModelBrand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested only by mask 0x1a, so a condition change redraws just
     * brandConditionLayout.
     */
    private boolean onChangeViewModelPoint(androidx.databinding.ObservableField<PointSupportFilter> ViewModelPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested only by mask 0x1c, so a prefecture change redraws just
     * priceConditionLayout.
     */
    private boolean onChangeViewModelPrefecture(androidx.databinding.ObservableField<java.lang.String> ViewModelPrefecture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 48 is the only one accepted; any other id returns false, so the caller
            // learns that this layout has no such variable.
            if (48 == variableId) {
                setViewModel((SearchShopViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchShopViewModel ViewModel) {
        // The field is written outside the lock; executeBindings copies it into a local once per
        // pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies inside every block mask, so a new view model rereads all three fields
            // and reattaches the listeners.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 48 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-bind schedules another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once so every block in this pass sees the same view model.
        SearchShopViewModel viewModel = this.mViewModel;
        java.lang.String viewModelBrandTextGet = null;
        boolean viewModelBrandNullJavaLangObjectNull = false;
        java.lang.String viewModelPrefectureGet = null;
        boolean viewModelPrefectureNullJavaLangObjectNull2 = false;
        int viewModelPointLabel = 0;
        ResetClickListener viewModelOnKeywordSearchAndroidViewViewOnClickListener = null;
        SortConditionClickListener viewModelOnSortConditionAndroidViewViewOnClickListener = null;
        PrefectureClickListener viewModelOnPrefectureAndroidViewViewOnClickListener = null;
        BrandClickListener viewModelOnBrandAndroidViewViewOnClickListener = null;
        SearchClickListener viewModelOnClearAndroidViewViewOnClickListener = null;

        // Bits: 0x1 brandText, 0x2 pointSupport, 0x4 prefectureText, 0x8 view model set, 0x10 full
        // invalidation. Each condition block uses its own bit plus 0x18: brand 0x19, point 0x1a,
        // prefecture 0x1c. The click listeners use 0x18 alone since they depend only on the view
        // model.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelBrandText = null;
                        if (viewModel != null) {
                            // read viewModel.brandText
                            viewModelBrandText = viewModel.getBrandText();
                        }
                        // Slot 0 follows brandText. Passing null when no view model is set drops
                        // the listener on the old field.
                        updateRegistration(0, viewModelBrandText);


                        // With no view model or no field, the get is skipped and
                        // viewModelBrandTextGet stays null, so the row falls back to the
                        // unspecified string.
                        if (viewModelBrandText != null) {
                            // read viewModel.brandText.get()
                            viewModelBrandTextGet = viewModelBrandText.get();
                        }


                        // read (viewModel.brandText.get()) == (null)
                        viewModelBrandNullJavaLangObjectNull = (viewModelBrandTextGet) == (null);
                        // The branch bits 0x100 and 0x80 are set only in the local copy, and
                        // mDirtyFlags is left unchanged.
                        if((dirtyFlags & 0x19L) != 0) {
                            if(viewModelBrandNullJavaLangObjectNull) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                }
                // One instance per listener type is created on first use and retargeted with
                // setValue, so swapping view models reuses the same objects. With no view model
                // the locals stay null, and the views below lose their click listeners.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                        // On the first pass with a view model, each ternary creates the listener
                        // and stores it in its field. Later passes call setValue on that same
                        // object.
                        viewModelOnKeywordSearchAndroidViewViewOnClickListener = ((mViewModelOnKeywordSearchAndroidViewViewOnClickListener == null) ? (mViewModelOnKeywordSearchAndroidViewViewOnClickListener = new ResetClickListener()) : mViewModelOnKeywordSearchAndroidViewViewOnClickListener).setValue(viewModel);
                        viewModelOnSortConditionAndroidViewViewOnClickListener = ((mViewModelOnSortConditionAndroidViewViewOnClickListener == null) ? (mViewModelOnSortConditionAndroidViewViewOnClickListener = new SortConditionClickListener()) : mViewModelOnSortConditionAndroidViewViewOnClickListener).setValue(viewModel);
                        viewModelOnPrefectureAndroidViewViewOnClickListener = ((mViewModelOnPrefectureAndroidViewViewOnClickListener == null) ? (mViewModelOnPrefectureAndroidViewViewOnClickListener = new PrefectureClickListener()) : mViewModelOnPrefectureAndroidViewViewOnClickListener).setValue(viewModel);
                        viewModelOnBrandAndroidViewViewOnClickListener = ((mViewModelOnBrandAndroidViewViewOnClickListener == null) ? (mViewModelOnBrandAndroidViewViewOnClickListener = new BrandClickListener()) : mViewModelOnBrandAndroidViewViewOnClickListener).setValue(viewModel);
                        viewModelOnClearAndroidViewViewOnClickListener = ((mViewModelOnClearAndroidViewViewOnClickListener == null) ? (mViewModelOnClearAndroidViewViewOnClickListener = new SearchClickListener()) : mViewModelOnClearAndroidViewViewOnClickListener).setValue(viewModel);
                }
                // Reruns on a condition change (0x2), a new view model or full invalidation, and
                // re-registers slot 1 so the observer follows the current field.
                if ((dirtyFlags & 0x1aL) != 0) {
                        androidx.databinding.ObservableField<PointSupportFilter> viewModelPoint = null;
                        PointSupportFilter viewModelPointGet = null;
                        if (viewModel != null) {
                            // read viewModel.condition
                            viewModelPoint = viewModel.getCondition();
                        }
                        // Slot 1 follows pointSupport and matches case 1 in onFieldChange.
                        updateRegistration(1, viewModelPoint);


                        if (viewModelPoint != null) {
                            // read viewModel.condition.get()
                            viewModelPointGet = viewModelPoint.get();
                        }


                        // Stays 0 when pointSupport or its value is null, and bindCondition then
                        // receives 0 as the label id and shows no value.
                        if (viewModelPointGet != null) {
                            // read viewModel.condition.get().labelResId
                            viewModelPointLabel = viewModelPointGet.getLabelResId();
                        }
                }
                // Reruns on a prefecture change (0x4), a new view model or full invalidation, and
                // re-registers slot 2.
                if ((dirtyFlags & 0x1cL) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelPrefecture = null;
                        if (viewModel != null) {
                            // read viewModel.prefectureText
                            viewModelPrefecture = viewModel.getPrefectureText();
                        }
                        // Slot 2 follows prefectureText and matches case 2 in onFieldChange.
                        updateRegistration(2, viewModelPrefecture);


                        if (viewModelPrefecture != null) {
                            // read viewModel.prefectureText.get()
                            viewModelPrefectureGet = viewModelPrefecture.get();
                        }


                        // read (viewModel.prefectureText.get()) == (null)
                        viewModelPrefectureNullJavaLangObjectNull2 = (viewModelPrefectureGet) == (null);
                        // As in the brand block, bits 0x40 and 0x20 live only in the local
                        // dirtyFlags.
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(viewModelPrefectureNullJavaLangObjectNull2) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                }
        }
        java.lang.String viewModelPrefectureNullAndroidUnspecifiedViewModelPrefecture = null;
        // Example: if prefectureText holds null, the row shows @string/unspecified; if it holds x,
        // it shows x. The string comes from priceConditionLayout's resources because that view
        // displays the prefecture.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read (viewModel.prefectureText.get()) == (null) ? @string/unspecified : viewModel.prefectureText.get()
            viewModelPrefectureNullAndroidUnspecifiedViewModelPrefecture = viewModelPrefectureNullJavaLangObjectNull2 ? priceConditionLayout.getResources().getString(com.pal.shopapp.R.string.unspecified) : viewModelPrefectureGet;
        }
        java.lang.String viewModelBrandNullAndroidUnspecifiedViewModelBrand = null;
        // The same fallback for brand, read from the resources of conditionLayout, which displays
        // the brand.
        if ((dirtyFlags & 0x19L) != 0) {
            // read (viewModel.brandText.get()) == (null) ? @string/unspecified : viewModel.brandText.get()
            viewModelBrandNullAndroidUnspecifiedViewModelBrand = viewModelBrandNullJavaLangObjectNull ? conditionLayout.getResources().getString(com.pal.shopapp.R.string.unspecified) : viewModelBrandTextGet;
        }


        // Runs only when the view model changes or on full invalidation. With a null view model,
        // all five views get a null listener, which clears any earlier one.
        if ((dirtyFlags & 0x18L) != 0) {

            this.conditionLayout.setOnClickListener(viewModelOnBrandAndroidViewViewOnClickListener);
            this.searchButton.setOnClickListener(viewModelOnKeywordSearchAndroidViewViewOnClickListener);
            this.clearButton.setOnClickListener(viewModelOnClearAndroidViewViewOnClickListener);
            this.brandConditionLayout.setOnClickListener(viewModelOnSortConditionAndroidViewViewOnClickListener);
            this.priceConditionLayout.setOnClickListener(viewModelOnPrefectureAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // conditionLayout shows the brand caption with the brand text or its fallback.
            SearchConditionLayout.bindCondition(conditionLayout, conditionLayout.getResources().getString(com.pal.shopapp.R.string.search_category_brand), viewModelBrandNullAndroidUnspecifiedViewModelBrand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // brandConditionLayout shows the point-support caption; the value is passed as the
            // resource id in viewModelPointLabel.
            SearchConditionLayout.bindConditionResource(brandConditionLayout, brandConditionLayout.getResources().getString(com.pal.shopapp.R.string.point_support), viewModelPointLabel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // priceConditionLayout shows the prefecture caption with the prefecture text or its
            // fallback.
            SearchConditionLayout.bindCondition(priceConditionLayout, priceConditionLayout.getResources().getString(com.pal.shopapp.R.string.search_prefecture), viewModelPrefectureNullAndroidUnspecifiedViewModelPrefecture);
        }
    }

    // Listener Stub Implementations
    public static class ResetClickListener implements android.view.View.OnClickListener{
        /**
         * The target model, set by setValue and replaced on each view-model pass; onClick uses
         * whichever model is stored at click time.
         */
        private SearchShopViewModel viewModel;
        /**
         * Returns null for a null model so the caller attaches no listener. onClick dereferences
         * viewModel without a check, so an instance must only be attached after a non-null
         * setValue.
         */
        public ResetClickListener setValue(SearchShopViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning this lets executeBindings create, retarget and hold the listener in one
            // expression.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to reset; executeBindings attaches this listener to
            // searchButton.
            this.viewModel.reset(arg0);
        }
    }
    public static class SortConditionClickListener implements android.view.View.OnClickListener{
        private SearchShopViewModel viewModel;
        /**
         * Same contract as ResetClickListener.setValue: a null model returns null.
         */
        public SortConditionClickListener setValue(SearchShopViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to requestSortCondition; this listener is attached to brandConditionLayout.
            this.viewModel.requestSortCondition(arg0);
        }
    }
    public static class PrefectureClickListener implements android.view.View.OnClickListener{
        private SearchShopViewModel viewModel;
        /**
         * Same contract as ResetClickListener.setValue: a null model returns null.
         */
        public PrefectureClickListener setValue(SearchShopViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to requestPrefectureSelection; this listener is attached to
            // priceConditionLayout.
            this.viewModel.requestPrefectureSelection(arg0);
        }
    }
    public static class BrandClickListener implements android.view.View.OnClickListener{
        private SearchShopViewModel viewModel;
        /**
         * Same contract as ResetClickListener.setValue: a null model returns null.
         */
        public BrandClickListener setValue(SearchShopViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to requestBrandPicker; this listener is attached to conditionLayout.
            this.viewModel.requestBrandPicker(arg0);
        }
    }
    public static class SearchClickListener implements android.view.View.OnClickListener{
        private SearchShopViewModel viewModel;
        /**
         * Same contract as ResetClickListener.setValue: a null model returns null.
         */
        public SearchClickListener setValue(SearchShopViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to search; this listener is attached to clearButton.
            this.viewModel.search(arg0);
        }
    }
}
