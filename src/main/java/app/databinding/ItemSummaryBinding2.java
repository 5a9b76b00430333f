/*
 * Holds a row's title text, value text, icon and divider, and binds it to two inputs: a
 * CoordinateData model and a Callback item. Both setters are abstract. The getters hand back the
 * protected fields, which stay null until a subclass's setter assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.model.CoordinateData;

public abstract class ItemSummaryBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final AppCompatImageView iconImage;

    @Bindable
    protected CoordinateData mViewModel;

    @Bindable
    protected Callback mItem;

    /**
     * titleText and valueText share a type, so only argument order decides which TextView becomes
     * which field.
     */
    protected ItemSummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, View dividerView, TextView valueText, AppCompatImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.valueText = valueText;
        this.iconImage = iconImage;
    }

    public abstract void setViewModel(@Nullable CoordinateData viewModel);

    public CoordinateData getViewModel() {
        return mViewModel;
    }

    public abstract void setItem(@Nullable Callback item);

    public Callback getItem() {
        return mItem;
    }
}
