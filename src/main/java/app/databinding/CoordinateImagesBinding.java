/*
 * Abstract binding base for a screen with a static image, a zoom-out view pager and title,
 * subtitle and body text, all driven by a CoordinateImagesViewModel. The constructor only stores
 * the six view references it is given. Subclasses implement setViewModel, and getViewModel hands
 * back whatever they stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.common.widget.HackyZoomOutViewPager;
import jp.draneno.app.presentation.timeline.detail.CoordinateImagesViewModel;

public abstract class CoordinateImagesBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final HackyZoomOutViewPager imagePager;
    public final ConstraintLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;

    protected CoordinateImagesViewModel mViewModel;

    protected CoordinateImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageView, HackyZoomOutViewPager imagePager, ConstraintLayout container,
            TextView titleText, TextView subtitleText, TextView bodyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.imagePager = imagePager;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
    }

    /**
     * Left to the concrete binding, which decides how the model's values reach the views held
     * above.
     */
    public abstract void setViewModel(CoordinateImagesViewModel viewModel);

    /**
     * Reads the protected field directly, so it returns null until a subclass has written
     * mViewModel.
     */
    public CoordinateImagesViewModel getViewModel() {
        return mViewModel;
    }
}
