/*
 * Abstract data-binding base holding a submit Button, a staff RecyclerView and an empty-state
 * View, all fixed by the constructor. It also holds a RegisterViewModel variable, staffViewModel,
 * which subclasses store via setStaffViewModel and getStaffViewModel reads back.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.register.RegisterViewModel;

public abstract class AbstractStaffListBinding2 extends ViewDataBinding {
    public final View emptyView;
    public final Button submitButton;
    public final RecyclerView staffRecycler;
    protected RegisterViewModel staffViewModel;
    
    /**
     * Subclasses must pass the button, the recycler and the empty view in that order.
     */
    protected AbstractStaffListBinding2(final Object o, final View view, final int n, final Button submitButton, final RecyclerView staffRecycler, final View emptyView) {
        super(o, view, n);
        this.submitButton = submitButton;
        this.staffRecycler = staffRecycler;
        this.emptyView = emptyView;
    }
    
    public abstract void setStaffViewModel(final RegisterViewModel staffViewModel);

    public RegisterViewModel getStaffViewModel() {
        return staffViewModel;
    }
}
