/*
 * Abstract data-binding class with two bindable inputs, each set through its own abstract setter
 * and read back by a plain getter that returns the protected field. The setters are independent,
 * so a caller may assign the model and the callback in either order. Neither getter adds a check,
 * and each returns null until its field is assigned.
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
import app.model.NewsData;

/**
 * Selectable list row: indicator view, label, check icon and sub-label, bound to a NewsData
 * plus a Callback.
 */
public abstract class SelectableItemBinding extends ViewDataBinding {
    @NonNull
    public final View selectionIndicator;
    @NonNull
    public final TextView label;
    @NonNull
    public final AppCompatImageView checkIcon;
    @NonNull
    public final TextView subLabel;

    @Bindable
    protected NewsData mItemModel;

    @Bindable
    protected Callback mState;

    /**
     * The four view references are final and fixed here; the first three arguments go to
     * ViewDataBinding unchanged.
     */
    protected SelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
                                    , View selectionIndicator
                                    , TextView label
                                    , AppCompatImageView checkIcon
                                    , TextView subLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectionIndicator = selectionIndicator;
        this.label = label;
        this.checkIcon = checkIcon;
        this.subLabel = subLabel;
    }

    public abstract void setItemModel(@Nullable NewsData itemModel);

    public NewsData getItemModel() {
        return mItemModel;
    }

    public abstract void setState(@Nullable Callback state);

    public Callback getState() {
        return mState;
    }
}
