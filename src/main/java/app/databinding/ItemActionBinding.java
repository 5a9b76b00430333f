/*
 * Exposes the views of a row with two icons, a label and a divider, together with three bindable
 * values: a title, a subtitle and a click listener. Each value has an abstract setter for a
 * subclass to implement and a getter that only returns the protected field. So every getter
 * reports null until the matching setter has run.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemActionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconLeft;

    @NonNull
    public final AppCompatImageView iconRight;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final View divider;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mSubtitle;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Views are assigned in parameter order; swapping the two AppCompatImageView arguments would
     * still compile but bind each icon to the other field.
     */
    protected ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iconLeft, AppCompatImageView iconRight, TextView labelText,
        View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.labelText = labelText;
        this.divider = divider;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setTitle(@Nullable String title);

    public String getTitle() {
        return mTitle;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    public String getSubtitle() {
        return mSubtitle;
    }
}
