/*
 * Abstract binding for the news detail screen. It has a FrameLayout root, an included
 * ToolbarBinding and an InfoView result, plus a NewsDetailViewModel variable that the subclass
 * applies.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.news.detail.NewsDetailViewModel;

public abstract class NewsDetailBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter and read back unchanged by getViewModel, so it is null before
     * the first set.
     */
    protected NewsDetailViewModel mViewModel;

    public final ToolbarBinding includedFrame;
    public final android.widget.FrameLayout mboundView0;
    public final InfoView result;

    protected NewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ToolbarBinding includedFrame
            , android.widget.FrameLayout mboundView0
            , InfoView result
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedFrame = includedFrame;
        this.mboundView0 = mboundView0;
        this.result = result;
    }

    public abstract void setViewModel(NewsDetailViewModel viewModel);

    public NewsDetailViewModel getViewModel() {
        return mViewModel;
    }
}
