/*
 * Binds a blog list screen made of a RecyclerView, an InfoView, a follow ToggleButton and a
 * SwipeRefreshLayout, plus a @Bindable BlogViewModel. The constructor stores the four views once
 * in final fields. A concrete subclass supplies setViewModel, and getViewModel returns whatever
 * the field currently holds.
 */
package app.databinding;

import android.view.View;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.timeline.detail.BlogViewModel;

public abstract class AbstractBlogBinding extends ViewDataBinding {

    /**
     * Read back unchanged by getViewModel, so it is null until assigned.
     */
    @Bindable
    protected BlogViewModel blogViewModel;

    public final RecyclerView blogList;

    public final InfoView infoView;

    public final ToggleButton followToggle;

    public final SwipeRefreshLayout swipeRefresh;

    protected AbstractBlogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView blogList, InfoView infoView, ToggleButton followToggle,
        SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blogList = blogList;
        this.infoView = infoView;
        this.followToggle = followToggle;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Declared abstract so each concrete layout binding decides how the model reaches its views.
     */
    public abstract void setViewModel(@Nullable BlogViewModel viewModel);

    public BlogViewModel getViewModel() {
        return blogViewModel;
    }

}
