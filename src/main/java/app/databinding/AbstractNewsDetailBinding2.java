/*
 * Abstract data-binding base holding a SwipeRefreshLayout fixed by the constructor and a
 * NewsDetailPalViewModel variable. Storing the variable is left to the subclass's setViewModel,
 * and getViewModel reads the protected field back.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.draneno.app.presentation.news.detail.NewsDetailPalViewModel;

public abstract class AbstractNewsDetailBinding2 extends ViewDataBinding
{
    public final SwipeRefreshLayout refreshLayout;
    protected NewsDetailPalViewModel viewModel;
    
    protected AbstractNewsDetailBinding2(final Object o, final View view, final int n, final SwipeRefreshLayout refreshLayout) {
        super(o, view, n);
        this.refreshLayout = refreshLayout;
    }
    
    public abstract void setViewModel(final NewsDetailPalViewModel viewModel);

    public NewsDetailPalViewModel getViewModel() {
        return viewModel;
    }
}
