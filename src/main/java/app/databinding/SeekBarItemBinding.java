/*
 * Shows a score setting as a seek bar with min, max, label and value texts. setSetting stores the
 * object in the inherited handler field, sets 0x1 and requests a rebind. executeBindings reads the
 * four strings with a null check and writes them to the views in one batch. No observables are
 * registered, so changes inside the setting only show after setSetting or invalidateAll is called
 * again.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.extension.SeekBarExtensionsKt;

/**
 * Binds a StaffScore to a seek bar and to its min, max, label and value texts.
 */
public class SeekBarItemBinding extends SeekBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mRoot;
    /**
     * 0x1 setting, 0x2 full invalidate; -1 until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public SeekBarItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }
    private SeekBarItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings gives five slots: the root ConstraintLayout at 0, kept here as mRoot, and
        // four views handed to the base class; no observed fields.
        super(bindingComponent, root, 0
            , (AppCompatSeekBar) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.seekBar.setTag(null);
        this.seekMax.setTag(null);
        this.seekMin.setTag(null);
        this.thumbText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so the first pass writes all four views even before
                // any setting is given.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 27 is accepted, and it maps to the setting.
        if (27 == variableId) {
            setSetting((app.product.StaffScore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSetting(app.product.StaffScore setting) {
        this.handler = setting;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String maxLabel = null;
        String label = null;
        app.product.StaffScore setting = this.handler;
        String minLabel = null;
        String value = null;

        // A null setting leaves all four strings null, which clears the texts and passes a null
        // value to the seek bar.
        if ((dirtyFlags & 0x3L) != 0) {



                if (setting != null) {
                    // read setting.minLabel
                    minLabel = setting.getMinLabel();
                    // read setting.label
                    label = setting.getLabel();
                    // read setting.value
                    value = setting.getValue();
                    // read setting.maxLabel
                    maxLabel = setting.getMaxLabel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The value string and the two integer constants go to bindStringProgress unchanged;
            // how the string becomes progress is decided there.
            SeekBarExtensionsKt.bindStringProgress(this.seekBar, 2, 10, value);
            TextViewBindingAdapter.setText(this.seekMax, maxLabel);
            TextViewBindingAdapter.setText(this.seekMin, minLabel);
            TextViewBindingAdapter.setText(this.thumbText, label);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): setting
        flag 1 (0x2L): null
    flag mapping end*/
}
