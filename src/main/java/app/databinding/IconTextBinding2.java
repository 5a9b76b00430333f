/*
 * Abstract binding for an icon next to a label. It holds a click listener and a text String for a
 * subclass to bind. Subclasses implement both setters and must store the values in the protected
 * fields, since the getters return those fields unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding {

    public final AppCompatImageView icon;

    public final TextView label;

    protected View.OnClickListener onClickListener;

    protected String text;

    protected IconTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public abstract void setText(String text);

    public String getText() {
        return text;
    }
}
