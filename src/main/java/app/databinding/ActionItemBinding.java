/*
 * Abstract binding for an item layout with an image and two text views. The views are fixed at
 * construction, while subclasses store the title, subtitle, icon and click listener through the
 * abstract setters for the getters to read back.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionItemBinding extends ViewDataBinding {
  public final AppCompatImageView image;

  public final TextView primaryText;

  public final TextView secondaryText;

  protected String mTitle;

  protected String mSubtitle;

  protected Drawable mIcon;

  protected View.OnClickListener mClickListener;

  /**
   * The three view references are assigned once here and exposed as public final fields, so
   * callers reach the views directly.
   */
  protected ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setTitle(String title);

    /**
     * Returns whatever the subclass's setTitle stored, or null before any title is set.
     */
    public String getTitle() {
        return mTitle;
    }

  public abstract void setSubtitle(String subtitle);

    public String getSubtitle() {
        return mSubtitle;
    }

  public abstract void setIcon(Drawable icon);

    public Drawable getIcon() {
        return mIcon;
    }

  public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

}
