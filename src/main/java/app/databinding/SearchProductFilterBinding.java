/*
 * Holds the two NumberPicker views of a filter layout, mapped by id to slots 1 and 2, along with a
 * SearchProductViewModel reference. Nothing is bound to the pickers here: there are no observed
 * slots, and executeBindings only clears the dirty bits. The view model set through setVariable or
 * setViewModel is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.search.SearchProductViewModel;

public class SearchProductFilterBinding extends SearchPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        // numberPickerLow is slot 1 and numberPickerHigh is slot 2. The constructor passes slot 2
        // to the base class first.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.pal.shopapp.R.id.numberPickerLow, 1);
        viewsWithIds.put(com.pal.shopapp.R.id.numberPickerHigh, 2);
    }

    public SearchProductFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Clearing is all a pass does. hasPendingBindings therefore turns false after the first
        // pass and stays false until invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Id 48 routes to setViewModel; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (48 == variableId) {
            this.setViewModel((SearchProductViewModel) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    protected boolean onFieldChange(int id, Object object, int field) {
        // No observable is ever registered, so no change is reported here.
        return false;
    }

    private SearchProductFilterBinding(final DataBindingComponent bindingComponent, final View root, final Object[] objects) {
        // 0 observable slots, which matches the empty onFieldChange.
        super(bindingComponent, root, 0, (NumberPicker) objects[2], (NumberPicker) objects[1]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setViewModel(@Nullable SearchProductViewModel viewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mSearchViewModel = viewModel;
    }
}
