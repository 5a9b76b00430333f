/*
 * Exposes an icon view and a label view along with three bindable values: label text, click
 * listener and a badge count. Setters are abstract for a subclass; getters return the stored
 * fields. The label and listener read null, and the badge count reads 0, until they are set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLabelBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView labelText;

    @Bindable
    protected String mLabel;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * A primitive int, so unlike the other two fields it is never null and starts at 0.
     */
    @Bindable
    protected int mBadgeCount;

    protected ItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iconImage, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setBadgeCount(int badgeCount);

    public int getBadgeCount() {
        return mBadgeCount;
    }

    public abstract void setLabel(@Nullable String label);

    public String getLabel() {
        return mLabel;
    }
}
