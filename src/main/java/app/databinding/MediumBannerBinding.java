/*
 * Describes a medium banner item made of an image, a text, a divider and two ConstraintLayouts,
 * with one banner model bound through an abstract setter. inflate builds it from the item layout
 * resource, using the default binding component when the caller passes none. The getter simply
 * returns the model field, null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class MediumBannerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bannerImage;
    @NonNull
    public final android.widget.TextView bannerText;
    @NonNull
    public final View bannerDivider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bannerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bannerFrame;
    // variables
    @Nullable
    protected app.model.MediumBannerInfo mBannerViewModel;

    /**
     * bannerLayout and bannerFrame are both ConstraintLayouts and bannerDivider is a plain View.
     * Exchanging the two layouts at the call site would compile and bind the wrong container.
     */
    protected MediumBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView bannerImage
        , android.widget.TextView bannerText
        , androidx.constraintlayout.widget.ConstraintLayout bannerLayout
        , androidx.constraintlayout.widget.ConstraintLayout bannerFrame
        , View bannerDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.bannerText = bannerText;
        this.bannerDivider = bannerDivider;
        this.bannerLayout = bannerLayout;
        this.bannerFrame = bannerFrame;
    }
    public abstract void setBannerViewModel(@Nullable app.model.MediumBannerInfo BannerViewModel);

    public app.model.MediumBannerInfo getBannerViewModel() {
        return mBannerViewModel;
    }

    /**
     * Delegates to the four-argument form with DataBindingUtil's default component, which is null
     * unless the app has registered one.
     */
    @NonNull
    public static MediumBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MediumBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal already returns its type argument, so the explicit cast adds no
        // conversion. It fails at runtime only if the layout resource maps to a different binding
        // class.
        return (MediumBannerBinding)androidx.databinding.ViewDataBinding.<MediumBannerBinding>inflateInternal(inflater, com.pal.shopapp.R.layout.item_medium_banner, root, attachToRoot, bindingComponent);
    }

}
