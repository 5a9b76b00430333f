/*
 * Abstract binding for a card layout that exposes its title, divider, caption and icon views and
 * holds a BlogData view model and a Callback presenter. Subclasses implement both setters and must
 * write the protected fields, because the getters only return them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.model.BlogData;

public abstract class CardBinding extends ViewDataBinding {

    public final TextView title;

    public final View divider;

    public final TextView caption;

    public final AppCompatImageView icon;

    protected BlogData viewModel;

    protected Callback presenter;

    /**
     * Stores the four views after ViewDataBinding has recorded the root and the local field count;
     * none of the views is checked for null.
     */
    protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, View divider, TextView caption, AppCompatImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.divider = divider;
        this.caption = caption;
        this.icon = icon;
    }

    public abstract void setViewModel(BlogData viewModel);

    public BlogData getViewModel() {
        return viewModel;
    }

    public abstract void setPresenter(Callback presenter);

    public Callback getPresenter() {
        return presenter;
    }
}
