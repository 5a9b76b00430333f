/*
 * Abstract binding for a tab view with an icon and a label. Visibility comes from a
 * MutableLiveData<Boolean> that subclasses store in setVisible. The static inflate methods build
 * it from the view_news_tab layout with no parent, so callers must attach the returned root
 * themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pal.shopapp.R;

public abstract class NewsTabBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final TextView label;

  protected androidx.lifecycle.MutableLiveData<Boolean> visible;

  protected NewsTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  public abstract void setVisible(androidx.lifecycle.MutableLiveData<Boolean> visible);

    public androidx.lifecycle.MutableLiveData<Boolean> getVisible() {
        return visible;
    }

  public static NewsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent set to false, the inflated root is returned detached
    // and gets no layout params from a parent.
    return (NewsTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_news_tab, null, false, component);
  }
}
