/*
 * Binds a staff list screen to a FollowStaffViewModel. The view model's items list and item
 * bindings feed the RecyclerView adapter, and its ObservableField of ScreenState drives the bottom
 * InfoView. Four dirty bits track changes: 0x1 for the state field, 0x2 for the items list, 0x4
 * for a new view model and 0x8 for invalidateAll. executeBindings takes and clears these bits
 * under the lock, then reruns the state part for mask 0xd and the adapter part for mask 0xe, so
 * each observable change touches only its own view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.model.StaffData;
import com.pal.shopapp.R;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.menu.follow.FollowStaffViewModel;

public class FollowStaffBinding extends FollowStaffListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Finds the view with id bottom_info and puts it in slot 3 of the bindings array; the
        // constructor passes that slot to the superclass as a TextView.
        viewsWithIds.put(R.id.bottom_info, 3);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout container;
    private final InfoView bottomInfo;

    public FollowStaffBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together keeps any change flagged during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<ScreenState> viewModelInfoInfo = null;
        ObservableList<StaffData> viewModelItems = null;
        ItemBinding itemBindings = null;
        ScreenState viewModelInfoInfoScreenState = null;
        FollowStaffViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1|0x4|0x8. For example, a state change (0x1) gives 0x1 & 0xd = 1, so the
            // state is re-read, while 0x1 & 0xe = 0 leaves the adapter alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelInfoInfo = viewModel.getState();
                    }
                    // Observes the state field as local field 0. With a null view model it
                    // registers null, and the InfoView then receives a null state.
                    updateRegistration(0, viewModelInfoInfo);


                    if (viewModelInfoInfo != null) {
                        viewModelInfoInfoScreenState = viewModelInfoInfo.get();
                    }
            }

            // 0xe is 0x2|0x4|0x8, so a change to the items, a new view model or a full invalidate
            // reloads both the item bindings and the list.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        itemBindings = viewModel.getItemBindings();
                        viewModelItems = viewModel.getItems();
                    }
                    // Only the list is observed, as local field 1. The item bindings are read
                    // again on each matching pass, but a change to them alone triggers no rebind.
                    updateRegistration(1, viewModelItems);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The four null arguments give no values for setAdapter's remaining parameters.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBindings, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.bottomInfo.setState(viewModelInfoInfoScreenState);
        }
    }
    @Override
    public void setViewModel(FollowStaffViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both masks, so a new view model refreshes both the state view
            // and the adapter on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 falls inside both masks, so every view is rebound. The constructor calls
            // this method, so the first pass covers all views.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onInfoObservableChanged((ObservableField) object, fieldId);
            case 1 :
                return onStaffObservableChanged((ObservableList) object, fieldId);
        }
        return false;
    }
    /**
     * A change of the field's value arrives with field id 0. That sets 0x1 and returns true, so
     * the base class schedules a rebind.
     */
    private boolean onInfoObservableChanged(ObservableField<ScreenState> input_ViewModelInfoInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Every list change arrives with field id 0 and sets 0x2; the next pass turns this into a
     * fresh setAdapter call with the current list.
     */
    private boolean onStaffObservableChanged(ObservableList input_ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 48 is accepted, and its value is cast to FollowStaffViewModel; any other id
        // returns false.
        if (48 == variableId) {
            setViewModel((FollowStaffViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private FollowStaffBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, the state and the items. Slot 3 goes to the
        // superclass as a TextView and slot 1 as the RecyclerView, while slot 2 is kept here as
        // the InfoView.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (RecyclerView) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.bottomInfo = (InfoView) bindings[2];
        this.bottomInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
