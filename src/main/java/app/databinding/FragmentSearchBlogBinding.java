/*
 * Binds a search screen's layout to a SearchBlogViewModel. It shows the view model's brand text in
 * the condition row, hands the view model to an included radio-group binding, and routes the
 * search and clear buttons to submitSearch and resetBrands. Three inputs only set bits in
 * mDirtyFlags and request a rebind: the observed brand text field sets 0x1, setSearchViewModel
 * sets 0x2 and invalidateAll sets 0x4. executeBindings later takes and clears those bits under the
 * lock and updates only the views those bits cover. It then runs the included binding's own
 * pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.draneno.app.presentation.common.widget.SearchConditionLayout;
import jp.draneno.app.presentation.search.SearchBlogViewModel;

public class FragmentSearchBlogBinding extends SearchBlogBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback1;
    @Nullable
    private final SearchBlogBinding2 mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    private final View.OnClickListener mCallback2;
    @NonNull
    private final ConstraintLayout mboundView3;
    private ModelClickListener mViewModelClickListener;
    /**
     * Bit set of pending work: 0x1 means the brand text changed, 0x2 the view model was replaced,
     * and 0x4 a full refresh is due. 0x8 and 0x10 are set only inside executeBindings, to record
     * which way the null check went. The -1 start value is overwritten by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1;

    static {
        // mapBindings fills seven slots. The view in slot 1 hosts the included radio layout, whose
        // binding lands in slot 5. text_condition has an id but no binding expression and takes
        // slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"layout_radio_product_type_blog"},
                new int[]{5}, new int[]{com.pal.shopapp.R.layout.layout_radio_product_type_blog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pal.shopapp.R.id.text_condition, 6);
    }

    public FragmentSearchBlogBinding(DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // mapBindings walks the inflated tree once and returns views and the included binding in
        // an array indexed by the static tables and the layout tags; the private constructor then
        // casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSearchBlogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding may watch, matching the single
        // case in onFieldChange.
        super(bindingComponent, root, 1
                , (SearchConditionLayout) bindings[2]
                , (Button) bindings[4]
                , (Button) bindings[3]
                , (TextView) bindings[6]
        );
        // Clears the tags that mapBindings used to find each bound view, once its slot has been
        // taken.
        this.conditionLayout.setTag(null);
        this.searchButton.setTag(null);
        this.clearButton.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[0];
        this.mboundView3.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[1];
        this.mboundView10.setTag(null);
        this.mboundView1 = (SearchBlogBinding2) bindings[5];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 2);
        mCallback2 = new ClickHandler(this, 1);
        // Marks everything dirty, so the first executeBindings binds every view and listener.
        invalidateAll();
    }

    private boolean onChangeSearchText(ObservableField<String> SearchText,
                                       int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports a change; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the brand text field, registered under that slot in executeBindings; no other
        // slot exists here.
        switch (localFieldId) {
            case 0:
                return onChangeSearchText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during
        // binding sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchTextString = null;
        boolean searchTextIsNull = false;
        SearchBlogViewModel searchViewModel = mSearchViewModel;
        ModelClickListener searchViewModelOnBrandClickAndroid = null;
        java.lang.String searchTextJavaLangStringEmpty = null;
        ObservableField<String> searchText = null;

        // Mask 0x7 covers all three triggers, so the brand text is reread whenever the text, the
        // view model or everything changed.
        if ((dirtyFlags & 0x7L) != 0) {


            if (searchViewModel != null) {
                // read viewModel.getBrandText()
                searchText = searchViewModel.getBrandText();
            }
            // Re-registering on every pass moves observation to the current view model's field.
            // With no view model a null field is passed, so no text field is watched.
            updateRegistration(0, searchText);


            if (searchText != null) {
                // read viewModel.getBrandText().get()
                searchTextString = searchText.get();
            }


            // read viewModel.getBrandText().get() == null
            searchTextIsNull = searchTextString == null;
            // Bits 0x10 (text null) and 0x8 (text present) record the branch; afterwards only the
            // local searchTextIsNull is read.
            if ((dirtyFlags & 0x7L) != 0) {
                if (searchTextIsNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Mask 0x6 leaves out text-only changes, so editing the brand text does not rebind the
            // click listener.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (searchViewModel != null) {
                        // read viewModel::onBrandClick
                        searchViewModelOnBrandClickAndroid = ((mViewModelClickListener == null) ? (mViewModelClickListener = new ModelClickListener()) : mViewModelClickListener).bind(searchViewModel);
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a null brand text shows the unspecified string. An empty string is not
            // null, so it is passed through as empty.
            if (searchTextIsNull) {

                    // read conditionLayout.getResources().getString(R.string.unspecified)
                    searchTextJavaLangStringEmpty = conditionLayout.getResources().getString(com.pal.shopapp.R.string.unspecified);
            } else {

                searchTextJavaLangStringEmpty = searchTextString;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.conditionLayout.setOnClickListener(searchViewModelOnBrandClickAndroid);
            // The included binding gets the view model before executeBindingsOn runs at the end,
            // so that pass sees the new value.
            this.mboundView1.setViewModel(searchViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The label is always the brand category string; only the value shown beside it
            // varies.
            SearchConditionLayout.bindCondition(this.conditionLayout, this.conditionLayout.getResources().getString(com.pal.shopapp.R.string.search_category_brand), searchTextJavaLangStringEmpty);
        }
        // Bit 0x4 is set only by invalidateAll, so the two fixed button listeners are attached
        // once per full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.searchButton.setOnClickListener(mCallback1);
            this.clearButton.setOnClickListener(mCallback2);
        }
        // Runs the included binding's pending work right after this binding's own, so both reflect
        // the same view model.
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops the other bits. This is harmless, because 0x4
            // falls within every mask that executeBindings checks (0x7, 0x6 and 0x4).
            mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included binding uses the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 is the only variable id accepted, and it carries the view model; any other id returns
        // false.
        if (48 == variableId) {
            setSearchViewModel((SearchBlogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable SearchBlogViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of variable 48 before scheduling the rebind that sets the dirty bit
        // 0x2 into effect.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        SearchBlogViewModel searchViewModel = mSearchViewModel;
        // viewModel != null
        boolean searchViewModelJavaLangObjectNull = false;


        searchViewModelJavaLangObjectNull = ((searchViewModel) != (null));
        // Example: a search-button tap arrives with id 2, so it calls submitSearch when a view
        // model is set. With no view model the tap does nothing.
        switch (sourceId) {
            case 1: {

                if (searchViewModelJavaLangObjectNull) {
                    // viewModel.resetBrands()
                    searchViewModel.resetBrands();
                }
                break;
            }
            case 2: {

                if (searchViewModelJavaLangObjectNull) {
                    // viewModel.submitSearch()
                    searchViewModel.submitSearch();
                }
                break;
            }
        }
    }

    /**
     * Adapts one view model method to View.OnClickListener. bind returns null for a null view
     * model, so any listener it hands out has a view model to call.
     */
    public static class ModelClickListener implements android.view.View.OnClickListener {
        private SearchBlogViewModel mValue;

        public ModelClickListener bind(SearchBlogViewModel value) {
            this.mValue = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.mValue.onBrandClick(arg0);
        }
    }
}
