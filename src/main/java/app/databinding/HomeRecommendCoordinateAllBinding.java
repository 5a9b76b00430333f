/*
 * Bundles a list screen's nested ResultCountBinding, InfoView and RecyclerView with a
 * HomeRecommendCoordinateAllViewModel slot. A subclass's setViewModel fills the slot and
 * getViewModel reads it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.home.HomeRecommendCoordinateAllViewModel;

public abstract class HomeRecommendCoordinateAllBinding extends ViewDataBinding {

    public final jp.draneno.app.presentation.common.widget.InfoView infoView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final ResultCountBinding resultCount;
    protected HomeRecommendCoordinateAllViewModel mViewModel;

    /**
     * The nested result-count binding comes first among the view parameters, although it is the
     * last field assigned.
     */
    protected HomeRecommendCoordinateAllBinding(Object bindingComponent, View root, int localFieldCount,
                                                ResultCountBinding resultCount, jp.draneno.app.presentation.common.widget.InfoView infoView, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.infoView = infoView;
        this.recyclerView = recyclerView;
        this.resultCount = resultCount;
    }

    public abstract void setViewModel(jp.draneno.app.presentation.home.HomeRecommendCoordinateAllViewModel viewModel);

    public HomeRecommendCoordinateAllViewModel getViewModel() {
        return mViewModel;
    }
}
