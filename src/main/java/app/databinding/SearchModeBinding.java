/*
 * Binds a ShopSearchTabViewModel to a pair of radio buttons: the view model's tab field decides
 * which button is checked, and each button's click is routed to the view model through a cached
 * listener. dirtyFlags holds 0x1 for a tab field change, 0x2 for a new view model and 0x4 for full
 * invalidation. setViewModel and onFieldChange set bits and request a rebind, and executeBindings
 * consumes them. Listeners are re-pointed only when the view model changes or everything is
 * invalidated, while the checked states are recomputed for any bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchModeBinding extends SearchConditionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expression, so they are mapped explicitly: radioGroup
        // lands at bindings index 3 and content at index 4, both passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pal.shopapp.R.id.radioGroup, 3);
        sViewsWithIds.put(com.pal.shopapp.R.id.content, 4);
    }

    /**
     * One instance of each listener is kept across rebinds and re-pointed with setValue, so a new
     * view model does not allocate new listeners.
     */
    private SearchClickListener searchClickListener;
    private MapClickListener mapClickListener;
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SearchModeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the total view count: root at 0, the two radio buttons at 1 and 2, and the
        // id-mapped views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            );
        this.firstRadio.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondRadio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both the 0x7 and 0x6 masks in executeBindings, so checked
                // states and listeners are all rebuilt.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.search.ShopSearchTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.draneno.app.presentation.search.ShopSearchTabViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside mask 0x6, so a new view model also re-points both listeners.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelItems((androidx.databinding.ObservableField<jp.draneno.app.presentation.search.ShopSearchTabFragment.TabType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelItems(androidx.databinding.ObservableField<jp.draneno.app.presentation.search.ShopSearchTabFragment.TabType> ModelItems, int fieldId) {
        // Only fieldId 0, a whole-value change of the tab field, marks the binding dirty; other
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        jp.draneno.app.presentation.search.ShopSearchTabFragment.TabType modelItemsGet = null;
        boolean modelItemsSearchJavaLangObjectFalse = false;
        boolean modelItemsMapJavaLangObjectFalse = false;
        MapClickListener viewModelMapListenerAndroidViewViewOnClickListenerNull = null;
        SearchClickListener viewModelSearchListenerAndroidViewViewOnClickListenerNull = null;
        androidx.databinding.ObservableField<jp.draneno.app.presentation.search.ShopSearchTabFragment.TabType> modelItems = null;
        jp.draneno.app.presentation.search.ShopSearchTabViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {



                        // When the view model is null both listener locals stay null, so the
                        // buttons lose their click handlers below.
                        if (viewModel != null) {
                            // the click listeners are cached and rebound to the current view model
                            viewModelSearchListenerAndroidViewViewOnClickListenerNull = (searchClickListener == null
                                ? (searchClickListener = new SearchClickListener())
                                : searchClickListener).setValue(viewModel);
                            viewModelMapListenerAndroidViewViewOnClickListenerNull = (mapClickListener == null
                                ? (mapClickListener = new MapClickListener())
                                : mapClickListener).setValue(viewModel);
                        }
                }

                // The tab field is read on any dirty bit, because the checked states depend on it
                // whether the field itself or the view model changed.
                if (viewModel != null) {
                    // read viewModel.tab
                    modelItems = viewModel.getTab();
                }
                // Slot 0 follows the current tab field, so its later changes reach
                // onChangeModelItems; with no view model null is registered and the old observer
                // is dropped.
                updateRegistration(0, modelItems);


                if (modelItems != null) {
                    // read viewModel.tab.get()
                    modelItemsGet = modelItems.get();
                }


                // A null tab leaves both flags false, so neither radio button is checked.
                if (modelItemsGet != null) {
                    // read viewModel.tab.get().equals(SEARCH)
                    modelItemsSearchJavaLangObjectFalse = modelItemsGet.equals(jp.draneno.app.presentation.search.ShopSearchTabFragment.TabType.SEARCH);
                    // read viewModel.tab.get().equals(MAP)
                    modelItemsMapJavaLangObjectFalse = modelItemsGet.equals(jp.draneno.app.presentation.search.ShopSearchTabFragment.TabType.MAP);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // firstRadio is checked for MAP and secondRadio for SEARCH; any other tab value
            // unchecks both.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstRadio, modelItemsMapJavaLangObjectFalse);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondRadio, modelItemsSearchJavaLangObjectFalse);
        }
        // Example: a tab field change alone sets 0x1; 0x1 & 0x6 is 0, so only the checked states
        // above change and the listeners stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            this.firstRadio.setOnClickListener(viewModelMapListenerAndroidViewViewOnClickListenerNull);
            this.secondRadio.setOnClickListener(viewModelSearchListenerAndroidViewViewOnClickListenerNull);
        }
    }
    /**
     * Installed on firstRadio; a click calls the view model's onMapClick.
     */
    public static class MapClickListener implements android.view.View.OnClickListener{
        private jp.draneno.app.presentation.search.ShopSearchTabViewModel value;
        public MapClickListener setValue(jp.draneno.app.presentation.search.ShopSearchTabViewModel value) {
            this.value = value;
            // Returns null for a null view model so a listener with no target is never installed;
            // onClick depends on value being set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMapClick(arg0);
        }
    }
    /**
     * Installed on secondRadio; a click calls the view model's onSearchClick.
     */
    public static class SearchClickListener implements android.view.View.OnClickListener{
        private jp.draneno.app.presentation.search.ShopSearchTabViewModel value;
        public SearchClickListener setValue(jp.draneno.app.presentation.search.ShopSearchTabViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchClick(arg0);
        }
    }
}
