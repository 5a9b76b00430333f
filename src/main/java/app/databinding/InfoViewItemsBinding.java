/*
 * Concrete binding that passes the ScreenState held in an ObservableField to an InfoView inside a
 * ConstraintLayout. Setting the field registers it for change events and sets dirty bit 0, a later
 * set() on the field sets the same bit, and invalidateAll sets bit 1. executeBindings takes and
 * clears the flags under the lock, reads the field's current value and hands it to
 * InfoView.showState when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.common.widget.InfoView;

public class InfoViewItemsBinding extends AbstractWidgetBaseBinding  {

    /**
     * Both stay null because this layout has no included layouts and no views looked up only by
     * id.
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

    public InfoViewItemsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 2 bound views from the root: index 0 is the container and index 1
        // the InfoView, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private InfoViewItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, id 0, which setItems registers the
        // ObservableField in.
        super(bindingComponent, root, 1
        );
        this.container = (ConstraintLayout) bindings[0];
        // Clearing each view's tag drops the marker mapBindings used to find it, and setRootTag
        // then links the root view back to this binding.
        this.container.setTag(null);
        this.infoView = (InfoView) bindings[1];
        this.infoView.setTag(null);
        setRootTag(root);
        // Scheduling the first bind here means the InfoView is told a state before any variable is
        // set; with no field set it receives null.
        invalidateAll();
    }

    /**
     * Assigning 0x2 replaces any pending bit 0, which costs nothing because both bits fall inside
     * the 0x3 mask that executeBindings checks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Pending exactly while any dirty bit is set; there are no child bindings to ask.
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
        // Accepts only id 23 and returns false for every other id, telling the caller the variable
        // is not part of this layout.
        if (23 == variableId) {
            setItems((androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItems(androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> widgetList) {
        // updateRegistration moves the change listener from the previous field to this one, or
        // drops it when null, so later set() calls arrive in onFieldChange with local id 0.
        updateRegistration(0, widgetList);
        this.widgetList = widgetList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the new variable first, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only slot registered, so any other id is not ours and returns
                // false.
                return onItemsChanged((androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState>) object, fieldId);
        }
        return false;
    }
    private boolean onItemsChanged(androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> Items, int fieldId) {
        switch (fieldId) {
            // An ObservableField reports set() as field id 0; marking bit 0 and returning true
            // makes the framework schedule a rebind.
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
            // Copying and clearing in one locked step means a change that lands during binding
            // sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> androidxDatabindingObservableFieldWidgetList = widgetList;
        jp.draneno.app.presentation.common.widget.ScreenState widgetListGet = null;

        // Example: after setItems the flags are 0x1, after invalidateAll 0x2, and 0x1 & 0x3 and
        // 0x2 & 0x3 are both nonzero, so either path re-reads the field; a null field leaves the
        // state null.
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
