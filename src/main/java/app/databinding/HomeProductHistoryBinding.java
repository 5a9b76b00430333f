/*
 * Holds a product history section's views (a show-all ToggleButton, a LinearLayout container, an
 * InfoView and a RecyclerView). It also holds a HomeProductHistoryViewModel that subclasses set
 * through setViewModel and getViewModel reads back, null until then.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.home.HomeProductHistoryViewModel;

public abstract class HomeProductHistoryBinding extends ViewDataBinding {

    public final android.widget.LinearLayout container;
    public final jp.draneno.app.presentation.common.widget.InfoView infoView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.ToggleButton showAllButton;
    protected HomeProductHistoryViewModel mViewModel;

    /**
     * Constructor order (showAllButton, container, infoView, recyclerView) differs from field
     * declaration order; callers must follow this parameter list.
     */
    protected HomeProductHistoryBinding(Object bindingComponent, View root, int localFieldCount,
                                        android.widget.ToggleButton showAllButton, android.widget.LinearLayout container, jp.draneno.app.presentation.common.widget.InfoView infoView, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.showAllButton = showAllButton;
        this.container = container;
        this.infoView = infoView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(jp.draneno.app.presentation.home.HomeProductHistoryViewModel viewModel);

    public HomeProductHistoryViewModel getViewModel() {
        return mViewModel;
    }
}
