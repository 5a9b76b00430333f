/*
 * Binds a stock-filter checkbox to a search view model: the view model's observable stock status
 * checks the box when it equals IN_STOCK, and clicking the box asks the view model to toggle the
 * status. setViewModel sets bit 2, a change in the registered stock field sets bit 1 through
 * onFieldChange, and a full refresh is bit 4. executeBindings takes and clears these bits, redraws
 * the checked state and attaches the click listener only on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pal.shopapp.R;

public class SearchProductItemBinding4 extends SearchProductItemBinding3
    implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps that id to index 2, after the container at 0 and the checkbox at 1; mapBindings is
        // given 3 slots.
        sViewsWithIds.put(R.id.textCategoryStock, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    private final android.view.View.OnClickListener onClickListener;

    private long dirtyFlags = -1;

    public SearchProductItemBinding4(@NonNull DataBindingComponent dbc, @NonNull View root) {
        this(dbc, root, mapBindings(dbc, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchProductItemBinding4(
            DataBindingComponent dbc,
            View root,
            Object[] bindings) {
        // The 1 matches the single observed slot, 0, used for the stock field.
        super(dbc, root, 1
                , (TextView) bindings[2]
                , (CheckBox) bindings[1]
        );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        // One listener object is reused and attached to the checkbox only when bit 4 is set.
        onClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 passes the masks 7 and 4, so the first pass sets the checked state and attaches
            // the listener.
            dirtyFlags = 4;

        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only the view model id is accepted; any other id returns false.
        if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.search.SearchProductViewModel) value);

        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, and it must stay the stock field registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeStock((androidx.databinding.ObservableField<app.filter.StockFilter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStock(androidx.databinding.ObservableField<app.filter.StockFilter> Stock, int fieldId) {
        // Only field id 0 marks bit 1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable jp.draneno.app.presentation.search.SearchProductViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 passes mask 7, so the new view model's stock field is read and registered in
            // slot 0.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.draneno.app.presentation.search.SearchProductViewModel viewModel = this.viewModel;



        // The view model is read at click time; with none set, nothing is called.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.toggleStockStatus();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        jp.draneno.app.presentation.search.SearchProductViewModel viewModel = this.viewModel;
        app.filter.StockFilter viewModelStockGet = null;
        androidx.databinding.ObservableField<app.filter.StockFilter> viewModelStock = null;
        boolean viewModelStockGetEqualsStockFlagInStock1 = false;

        // Mask 7 means the stock changed (1), the view model was replaced (2) or a full refresh
        // (4) is due.
        if ((dirtyFlags & 7) != 0) {



                if (viewModel != null) {
                    // read viewModel.getStockStatus()
                    viewModelStock = viewModel.getStockStatus();
                }
            // Registering on each pass keeps slot 0 on the current view model's field, even when
            // that field is null.
            updateRegistration(0, viewModelStock);


                if (viewModelStock != null) {
                    // read viewModel.stockStatus.get()
                    viewModelStockGet = viewModelStock.get();
                }


                // A null view model, field or value leaves the box unchecked, and any value other
                // than IN_STOCK unchecks it too.
                if (viewModelStockGet != null) {
                    // read viewModel.stockStatus.get().equals(StockFilter.IN_STOCK)
                    viewModelStockGetEqualsStockFlagInStock1 = viewModelStockGet.equals(app.filter.StockFilter.IN_STOCK);
                }
        }
        if ((dirtyFlags & 7) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelStockGetEqualsStockFlagInStock1);
        }
        if ((dirtyFlags & 4) != 0) {
            // Attached only on a full refresh; onClick reads the view model at click time, so a
            // new view model needs no reattach.
            this.checkBox.setOnClickListener(onClickListener);
        }
    }
}
