/*
 * Concrete binding that shows the ScreenState inside an ObservableField on an InfoView within a
 * ConstraintLayout. setWidgetList and change events from the field both set dirty bit 0,
 * invalidateAll sets bit 1, and executeBindings, after clearing the flags under the lock, re-reads
 * the field and calls InfoView.showState if any bit in the 0x3 mask was set. One observable slot,
 * local id 0, carries the field's change listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.common.widget.InfoView;

public class InfoViewListBinding extends AbstractWidgetListBinding  {

    /**
     * Null includes and null id map: every bound view here is found through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout container;
    private final InfoView infoView;

    // dirty flag: bit 0 = widget state changed, bit 1 = full rebind
    private  long mDirtyFlags = -1L;

    public InfoViewListBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 passed to mapBindings is the number of bound views; slot 0 becomes the container
        // and slot 1 the InfoView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private InfoViewListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that setWidgetList registers into.
        super(bindingComponent, root, 1
        );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.infoView = (InfoView) bindings[1];
        this.infoView.setTag(null);
        setRootTag(root);
        // Runs one full bind at construction, so the InfoView gets a state, possibly null, before
        // any widget list is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough for a full pass, since executeBindings treats both bits
                // the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True whenever a dirty bit remains set; this binding has no children to check.
     */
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
        // Id 23 is the only variable this layout takes; any other id leaves the binding untouched
        // and returns false.
        if (23 == variableId) {
            setWidgetList((androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Overrides the setter declared by the superclass, which also holds the widgetList field
     * written here.
     */
    @Override
    public void setWidgetList(androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> widgetList) {
        // Registering in slot 0 unhooks the listener from any earlier field, so changes to a
        // replaced field no longer cause rebinds.
        updateRegistration(0, widgetList);
        this.widgetList = widgetList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property notice goes out before the rebind is requested, so observers learn of the
        // new field before the views refresh.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, so unknown local ids return false and cause no rebind.
                return onItemsChanged((androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState>) object, fieldId);
        }
        return false;
    }
    private boolean onItemsChanged(androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> Items, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change ObservableField raises on set(); returning true
            // requests a rebind.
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
        synchronized(this) {
            // Reading and zeroing the flags together under the lock keeps a concurrent change from
            // being wiped out after it is recorded.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> androidxDatabindingObservableFieldWidgetList = widgetList;
        jp.draneno.app.presentation.common.widget.ScreenState widgetListGet = null;

        // Example: dirty flags 0x1 give 0x1 & 0x3 = 0x1, nonzero, so get() runs; with a null field
        // showState still runs but receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (androidxDatabindingObservableFieldWidgetList != null) {
                widgetListGet = androidxDatabindingObservableFieldWidgetList.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.infoView.showState(widgetListGet);
        }
    }
}
