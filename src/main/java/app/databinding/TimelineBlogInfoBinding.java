/*
 * Base binding exposing an InfoView and a RecyclerView, with a protected TimelineBlogPinViewModel
 * that only subclasses or this package can set or read.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.timeline.TimelineBlogPinViewModel;

public abstract class TimelineBlogInfoBinding extends ViewDataBinding {
    // variables
    protected TimelineBlogPinViewModel viewModel;

    protected TimelineBlogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.draneno.app.presentation.common.widget.InfoView infoView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        // Both views are stored once after the superclass keeps the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.infoView = infoView;
        this.recyclerView = recyclerView;
    }
    public final jp.draneno.app.presentation.common.widget.InfoView infoView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
}
