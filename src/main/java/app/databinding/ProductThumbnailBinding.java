/*
 * Abstract binding for the product thumbnail layout. It holds four views as final fields and three
 * bindable variables: a boxed index, an ImageInfo variant and a ProductViewModel. The getters read
 * the protected fields, while the setters are abstract and left to a subclass. Both inflate
 * overloads end in inflateInternal with the view_detail_product_thumbnail layout id; the short
 * overload supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pal.shopapp.R;

import app.cart.ImageInfo;
import jp.draneno.app.presentation.product.detail.ProductViewModel;

public abstract class ProductThumbnailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View overlay;
    /**
     * Boxed Integer, so null is a legal value and getIndex may return null.
     */
    @Bindable
    protected Integer mIndex;
    @Nullable
    @Bindable
    protected ImageInfo variant;
    @Nullable
    @Bindable
    protected ProductViewModel viewModel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatImageView thumbnailView;

  protected ProductThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, View overlay, TextView titleText, AppCompatImageView thumbnailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.overlay = overlay;
    this.titleText = titleText;
    this.thumbnailView = thumbnailView;
  }

  /**
   * getVariant only reads the protected field, so it returns whatever the implementing subclass
   * stored there.
   */
  public abstract void setVariant(@Nullable ImageInfo variant);

    public ImageInfo getVariant() {
        return variant;
    }

    public abstract void setViewModel(@Nullable ProductViewModel viewModel);

    public ProductViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setIndex(@Nullable Integer index);

    public Integer getIndex() {
        return mIndex;
    }

    @NonNull
    public static ProductThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument overload accepts a null
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
    @Deprecated
    public static ProductThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductThumbnailBinding>inflateInternal(inflater, R.layout.view_detail_product_thumbnail, root, attachToRoot, component);
  }
}
