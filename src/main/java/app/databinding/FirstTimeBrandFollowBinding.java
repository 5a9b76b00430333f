/*
 * Abstract binding for the first-time brand follow screen. It stores the follow button, title,
 * list and divider views, plus a FirstTimeBrandFollowViewModel that a subclass applies to them
 * through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.first.brand.FirstTimeBrandFollowViewModel;

public abstract class FirstTimeBrandFollowBinding extends ViewDataBinding {

    /**
     * getViewModel returns this field unchanged, so it stays null until a subclass's setViewModel
     * stores a value.
     */
    protected FirstTimeBrandFollowViewModel mViewModel;

    public final android.widget.Button followButton;
    public final TextView brandFollowTitle;
    public final RecyclerView recyclerView;
    public final View divider;

    protected FirstTimeBrandFollowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button followButton
            , TextView brandFollowTitle
            , RecyclerView recyclerView
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followButton = followButton;
        this.brandFollowTitle = brandFollowTitle;
        this.recyclerView = recyclerView;
        this.divider = divider;
    }

    public abstract void setViewModel(FirstTimeBrandFollowViewModel viewModel);

    public FirstTimeBrandFollowViewModel getViewModel() {
        return mViewModel;
    }
}
