/*
 * Exposes the views of a home screen (top and bottom ConstraintLayouts, a banner icon, header and
 * footer texts and a RecyclerView of items) plus one bindable HomeViewModel. Concrete subclasses
 * supply the views through the constructor and implement setViewModel. Callers use the public
 * final fields to reach views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.home.HomeViewModel;

public abstract class HomeBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final AppCompatImageView bannerIcon;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView footerText;
    // variables
    @Bindable
    protected HomeViewModel viewModel;

    /**
     * Keeps the six views in the order given; the base constructor records the root and how many
     * observable fields may be registered.
     */
    protected HomeBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout topLayout
        , ConstraintLayout bottomLayout
        , AppCompatImageView bannerIcon
        , TextView headerText
        , RecyclerView itemList
        , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.bannerIcon = bannerIcon;
        this.headerText = headerText;
        this.itemList = itemList;
        this.footerText = footerText;
    }
    /**
     * Abstract, leaving storage of the model, change notification and rebind scheduling to the
     * subclass.
     */
    public abstract void setViewModel(@Nullable HomeViewModel ViewModel);

    public HomeViewModel getViewModel() {
        return viewModel;
    }
}
