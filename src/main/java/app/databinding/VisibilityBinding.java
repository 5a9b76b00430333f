package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds an icon and a text view held by NewsTabBinding inside a root ConstraintLayout, showing the
 * icon while a MutableLiveData<Boolean> holds true and making it invisible otherwise. setVisible
 * registers the LiveData and sets a dirty bit, and later value changes reach onVisibleChanged,
 * which sets the same bit. executeBindings reads the current value and applies it. A null LiveData
 * or null value leaves the icon invisible rather than gone, so it still takes up its space.
 */
public class VisibilityBinding extends NewsTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the platform text1 id to slot 2; slots 0 and 1 are filled by mapBindings from the
     * layout.
     */
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(android.R.id.text1, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public VisibilityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the icon and 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
    }
    private VisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count; slot 0 holds the LiveData.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates the binding with root, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit inside mask 0x3, so the next pass recomputes
                // visibility.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a requested pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 37 is accepted; other ids return false, and a value of another type fails the
        // cast.
        if (37 == variableId) {
            setVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> Visible) {
        // Registers the new LiveData in slot 0 before storing it and drops the old one, so the old
        // one no longer triggers rebinds; null only unregisters. LiveData is observed only once a
        // lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, Visible);
        this.visible = Visible;
        synchronized(this) {
            // Bit 0x1 is shared by a new LiveData and a new value, so both go through the same
            // recompute.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Visible, int fieldId) {
        // Only field id 0 marks the value dirty; other ids return false and trigger no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a value posted mid-pass sets a new bit and
        // gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visibleValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> visible = this.visible;
        int visibleValueSafeUnboxVisibleValueViewVISIBLEViewINVISIBLE = 0;
        boolean visibleValueSafeUnboxVisibleValue = false;

        // Mask 0x3 covers the LiveData bit 0x1 and the full-rebind bit 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no LiveData the value stays null, and safeUnbox turns that into false.
                if (visible != null) {
                    // read visible.getValue()
                    visibleValue = visible.getValue();
                }


                // read safeUnbox(visible.getValue())
                visibleValueSafeUnboxVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(visibleValue);
                if((dirtyFlags & 0x3L) != 0) {
                    if(visibleValueSafeUnboxVisibleValue) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read safeUnbox(visible.getValue()) ? View.VISIBLE : View.INVISIBLE
                visibleValueSafeUnboxVisibleValueViewVISIBLEViewINVISIBLE = ((visibleValueSafeUnboxVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: a value of true gives VISIBLE; false, null, or a LiveData cleared with
        // setVisible(null) each give INVISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.icon.setVisibility(visibleValueSafeUnboxVisibleValueViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(visible.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): safeUnbox(visible.getValue()) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
