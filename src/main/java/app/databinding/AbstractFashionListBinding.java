/*
 * Abstract data-binding base for a list layout that keeps final references to an InfoView, a
 * RecyclerView and a nested ResultCountBinding, all passed once to the constructor. It also holds
 * a CoordinateSearchViewModel variable, which subclasses store through setViewModel and
 * getViewModel reads back.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.coordinate.CoordinateSearchViewModel;
import jp.draneno.app.presentation.common.widget.InfoView;

public abstract class AbstractFashionListBinding extends ViewDataBinding {
    public final InfoView infoView;
    public final RecyclerView fashionRecycler;
    public final ResultCountBinding loadingState;
    /**
     * Protected so that a subclass's setViewModel can store it; read back through getViewModel.
     */
    protected CoordinateSearchViewModel viewModel;
    
    protected AbstractFashionListBinding(final Object o, final View view, final int n, final ResultCountBinding loadingState, final InfoView infoView, final RecyclerView fashionRecycler) {
        super(o, view, n);
        this.loadingState = loadingState;
        this.infoView = infoView;
        this.fashionRecycler = fashionRecycler;
    }
    
    public abstract void setViewModel(final CoordinateSearchViewModel viewModel);

    public CoordinateSearchViewModel getViewModel() {
        return viewModel;
    }
}
