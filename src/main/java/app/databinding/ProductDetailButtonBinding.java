/*
 * Binds a CartSkuInfo stock model to a button and a text view. The SKU's size name fills the text,
 * the stock message decides whether the button is visible or invisible, and tapping the button
 * hands the same stock model to the product view model's cart-share action. No observables are
 * registered, so changes arrive only through setStockModel (bit 0x1), setViewModel (0x4) or
 * invalidateAll (0x8). executeBindings takes and clears mDirtyFlags and then rebinds.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductDetailButtonBinding extends ProductStockDetailBinding implements ClickHandler.ClickListener {

  private long mDirtyFlags = -1;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // listeners
  private final android.view.View.OnClickListener mCallback1;


  private final ConstraintLayout root;

  public ProductDetailButtonBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ProductDetailButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed-field slots, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.TextView) bindings[1]
    );
    this.actionButton.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.stockText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.cart.CartSkuInfo cartSkuInfo = this.stockModel;
    app.product.model.StockMsg stockModelSkuInfoStockMsg = null;
    int stockModelSkuInfoStockMsgIsValidStoreStockButtonViewVISIBLEViewINVISIBLE = 0;
    java.lang.String stockModelSkuInfoSizeName = null;

    // 0x9 is 0x1|0x8, so a new view model (0x4) alone rebinds nothing; the view model is read only
    // when the button is tapped.
    if ((dirtyFlags & 0x9L) != 0) {



      // A null stock model or a null skuInfo leaves both the stock message and the size name null.
      if (cartSkuInfo != null) {
        // read stockModel.skuInfo
        app.product.model.SkuInfo stockModelSkuInfo = cartSkuInfo.getSkuInfo();
        // read stockModel.skuInfo.stockMsg
        if (stockModelSkuInfo != null) {
          stockModelSkuInfoStockMsg = stockModelSkuInfo.getStockMsg();
        } else {
          stockModelSkuInfoStockMsg = null;
        }
        // read stockModel.skuInfo.sizeName
        if (stockModelSkuInfo != null) {
          stockModelSkuInfoSizeName = stockModelSkuInfo.getSizeName();
        }
      } else {
        stockModelSkuInfoStockMsg = null;
      }


      // read stockModel.skuInfo.stockMsg.isValidStoreStockButton
      boolean stockModelSkuInfoStockMsgIsValidStoreStockButton = false;
      if (stockModelSkuInfoStockMsg != null) {
        // read stockModel.skuInfo.stockMsg.isValidStoreStockButton()
        stockModelSkuInfoStockMsgIsValidStoreStockButton = stockModelSkuInfoStockMsg.isValidStoreStockButton();
      }
    // A null message, or one whose isValidStoreStockButton is false, makes the button INVISIBLE,
    // which keeps its space in the layout, unlike GONE.
    if((dirtyFlags & 0x9L) != 0) {
      if(stockModelSkuInfoStockMsgIsValidStoreStockButton) {
            dirtyFlags |= 0x20L;
      }
      else {
            dirtyFlags |= 0x10L;
      }
    }


        // read stockModel.skuInfo.stockMsg.isValidStoreStockButton() ? View.VISIBLE : View.INVISIBLE
        stockModelSkuInfoStockMsgIsValidStoreStockButtonViewVISIBLEViewINVISIBLE = ((stockModelSkuInfoStockMsgIsValidStoreStockButton) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    // 0x8 is only set by invalidateAll
    if ((dirtyFlags & 0x8L) != 0) {

      this.actionButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      this.actionButton.setVisibility(stockModelSkuInfoStockMsgIsValidStoreStockButtonViewVISIBLEViewINVISIBLE);
      // A null size name is passed to the adapter as it is.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockText, stockModelSkuInfoSizeName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so every field change is reported as unhandled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setStockModel(app.cart.CartSkuInfo StockModel) {
    this.stockModel = StockModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 7 is the id that setVariable routes to this setter.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setViewModel(jp.draneno.app.presentation.product.detail.ProductViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Bit 0x4 is set only to request a pass; no view in executeBindings depends on it.
    notifyPropertyChanged(48);
    super.requestRebind();
  }


  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
        // stockModel
        app.cart.CartSkuInfo stockModel = this.stockModel;
        // viewModel
        jp.draneno.app.presentation.product.detail.ProductViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Both fields are copied when the click happens; a null view model makes the tap do
        // nothing, while a null stock model is still passed on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.openCartShare(stockModel);
        }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Ids 7, 29 and 48 are accepted; any other returns false.
    if (7 == variableId) {
      setStockModel((app.cart.CartSkuInfo) variable);
    }
    else if (29 == variableId) {
      setEventHandler((app.callback.Callback) variable);
    }
    else if (48 == variableId) {
      setViewModel((jp.draneno.app.presentation.product.detail.ProductViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the callback in the inherited colorModel field without setting a dirty bit or
   * requesting a rebind.
   */
  public void setEventHandler(app.callback.Callback EventHandler) {
    this.colorModel = EventHandler;
  }
}
