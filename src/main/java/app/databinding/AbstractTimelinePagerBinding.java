/*
 * Binds a timeline screen that combines an app bar, a divider, an item list, tabs and a ViewPager,
 * with a @Bindable TimelineCoordinatePagerViewModel. The toolbar area is an included layout typed
 * as AbstractImageTextBinding, so its image, text and variables are set through that binding. The
 * constructor fixes all six references. setViewModel is left to a concrete subclass, and
 * getViewModel returns the field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import jp.draneno.app.presentation.timeline.TimelineCoordinatePagerViewModel;

public abstract class AbstractTimelinePagerBinding extends ViewDataBinding {

    @Bindable
    protected TimelineCoordinatePagerViewModel timelinePagerViewModel;

    public final AbstractImageTextBinding toolbarInclude;

    public final AppBarLayout appBar;

    public final View divider;

    public final RecyclerView itemList;

    /**
     * TabLayout and ViewPager are held as separate fields; nothing in this class links them.
     */
    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    protected AbstractTimelinePagerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AbstractImageTextBinding toolbarInclude, AppBarLayout appBar,
        View divider, RecyclerView itemList, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.appBar = appBar;
        this.divider = divider;
        this.itemList = itemList;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable TimelineCoordinatePagerViewModel viewModel);

    public TimelineCoordinatePagerViewModel getViewModel() {
        return timelinePagerViewModel;
    }

}
