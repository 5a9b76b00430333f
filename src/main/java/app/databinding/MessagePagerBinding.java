/*
 * Base binding for a tabbed pager screen made of an app bar, a TabLayout and a ViewPager, with a
 * MessagePagerViewModel set through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.message.MessagePagerViewModel;

public abstract class MessagePagerBinding extends ViewDataBinding {
    // variables
    protected MessagePagerViewModel viewModel;

    protected MessagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        // The three views are assigned in parameter order, so a subclass must pass them in exactly
        // that order.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;

    public abstract void setViewModel(jp.draneno.app.presentation.message.MessagePagerViewModel viewModel);

    public MessagePagerViewModel getViewModel() {
        // Null until a view model has been stored.
        return viewModel;
    }
}
