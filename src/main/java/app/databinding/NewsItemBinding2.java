/*
 * Abstract binding for a page layout with an icon, a title and a subtitle, exposed as final
 * fields. It also has a WalkthroughPage field for subclasses to bind; there is no setter or getter
 * here, so only subclasses reach the page.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.walkthrough.WalkthroughPage;

public abstract class NewsItemBinding2 extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final TextView title;

  public final TextView subtitle;

  protected WalkthroughPage page;

  protected NewsItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }
}
