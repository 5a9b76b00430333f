/*
 * Binds a constraint-layout screen holding a submit button and a RecyclerView to a
 * RegisterViewModel. Setting the view model or calling invalidateAll sets bits in mDirtyFlags and
 * requests a rebind. A change notification from the brand list sets its own bit through
 * onFieldChange. executeBindings then snapshots the bits, rereads the list and item binding from
 * the view model, hands them to the collection adapter, and rewires the button's click listener,
 * which forwards to onSelectionConfirm.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ButtonRecyclerBinding extends AbstractStaffListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider has no binding expression, so it is found by id and lands at index 3 of the
        // array mapBindings fills; the constructor passes it on as the third view.
        sViewsWithIds.put(com.pal.shopapp.R.id.divider, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private ViewModelClickListener mStaffViewModelOnSelectionConfirmViewAndroi;
    // one bit per observed field, then the view model, then a full rebind
    private long mDirtyFlags = -1L;

    public ButtonRecyclerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ButtonRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single case 0 in onFieldChange,
        // which the brand list occupies.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.submitButton.setTag(null);
        this.staffRecycler.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is left set, and both masks in executeBindings (0x7 and 0x6)
                // include it, so the next pass resets the adapter and the click listener.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the only id this binding handles; any other id leaves state untouched and returns
        // false.
        if (48 == variableId) {
            setStaffViewModel((app.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStaffViewModel(@Nullable app.register.RegisterViewModel StaffViewModel) {
        this.staffViewModel = StaffViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both 0x7 and 0x6, so a new view model refreshes the adapter as well
            // as the button listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the brand list registered by updateRegistration in executeBindings,
                // which is why this cast holds for that slot.
                return onChangeDataList((androidx.databinding.ObservableList<app.model.BrandData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataList(androidx.databinding.ObservableList<app.model.BrandData> DataList, int fieldId) {
        // Only a fieldId of 0 marks the list dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that lands while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.register.RegisterViewModel staffViewModel = this.staffViewModel;
        androidx.databinding.ObservableList<app.model.BrandData> staffViewModelBrandItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding staffViewModelBrandBinding = null;
        app.databinding.ButtonRecyclerBinding.ViewModelClickListener staffViewModelOnSelectionConfirmViewAndroi = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (staffViewModel != null) {
                // read staffViewModel.brandItems
                staffViewModelBrandItems = staffViewModel.getBrandItems();
                // read staffViewModel.brandBinding
                staffViewModelBrandBinding = staffViewModel.getBrandBinding();
            }
            // Re-points slot 0's observer at the current list, or at nothing when the view model
            // is null, so later list changes reach onFieldChange.
            updateRegistration(0, staffViewModelBrandItems);


        }
        // Mask 0x6 leaves out the list bit: a list change alone sets only 0x1, 0x1 & 0x6 is 0, so
        // the listener is kept and only the adapter is reset.
        if ((dirtyFlags & 0x6L) != 0) {
            // One ViewModelClickListener is cached in the field and reused on every pass; with a
            // null view model the local stays null and the button's click handler is cleared
            // below.
            if (staffViewModel != null) {
                // read (staffViewModel == null) ? null : staffViewModel::onSelectionConfirm
                staffViewModelOnSelectionConfirmViewAndroi = (((mStaffViewModelOnSelectionConfirmViewAndroi == null) ? (mStaffViewModelOnSelectionConfirmViewAndroi = new ViewModelClickListener()) : mStaffViewModelOnSelectionConfirmViewAndroi).setValue(staffViewModel));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.submitButton.setOnClickListener(staffViewModelOnSelectionConfirmViewAndroi);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both the item binding and the list are null when the view model is null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.staffRecycler, staffViewModelBrandBinding, staffViewModelBrandItems, null, null, null, null);
        }
    }
    /**
     * Wraps the view model so a click calls onSelectionConfirm; setValue returns null for a null
     * view model, so the button then gets no listener at all.
     */
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        private app.register.RegisterViewModel value;
        public ViewModelClickListener setValue(app.register.RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onSelectionConfirm(view);
        }
    }
}
