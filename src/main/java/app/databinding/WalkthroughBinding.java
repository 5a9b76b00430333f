/*
 * Holds the views of a paged walkthrough (back, next and skip Buttons, an indicator View, a
 * TabLayout and a ViewPager) together with a WalkthroughViewModel slot. A subclass fills that slot
 * through setViewModel, and getViewModel returns it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.walkthrough.WalkthroughViewModel;

public abstract class WalkthroughBinding extends ViewDataBinding {

    public final android.widget.Button backButton;
    public final android.view.View indicatorView;
    public final android.widget.Button nextButton;
    public final androidx.viewpager.widget.ViewPager viewPager;
    public final android.widget.Button skipButton;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    protected WalkthroughViewModel mViewModel;

    /**
     * The three Buttons are adjacent parameters of one type, so callers must keep the order back,
     * next, skip. The field declaration order differs and is no guide to it.
     */
    protected WalkthroughBinding(Object bindingComponent, View root, int localFieldCount,
                                 android.widget.Button backButton, android.widget.Button nextButton, android.widget.Button skipButton, android.view.View indicatorView,
                                 com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.indicatorView = indicatorView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(jp.draneno.app.presentation.walkthrough.WalkthroughViewModel viewModel);

    public WalkthroughViewModel getViewModel() {
        return mViewModel;
    }
}
