/*
 * Abstract data binding for a layout with an app bar, a FrameLayout container, a RadioGroup and
 * two RadioButtons, plus a TimelineTabViewModel variable set through a subclass's setter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.draneno.app.presentation.timeline.TimelineTabViewModel;

public abstract class TimelineBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final FrameLayout container;
    public final RadioButton firstTab;
    public final RadioGroup tabGroup;
    public final RadioButton secondTab;
    protected TimelineTabViewModel viewModel;

    /**
     * The two RadioButtons share a type, so their order in the call decides which becomes firstTab
     * and which becomes secondTab.
     */
    protected TimelineBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppBarLayout appBar, final FrameLayout container, final RadioButton firstTab, final RadioGroup tabGroup, final RadioButton secondTab) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.firstTab = firstTab;
        this.tabGroup = tabGroup;
        this.secondTab = secondTab;
    }

    public abstract void setViewModel(TimelineTabViewModel viewModel);

    public TimelineTabViewModel getViewModel() {
        return viewModel;
    }
}
