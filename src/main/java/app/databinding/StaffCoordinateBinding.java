/*
 * Wraps a single RecyclerView with a StaffCoordinateViewModel slot. Subclasses implement
 * setViewModel to store the model, and getViewModel reads it back, returning null until one is
 * set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.timeline.detail.StaffCoordinateViewModel;

public abstract class StaffCoordinateBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected StaffCoordinateViewModel mViewModel;

    protected StaffCoordinateBinding(Object bindingComponent, View root, int localFieldCount,
                                     androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(jp.draneno.app.presentation.timeline.detail.StaffCoordinateViewModel viewModel);

    public StaffCoordinateViewModel getViewModel() {
        return mViewModel;
    }
}
