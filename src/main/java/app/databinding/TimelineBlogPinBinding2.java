/*
 * Binds a pin-timeline view model to a frame container holding an info view and a recycler view.
 * Setting the model, or a change in the model's observable state field or item list, ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * the lock and refreshes only the views whose masks they hit. The state field drives the info
 * view, and the item list with its item binding goes to the recycler adapter helper; registration
 * slots 0 and 1 route both observables back to onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.BlogData;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.timeline.TimelineBlogPinViewModel;

public class TimelineBlogPinBinding2 extends TimelineBlogInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout mContainer;

    public TimelineBlogPinBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 3 views by their binding tags: index 0 is the container, 1 the
        // recycler view and 2 the info view; the null include and id tables mean tags alone locate
        // them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TimelineBlogPinBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots the base class keeps, matching slots 0 and 1
        // used in executeBindings.
        super(bindingComponent, root, 2
            , (InfoView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        // The tags were only needed by mapBindings to find the views, so they are cleared once
        // mapped.
        this.infoView.setTag(null);
        this.mContainer = (FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit 0x8 set, which is in every mask of executeBindings,
        // so the first pass binds both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough because 0x8 alone already passes every
                // mask.
                mDirtyFlags = 0x8L;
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
        // Only variable id 48 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (48 == variableId) {
            setModel((TimelineBlogPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(TimelineBlogPinViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xe and 0xd, so a new model re-registers both observables
            // and refreshes both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPins((ObservableField<ScreenState>) object, fieldId);
            case 1 :
                return onChangeModelItems((ObservableList<BlogData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPins(ObservableField<ScreenState> ModelPins, int fieldId) {
        // Only fieldId 0 marks the state dirty; any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItems(ObservableList<BlogData> ModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding modelCreateItemBinding = null;
        TimelineBlogPinViewModel model = viewModel;
        ScreenState modelPinsGetValue = null;
        ObservableField<ScreenState> modelPins = null;
        ObservableList modelItems = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xe is items 0x2 | model 0x4 | all 0x8; an items change sets 0x2, and 0x2 &
                // 0xe = 0x2 runs this block while 0x2 & 0xd = 0 leaves the info view alone.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (model != null) {
                            // read model.createItemBinding()
                            modelCreateItemBinding = model.createItemBinding();
                            // read model.items
                            modelItems = model.getItems();
                        }
                        // With a null model, modelItems stays null and slot 1 is cleared, so the
                        // old list no longer triggers rebinds.
                        updateRegistration(1, modelItems);
                }

                if ((dirtyFlags & 0xdL) != 0) {

                        if (model != null) {
                            // read model.state
                            modelPins = model.getState();
                        }
                        // Re-registering moves slot 0 to the current state field, so later changes
                        // to it reach onChangeModelPins.
                        updateRegistration(0, modelPins);


                        if (modelPins != null) {
                            // read model.state.get()
                            modelPinsGetValue = modelPins.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or state field passes null to showState.
            this.infoView.showState(modelPinsGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, modelCreateItemBinding, modelItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.state
        flag 1 (0x2L): model.items
        flag 2 (0x4L): model
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
