/*
 * Exposes a thumbnail layout with a container, a divider and an image, bound to a number, a label
 * and a coordinate view model. Each variable has an abstract setter and a getter that returns the
 * stored field. Static inflate methods build the binding from the view_coordinate_thumbnail
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.timeline.detail.CoordinateViewModel;

public abstract class CoordinateThumbnailBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final View divider;
    public final AppCompatImageView thumbnail;

    /**
     * The number is a boxed Integer, so getNumber may return null, and unboxing it to int without
     * a check would throw.
     */
    protected Integer number;
    protected String label;
    protected CoordinateViewModel viewModel;

    protected CoordinateThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , View divider
        , AppCompatImageView thumbnail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.divider = divider;
        this.thumbnail = thumbnail;
    }
    public abstract void setNumber(@Nullable Integer number);

    public Integer getNumber() {
        return number;
    }
    public abstract void setLabel(@Nullable String label);

    public String getLabel() {
        return label;
    }
    public abstract void setViewModel(@Nullable CoordinateViewModel viewModel);

    public CoordinateViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Delegates to the four-argument overload, passing DataBindingUtil's default binding
     * component.
     */
    @NonNull
    public static CoordinateThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout under root, attaching it when attachToRoot is true, then casts the
     * result. The cast holds only while that layout's binding type is this class; otherwise it
     * throws ClassCastException.
     */
    @NonNull
    @Deprecated
    public static CoordinateThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CoordinateThumbnailBinding) ViewDataBinding.inflateInternal(inflater, com.pal.shopapp.R.layout.view_coordinate_thumbnail, root, attachToRoot, bindingComponent);
    }
}
