/*
 * Holds a LinearLayoutCompat content area and a WebView for a product detail video row, plus a
 * ProductViewModel slot. The static inflate methods build an instance from the
 * item_detail_product_video layout through ViewDataBinding.inflateInternal. The view model enters
 * only through the abstract setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pal.shopapp.R;

import jp.draneno.app.presentation.product.detail.ProductViewModel;

public abstract class ProductDetailVideoBinding extends ViewDataBinding {
  public final LinearLayoutCompat contentLayout;

  public final WebView videoView;

  protected ProductViewModel mViewModel;

  protected ProductDetailVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat contentLayout, WebView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.videoView = videoView;
  }

  /**
   * Uses DataBindingUtil's default component, then defers to the four-argument overload;
   * attachToRoot follows LayoutInflater, adding the inflated view to root when true.
   */
  public static ProductDetailVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pick the binding component; the cast to ProductDetailVideoBinding relies on
   * that layout resource producing this binding type.
   */
  @Deprecated
  public static ProductDetailVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ProductDetailVideoBinding>inflateInternal(inflater, R.layout.item_detail_product_video, root, attachToRoot, component);
  }

  public abstract void setViewModel(ProductViewModel vm);

    /**
     * Returns the field directly; nothing here writes it.
     */
    public ProductViewModel getViewModel() {
        return mViewModel;
    }
}
