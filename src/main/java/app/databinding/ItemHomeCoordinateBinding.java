/*
 * Abstract binding for a home coordinate item layout. It holds a coordinate model and three
 * callbacks, which subclasses set through the abstract setters and the getters read back. The
 * static inflate methods create the binding from the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.model.CoordinateData;

import com.pal.shopapp.R;

public abstract class ItemHomeCoordinateBinding extends ViewDataBinding {
  protected CoordinateData mModel;

  protected Callback mPrimaryItem;

  protected Callback mSecondaryItem;

  protected Callback mTertiaryItem;

  protected ItemHomeCoordinateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses store the model in mModel, which getModel returns, null until set.
   */
  public abstract void setModel(CoordinateData model);

    public CoordinateData getModel() {
        return mModel;
    }

  public abstract void setPrimaryItem(Callback primaryItem);

    public Callback getPrimaryItem() {
        return mPrimaryItem;
    }

  public abstract void setSecondaryItem(Callback secondaryItem);

    public Callback getSecondaryItem() {
        return mSecondaryItem;
    }

  public abstract void setTertiaryItem(Callback tertiaryItem);

    public Callback getTertiaryItem() {
        return mTertiaryItem;
    }

  public static ItemHomeCoordinateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCoordinateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.item_home_coordinate, optionally attaching it to root, and casts the
    // result to this type.
    return (ItemHomeCoordinateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_coordinate, root, attachToRoot, component);
  }
}
