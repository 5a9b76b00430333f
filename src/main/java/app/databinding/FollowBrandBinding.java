/*
 * Base binding for a screen holding a single RecyclerView, with a FollowBrandViewModel that
 * subclasses set through setViewModel and callers read back through getViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.menu.follow.FollowBrandViewModel;

public abstract class FollowBrandBinding extends ViewDataBinding {
    // variables
    protected FollowBrandViewModel viewModel;

    protected FollowBrandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        // The superclass receives the root view and the number of observable fields a subclass
        // will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public abstract void setViewModel(jp.draneno.app.presentation.menu.follow.FollowBrandViewModel viewModel);

    public FollowBrandViewModel getViewModel() {
        // Null until something assigns the protected field.
        return viewModel;
    }
}
