/*
 * Binds sixteen color-condition views to a SearchProductViewModel so that each view both shows and
 * selects one ColorFilter value. On every rebind started by setViewModel or invalidateAll,
 * executeBindings passes each view its color and the current view model through
 * SearchColorConditionLayout.bindColorType. Clicks go through ClickHandler instances, each
 * carrying a source id from 1 to 16, into onClick. onClick maps the id to the same color its view
 * was bound with and passes that color to onColorSelected. No observable fields are watched, so
 * only those two entry points schedule rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filter.ColorFilter;
import jp.draneno.app.presentation.product.SearchColorConditionLayout;
import jp.draneno.app.presentation.search.SearchProductViewModel;

public class SearchColorConditionBindingImpl extends SearchColorConditionBinding implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Null: no view is looked up by id, and all 17 slots come from the bound views themselves.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }


    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Each callback is a ClickHandler whose number is the source id it hands to onClick. Callback
     * N is attached to colorConditionN and handled by case N.
     */
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback16;

    public SearchColorConditionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root layout at index 0 plus the sixteen condition views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, VIEWS_WITH_IDS));
    }
    private SearchColorConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding registers no observed fields, which is why onFieldChange never
        // reports a change. Slots are passed in the order the superclass constructor declares its
        // views, so slot 1 is followed by 10 to 16 and then by 2 to 9.
        super(bindingComponent, root, 0
            , (SearchColorConditionLayout) bindings[1]
            , (SearchColorConditionLayout) bindings[10]
            , (SearchColorConditionLayout) bindings[11]
            , (SearchColorConditionLayout) bindings[12]
            , (SearchColorConditionLayout) bindings[13]
            , (SearchColorConditionLayout) bindings[14]
            , (SearchColorConditionLayout) bindings[15]
            , (SearchColorConditionLayout) bindings[16]
            , (SearchColorConditionLayout) bindings[2]
            , (SearchColorConditionLayout) bindings[3]
            , (SearchColorConditionLayout) bindings[4]
            , (SearchColorConditionLayout) bindings[5]
            , (SearchColorConditionLayout) bindings[6]
            , (SearchColorConditionLayout) bindings[7]
            , (SearchColorConditionLayout) bindings[8]
            , (SearchColorConditionLayout) bindings[9]
            );
        // Clears each view's lookup tag once mapBindings has resolved it.
        this.colorCondition1.setTag(null);
        this.colorCondition2.setTag(null);
        this.colorCondition3.setTag(null);
        this.colorCondition4.setTag(null);
        this.colorCondition5.setTag(null);
        this.colorCondition6.setTag(null);
        this.colorCondition7.setTag(null);
        this.colorCondition8.setTag(null);
        this.colorCondition9.setTag(null);
        this.colorCondition10.setTag(null);
        this.colorCondition11.setTag(null);
        this.colorCondition12.setTag(null);
        this.colorCondition13.setTag(null);
        this.colorCondition14.setTag(null);
        this.colorCondition15.setTag(null);
        this.colorCondition16.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback14 = new ClickHandler(this, 14);
        mCallback13 = new ClickHandler(this, 13);
        mCallback8 = new ClickHandler(this, 8);
        mCallback4 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        mCallback15 = new ClickHandler(this, 15);
        mCallback9 = new ClickHandler(this, 9);
        mCallback5 = new ClickHandler(this, 5);
        mCallback3 = new ClickHandler(this, 3);
        mCallback16 = new ClickHandler(this, 16);
        mCallback10 = new ClickHandler(this, 10);
        mCallback6 = new ClickHandler(this, 6);
        mCallback12 = new ClickHandler(this, 12);
        mCallback11 = new ClickHandler(this, 11);
        mCallback7 = new ClickHandler(this, 7);
        // Runs last, after all sixteen listeners exist, because the first pass attaches them under
        // flag 0x2.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing. executeBindings tests 0x2 for listeners and 0x3
                // for colors, so this single bit refreshes both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 48 is the only variable id this layout accepts; other ids return false and change
            // nothing.
            case 48 :
                setViewModel((SearchProductViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the view model without a null check. A null value is passed to bindColorType as is
     * and makes every click do nothing.
     */
    public void setViewModel(SearchProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 reruns only the bindColorType calls; listeners stay attached because they
            // read mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, every field change is reported as unhandled and
        // causes no rebind.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setViewModel that races with this pass leaves
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchProductViewModel viewModel = mViewModel;
        // Listeners do not depend on the view model, so they are attached only on a full
        // invalidation, such as the constructor's first pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.colorCondition14.setOnClickListener(mCallback14);
            this.colorCondition13.setOnClickListener(mCallback13);
            this.colorCondition8.setOnClickListener(mCallback8);
            this.colorCondition4.setOnClickListener(mCallback4);
            this.colorCondition3.setOnClickListener(mCallback3);
            this.colorCondition15.setOnClickListener(mCallback15);
            this.colorCondition9.setOnClickListener(mCallback9);
            this.colorCondition5.setOnClickListener(mCallback5);
            this.colorCondition12.setOnClickListener(mCallback12);
            this.colorCondition7.setOnClickListener(mCallback7);
            this.colorCondition11.setOnClickListener(mCallback11);
            this.colorCondition1.setOnClickListener(mCallback1);
            this.colorCondition10.setOnClickListener(mCallback10);
            this.colorCondition6.setOnClickListener(mCallback6);
            this.colorCondition16.setOnClickListener(mCallback16);
            this.colorCondition2.setOnClickListener(mCallback2);
        }
        // Runs when either bit is set. For example, flags 0x1 from setViewModel gives 0x1 & 0x3 !=
        // 0, so all sixteen views get the new view model while the listener block above is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            // colorConditionN receives the same ColorFilter that click case N reports, which keeps
            // what a view shows aligned with what a tap on it selects.
            SearchColorConditionLayout.bindColorType(this.colorCondition1, viewModel, ColorFilter.UNSPECIFIED);
            SearchColorConditionLayout.bindColorType(this.colorCondition10, viewModel, ColorFilter.COLOR_YELLOW);
            SearchColorConditionLayout.bindColorType(this.colorCondition11, viewModel, ColorFilter.COLOR_PINK);
            SearchColorConditionLayout.bindColorType(this.colorCondition12, viewModel, ColorFilter.COLOR_RED);
            SearchColorConditionLayout.bindColorType(this.colorCondition13, viewModel, ColorFilter.COLOR_ORANGE);
            SearchColorConditionLayout.bindColorType(this.colorCondition14, viewModel, ColorFilter.COLOR_SILVER);
            SearchColorConditionLayout.bindColorType(this.colorCondition15, viewModel, ColorFilter.COLOR_GOLD);
            SearchColorConditionLayout.bindColorType(this.colorCondition16, viewModel, ColorFilter.COLOR_OTHER);
            SearchColorConditionLayout.bindColorType(this.colorCondition2, viewModel, ColorFilter.COLOR_WHITE);
            SearchColorConditionLayout.bindColorType(this.colorCondition3, viewModel, ColorFilter.COLOR_BLACK);
            SearchColorConditionLayout.bindColorType(this.colorCondition4, viewModel, ColorFilter.COLOR_GRAY);
            SearchColorConditionLayout.bindColorType(this.colorCondition5, viewModel, ColorFilter.COLOR_BROWN);
            SearchColorConditionLayout.bindColorType(this.colorCondition6, viewModel, ColorFilter.COLOR_BEIGE);
            SearchColorConditionLayout.bindColorType(this.colorCondition7, viewModel, ColorFilter.COLOR_GREEN);
            SearchColorConditionLayout.bindColorType(this.colorCondition8, viewModel, ColorFilter.COLOR_BLUE);
            SearchColorConditionLayout.bindColorType(this.colorCondition9, viewModel, ColorFilter.COLOR_PURPLE);
        }
    }

    @Override
    public final void onClick(int _sourceId, View callbackArg_0) {
        // Maps the source id to a color. For example, a tap on colorCondition12, whose callback
        // carries 12, calls onColorSelected(COLOR_RED).
        switch(_sourceId) {
            case 1: {
                // localize variables for thread safety
                SearchProductViewModel viewModel = mViewModel;
                // A click that arrives before any view model is set is dropped without effect.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onColorSelected(ColorFilter.UNSPECIFIED);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SearchProductViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onColorSelected(ColorFilter.COLOR_WHITE);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                SearchProductViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onColorSelected(ColorFilter.COLOR_BLACK);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                SearchProductViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onColorSelected(ColorFilter.COLOR_GRAY);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                SearchProductViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onColorSelected(ColorFilter.COLOR_BROWN);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                SearchProductViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onColorSelected(ColorFilter.COLOR_BEIGE);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                SearchProductViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onColorSelected(ColorFilter.COLOR_GREEN);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                SearchProductViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onColorSelected(ColorFilter.COLOR_BLUE);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                SearchProductViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onColorSelected(ColorFilter.COLOR_PURPLE);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                SearchProductViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onColorSelected(ColorFilter.COLOR_YELLOW);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                SearchProductViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onColorSelected(ColorFilter.COLOR_PINK);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                SearchProductViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onColorSelected(ColorFilter.COLOR_RED);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                SearchProductViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onColorSelected(ColorFilter.COLOR_ORANGE);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                SearchProductViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onColorSelected(ColorFilter.COLOR_SILVER);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                SearchProductViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onColorSelected(ColorFilter.COLOR_GOLD);
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                SearchProductViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onColorSelected(ColorFilter.COLOR_OTHER);
                }
                break;
            }
            // No handler in this binding is created with an id outside 1 to 16, so such ids fall
            // through and are ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
