/*
 * Abstract binding for a product detail section of eight view references, among them an
 * ExpandableLayout, a TableView size table and a UnisizeBanner, driven by one ProductViewModel.
 * The subclass implements setViewModel, and getViewModel reads mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrencoskun.tableview.TableView;

import jp.co.daldeto.unisizesdk.UnisizeBanner;
import jp.draneno.app.presentation.product.detail.ProductViewModel;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ProductDetailBinding7 extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TableView sizeTable;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final UnisizeBanner unisizeBanner;

  protected ProductViewModel mViewModel;

  /**
   * Arguments are positional. topDivider and bottomDivider share the type View, so passing them in
   * swapped order compiles yet binds the wrong divider.
   */
  protected ProductDetailBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, View topDivider, View bottomDivider, ExpandableLayout expandableLayout,
      LinearLayout container, TableView sizeTable, TextView descriptionText,
      UnisizeBanner unisizeBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.expandableLayout = expandableLayout;
    this.container = container;
    this.sizeTable = sizeTable;
    this.descriptionText = descriptionText;
    this.unisizeBanner = unisizeBanner;
  }

  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

    /**
     * Returns null until a model has been stored in mViewModel.
     */
    public ProductViewModel getViewModel() {
        return mViewModel;
    }
}
