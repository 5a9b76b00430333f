/*
 * Exposes two ConstraintLayouts and a title TextView from one layout and holds a
 * TimelineCoordinatePagerViewModel that concrete subclasses set through setViewModel; getViewModel
 * returns the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.timeline.TimelineCoordinatePagerViewModel;

public abstract class TimelinePagerBinding extends ViewDataBinding {

    public final ConstraintLayout pagerLayout;
    public final TextView titleText;
    public final ConstraintLayout contentLayout;
    /**
     * Null right after construction and until a subclass assigns it.
     */
    protected TimelineCoordinatePagerViewModel viewModel;

    protected TimelinePagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout pagerLayout, TextView titleText, ConstraintLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerLayout = pagerLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }

    public abstract void setViewModel(TimelineCoordinatePagerViewModel viewModel);

    public TimelineCoordinatePagerViewModel getViewModel() {
        return viewModel;
    }
}
