/*
 * Abstract data binding for a layout with one Button, carrying a BannerPrimaryDetailViewModel
 * variable whose setter a concrete subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.member.BannerPrimaryDetailViewModel;

public abstract class BannerDetailBinding extends ViewDataBinding {
    public final Button button;
    protected BannerPrimaryDetailViewModel viewModel;

    protected BannerDetailBinding(final Object bindingComponent, final View root, final int localFieldCount, final Button button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }

    /**
     * getViewModel only returns the protected field, so an implementation must assign viewModel
     * for the getter to reflect the model.
     */
    public abstract void setViewModel(BannerPrimaryDetailViewModel viewModel);

    public BannerPrimaryDetailViewModel getViewModel() {
        return viewModel;
    }
}
