/*
 * Holds a single RecyclerView named coordinateList bound to a ShopCoordinateViewModel. A subclass
 * implements setViewModel, and getViewModel returns the stored field, which is null until that
 * setter has run.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.timeline.detail.ShopCoordinateViewModel;

public abstract class ShopCoordinateBinding extends ViewDataBinding {

    public final RecyclerView coordinateList;

    protected ShopCoordinateViewModel viewModel;

    protected ShopCoordinateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView coordinateList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinateList = coordinateList;
    }
    public abstract void setViewModel(@Nullable ShopCoordinateViewModel viewModel);

    public ShopCoordinateViewModel getViewModel() {
        return viewModel;
    }
}
