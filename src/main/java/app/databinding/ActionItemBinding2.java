/*
 * Abstract binding for an item layout that keeps final references to seven views and three
 * bindable values: a click listener, a Callback presenter and a BlogData view model. Subclasses
 * implement the setters and must store each value in its protected field, because each getter only
 * returns that field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.model.BlogData;

public abstract class ActionItemBinding2 extends ViewDataBinding {

    public final TextView label;

    public final View divider;

    public final AppCompatImageView icon;

    public final ToggleButton toggle;

    public final View separator;

    public final TextView subtitle;

    public final TextView detail;

    protected View.OnClickListener onClickListener;

    protected Callback presenter;

    protected BlogData viewModel;

    /**
     * The view arguments are assigned by parameter name, so callers must pass them in exactly this
     * order; swapping two TextViews would still compile but would bind the wrong view.
     */
    protected ActionItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView label, View divider, AppCompatImageView icon, ToggleButton toggle, View separator, TextView subtitle, TextView detail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.divider = divider;
        this.icon = icon;
        this.toggle = toggle;
        this.separator = separator;
        this.subtitle = subtitle;
        this.detail = detail;
    }

    public abstract void setViewModel(BlogData viewModel);

    public BlogData getViewModel() {
        return viewModel;
    }

    public abstract void setPresenter(Callback presenter);

    public Callback getPresenter() {
        return presenter;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }
}
