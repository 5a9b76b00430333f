/*
 * Exposes a TabLayout and a classic ViewPager from one layout, plus a view-model variable that
 * concrete subclasses set through the abstract setViewModel and getViewModel reads back.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.draneno.app.presentation.menu.follow.FollowContentsViewModel;

public abstract class FollowContentsBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    /**
     * Null until a subclass assigns it, so callers of getViewModel must handle null.
     */
    protected FollowContentsViewModel viewModel;

    protected FollowContentsBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(FollowContentsViewModel viewModel);

    public FollowContentsViewModel getViewModel() {
        return viewModel;
    }
}
