/*
 * Abstract binding holding one WebView, with an EmailInputFragment as its view model variable. The
 * subclass implements setViewModel, and getViewModel returns whatever was stored in mViewModel, or
 * null before that.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.email.EmailInputFragment;

public abstract class WebPageBinding2 extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected EmailInputFragment mViewModel;

  protected WebPageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable EmailInputFragment viewModel);

    public EmailInputFragment getViewModel() {
        return mViewModel;
    }
}
