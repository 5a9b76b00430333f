/*
 * Shows a ReviewCustomDisp as a seek bar with labels. The average drives the bar's progress
 * through bindDoubleProgress, with the fixed arguments 2 and 10, and three strings fill the min,
 * max and unit texts. setItem sets bit 0 and requests a rebind; executeBindings takes and clears
 * the flags, reads the four values once and writes all views together. No observable fields are
 * watched, so only setItem or invalidateAll lead to an update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.extension.SeekBarExtensionsKt;
import app.theme.ReviewCustomDisp;

public class PriceRangeBindingImpl extends SeekBarBinding2 {

    /**
     * No includes and no id-only views: the four child views are all found through their binding
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mRoot;

    // Bit 0: item changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public PriceRangeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the seek bar and the three texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PriceRangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatSeekBar) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.rangeSeekBar.setTag(null);
        this.minText.setTag(null);
        this.maxText.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (2) is the full-refresh bit; executeBindings tests it through mask 0x3
            // together with bit 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 27 maps to setItem, which stores the value in mRangeViewModel; other ids return
        // false.
        if (27 == variableId) {
            setItem((ReviewCustomDisp) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ReviewCustomDisp Item) {
        this.mRangeViewModel = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and zeroed in one locked step, so a setItem call during the pass
            // marks bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Double customAverage = null;
        String customSelect1 = null;
        String customSelect2 = null;
        String customItemName = null;

        ReviewCustomDisp item = mRangeViewModel;
        // A null item leaves all four values null, so the texts are cleared and bindDoubleProgress
        // receives a null average.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            customSelect1 = item.getCustomSelect1();
            customSelect2 = item.getCustomSelect2();
            customItemName = item.getCustomItemNm();
            customAverage = item.getCustomAve();
        }

        // Example: after setItem on a clean binding the flags are 0x1, and 0x1 & 0x3 is nonzero,
        // so the bar and all three texts are rewritten, not just the values that changed.
        if ((dirtyFlags & 0x3L) != 0) {
            SeekBarExtensionsKt.bindDoubleProgress(rangeSeekBar, 2, 10, customAverage);
            TextViewBindingAdapter.setText(minText, customSelect1);
            TextViewBindingAdapter.setText(maxText, customSelect2);
            TextViewBindingAdapter.setText(unitText, customItemName);
        }
    }
}
