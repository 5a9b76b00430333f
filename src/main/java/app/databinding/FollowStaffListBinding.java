/*
 * Abstract data binding for a layout with a title TextView and a RecyclerView, carrying a
 * FollowStaffViewModel variable whose setter is implemented by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.menu.follow.FollowStaffViewModel;

public abstract class FollowStaffListBinding extends ViewDataBinding {
    public final TextView title;
    public final RecyclerView recyclerView;
    /**
     * Null until a subclass's setViewModel assigns it; getViewModel returns whatever is stored
     * here, null included.
     */
    protected FollowStaffViewModel viewModel;

    protected FollowStaffListBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView title, final RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(FollowStaffViewModel viewModel);

    public FollowStaffViewModel getViewModel() {
        return viewModel;
    }
}
