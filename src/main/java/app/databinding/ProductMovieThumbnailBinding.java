/*
 * Abstract binding for a movie thumbnail tile: a FrameLayout container holding a thumbnail image,
 * an overlay view and an icon. Subclasses bind a position and a ProductViewModel through the
 * abstract setters, and the getters return what was stored, or null until set. The static inflate
 * methods create the tile from the view_detail_product_movie_thumbnail layout; the shorter one
 * delegates using the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pal.shopapp.R;

import jp.draneno.app.presentation.product.detail.ProductViewModel;

public abstract class ProductMovieThumbnailBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final AppCompatImageView thumbnail;

  public final View overlay;

  public final AppCompatImageView icon;

  /**
   * A boxed Integer, so an unset position reads as null, not zero.
   */
  protected Integer position;

  protected ProductViewModel viewModel;

  protected ProductMovieThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatImageView thumbnail, View overlay, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.thumbnail = thumbnail;
    this.overlay = overlay;
    this.icon = icon;
  }

  public abstract void setPosition(Integer position);

    public Integer getPosition() {
        return position;
    }

  public abstract void setViewModel(ProductViewModel viewModel);

    public ProductViewModel getViewModel() {
        return viewModel;
    }

  public static ProductMovieThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductMovieThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true, the root is added to parent; if parent is null, the root stays
    // detached.
    return (ProductMovieThumbnailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_detail_product_movie_thumbnail, parent, attachToParent, component);
  }
}
