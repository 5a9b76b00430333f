package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Uses ViewPager2, unlike FollowContentsBinding. flag is a boxed Boolean, so setFlag accepts null
 * as well as true and false.
 */
public abstract class BooleanTabBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    protected Boolean flag;

    protected BooleanTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setFlag(Boolean flag);

    public Boolean getFlag() {
        return flag;
    }
}
