/*
 * Abstract binding for the timeline blog pager screen. It holds an app bar with an included
 * AbstractImageTextBinding toolbar, a TabLayout, a ViewPager, a divider and a RecyclerView. It
 * also holds a TimelineBlogPagerViewModel that a subclass applies through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.draneno.app.presentation.timeline.TimelineBlogPagerViewModel;

public abstract class TimelineBlogPagerBinding extends ViewDataBinding {

    /**
     * getViewModel returns this field directly, so it is null until the subclass setter stores
     * one.
     */
    protected TimelineBlogPagerViewModel mViewModel;

    /**
     * This is an included layout's binding, not a View, so its own views are reached through its
     * fields.
     */
    public final AbstractImageTextBinding includedToolbar;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final View divider;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected TimelineBlogPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AbstractImageTextBinding includedToolbar
            , com.google.android.material.appbar.AppBarLayout appBar
            , View divider
            , RecyclerView recyclerView
            , TabLayout tabLayout
            , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        this.appBar = appBar;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(TimelineBlogPagerViewModel viewModel);

    public TimelineBlogPagerViewModel getViewModel() {
        return mViewModel;
    }
}
