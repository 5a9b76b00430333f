/*
 * Exposes a TabLayout and a ViewPager from a tabbed layout, both set once by the constructor.
 * Nothing here links the tabs to the pager or declares a bindable variable, so callers wire them
 * up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager pager;

    protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tabs, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.pager = pager;
    }

}
