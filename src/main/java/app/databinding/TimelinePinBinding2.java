/*
 * Exposes an InfoView and a RecyclerView from one layout and keeps a
 * TimelineCoordinatePinViewModel in a protected field with no public accessor, so only subclasses
 * or same-package code can set or read it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.timeline.TimelineCoordinatePinViewModel;

public abstract class TimelinePinBinding2 extends ViewDataBinding {

    public final InfoView infoView;
    public final RecyclerView recyclerView;
    protected TimelineCoordinatePinViewModel viewModel;

    protected TimelinePinBinding2(Object _bindingComponent, View _root, int _localFieldCount, InfoView infoView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoView = infoView;
        this.recyclerView = recyclerView;
    }
}
