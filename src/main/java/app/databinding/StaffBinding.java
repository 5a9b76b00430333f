/*
 * Abstract binding base for a staff screen: an app bar, a follow ToggleButton, a WebView, an
 * InfoView, an avatar, name and date text, a swipe refresh layout and a TabLayout with a
 * ViewPager, bound to a StaffViewModel. The constructor only stores the eleven view references;
 * subclasses implement setViewModel and write mViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.OnlyVerticalSwipeRefreshLayout;
import jp.draneno.app.presentation.timeline.detail.StaffViewModel;

public abstract class StaffBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ToggleButton followToggle;
    public final WebView webView;
    public final InfoView infoView;
    public final ConstraintLayout container;
    public final AppCompatImageView avatarImage;
    public final TextView nameText;
    public final TextView dateText;
    public final OnlyVerticalSwipeRefreshLayout swipeRefresh;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected StaffViewModel mViewModel;

    /**
     * Each of the eleven view parameters is assigned to the field of the same name, so the
     * argument order must follow this parameter list.
     */
    protected StaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, ToggleButton followToggle, WebView webView, InfoView infoView,
            ConstraintLayout container, AppCompatImageView avatarImage, TextView nameText, TextView dateText,
            OnlyVerticalSwipeRefreshLayout swipeRefresh, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.followToggle = followToggle;
        this.webView = webView;
        this.infoView = infoView;
        this.container = container;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.dateText = dateText;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * The concrete binding decides how the StaffViewModel drives these views.
     */
    public abstract void setViewModel(StaffViewModel viewModel);

    /**
     * A plain read of mViewModel, null until the subclass writes it.
     */
    public StaffViewModel getViewModel() {
        return mViewModel;
    }
}
