/*
 * Holds a layout's TabLayout and ViewPager2 views together with a Boolean binding variable; a
 * concrete subclass implements setFlag, and getFlag only reads the protected field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class BooleanTabBinding extends ViewDataBinding {

    public final TabLayout tabs;
    public final ViewPager2 pager;
    /**
     * A boxed Boolean, so it is null rather than false until something assigns it.
     */
    protected Boolean flag;

    protected BooleanTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabs, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.pager = pager;
    }

    public abstract void setFlag(Boolean flag);

    public Boolean getFlag() {
        return flag;
    }
}
