/*
 * Abstract data-binding base for the product-history list. The constructor fixes a nested
 * ResultCountBinding, an InfoView and a RecyclerView, and the class declares a protected
 * HomeProductHistoryViewModel field but gives it no setter or getter of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.home.HomeProductHistoryViewModel;

public abstract class AbstractProductHistoryBinding extends ViewDataBinding {
    public final InfoView infoView;
    public final RecyclerView historyRecycler;
    public final ResultCountBinding loadingState;
    protected HomeProductHistoryViewModel viewModel;
    
    protected AbstractProductHistoryBinding(final Object o, final View view, final int n, final ResultCountBinding loadingState, final InfoView infoView, final RecyclerView historyRecycler) {
        super(o, view, n);
        this.loadingState = loadingState;
        this.infoView = infoView;
        this.historyRecycler = historyRecycler;
    }
}
