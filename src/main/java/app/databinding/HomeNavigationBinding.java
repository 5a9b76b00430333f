/*
 * Binds a CoordinateData model and three callbacks into a layout that wraps two included layouts,
 * passing each value on to the included binding that uses it. Setters store a value, set its bit
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears the bits under the
 * lock, pushes only the changed values into the two children and then runs their pending bindings
 * in the same pass. Both children are registered as contained bindings, and pending-state checks,
 * invalidation and the lifecycle owner are all passed on to them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HomeNavigationBinding extends ItemHomeCoordinateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root at 0, and its two includes at 1 and 2 in the order their layout
        // names are listed, which the constructor unpacks as includedHome and includedNavigation.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"view_staff_navigation_home_coordinate", "view_home_coordinate"},
            new int[] {1,2},
            new int[] {com.pal.shopapp.R.layout.view_staff_navigation_home_coordinate,
                com.pal.shopapp.R.layout.view_home_coordinate
                });
        sViewsWithIds = null;
    }

    // 0x1: model, 0x2: primaryItem, 0x4: secondaryItem, 0x8: tertiaryItem, 0x10: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final ItemSummaryBinding2 includedHome;
    @NonNull
    private final ToggleBinding includedNavigation;

    public HomeNavigationBinding(
        @Nullable
        androidx.databinding.DataBindingComponent bindingComponent, @NonNull
        View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HomeNavigationBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(bindingComponent, root, 0);
        this.includedHome = (ItemSummaryBinding2)bindings[1];
        // Registering the child as contained routes any rebind it requests through this parent.
        setContainedBinding(this.includedHome);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includedNavigation = (ToggleBinding)bindings[2];
        setContainedBinding(this.includedNavigation);
        setRootTag(root);
        // The first pass then carries the invalidate-all bit, so every variable reaches both
        // children.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock, the children only after it is released; work pending
        // in either child also makes the answer true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHome.hasPendingBindings()) {
            return true;
        }
        if (includedNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, since 0x10 alone matches every mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        includedHome.invalidateAll();
        includedNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(
            androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHome.setLifecycleOwner(lifecycleOwner);
        includedNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Returns false for every id, so no observed field change ever causes a rebind here.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable app.model.CoordinateData Model) {
        // Writing the field before setting the bit under the lock means a pass that sees the bit
        // also sees this value.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setPrimaryItem(@Nullable app.callback.Callback PrimaryItem) {
        this.mPrimaryItem = PrimaryItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setSecondaryItem(@Nullable app.callback.Callback SecondaryItem) {
        this.mSecondaryItem = SecondaryItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setTertiaryItem(@Nullable app.callback.Callback TertiaryItem) {
        this.mTertiaryItem = TertiaryItem;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setter called while views are being
            // bound sets a fresh bit that the next pass handles, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.CoordinateData Model = mModel;
        app.callback.Callback PrimaryItem = mPrimaryItem;
        app.callback.Callback SecondaryItem = mSecondaryItem;
        app.callback.Callback TertiaryItem = mTertiaryItem;

        // Each mask pairs one variable bit with 0x10. Example: after only setSecondaryItem the
        // snapshot is 0x4, so only the 0x14 test passes and includedHome gets the new item while
        // nothing else is pushed again.
        if ((dirtyFlags & 0x11L) != 0) {
            this.includedHome.setViewModel(Model);
            this.includedNavigation.setModel(Model);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.includedHome.setItem(SecondaryItem);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.includedNavigation.setLeftHolder(PrimaryItem);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.includedNavigation.setRightHolder(TertiaryItem);
        }
        // Children run after receiving their values so they show them in this same pass.
        ViewDataBinding.executeBindingsOn(includedHome);
        ViewDataBinding.executeBindingsOn(includedNavigation);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setModel((app.model.CoordinateData) variable);
        }
        else if (29 == variableId) {
            setPrimaryItem((app.callback.Callback) variable);
        }
        else if (30 == variableId) {
            setSecondaryItem((app.callback.Callback) variable);
        }
        else if (31 == variableId) {
            setTertiaryItem((app.callback.Callback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
