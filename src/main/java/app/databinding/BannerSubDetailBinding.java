/*
 * Holds a banner layout's single button and the banner view model bound to it. The setter is left
 * to a concrete subclass, and getBannerViewModel just returns mBannerViewModel, which stays null
 * until that subclass assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.member.BannerSubDetailViewModel;

public abstract class BannerSubDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    protected BannerSubDetailViewModel mBannerViewModel;

    protected BannerSubDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public abstract void setBannerViewModel(@Nullable BannerSubDetailViewModel bannerViewModel);

    public BannerSubDetailViewModel getBannerViewModel() {
        return mBannerViewModel;
    }

}
