/*
 * Abstract data binding for a news layout exposing an AppBarLayout, a RecyclerView, a TabLayout
 * and a ViewPager, plus a NewsViewModel variable whose setter subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import jp.draneno.app.presentation.news.NewsViewModel;

public abstract class NewsBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    protected NewsViewModel viewModel;

    /**
     * The four views are final and fixed here; only the protected viewModel field can change
     * later, through a subclass's setViewModel.
     */
    protected NewsBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppBarLayout appBar, final RecyclerView recyclerView, final TabLayout tabLayout, final ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(NewsViewModel viewModel);

    public NewsViewModel getViewModel() {
        return viewModel;
    }
}
