/*
 * Holds the views of a search-results screen with an app bar, and exposes a SearchResultsViewModel
 * slot for data binding. A concrete subclass passes every view to the protected constructor, which
 * keeps each one in a final field. The subclass also implements setViewModel, while getViewModel
 * reads the @Bindable field back. Nothing in this class binds data itself, so how views react to
 * the model is decided entirely by the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.draneno.app.presentation.common.widget.InfoView;
import app.search.SearchResultsViewModel;

public abstract class AbstractAppBarBinding extends ViewDataBinding {

    @Bindable
    protected SearchResultsViewModel appBarViewModel;

    public final AppBarLayout appBar;

    public final CheckBox checkBox;

    public final ToggleButton toggleButton;

    public final FloatingActionButton sortButton;

    public final FloatingActionButton filterButton;

    /**
     * This is the binding of an included layout rather than a plain view, so its own views are
     * reached through it.
     */
    public final ResultCountBinding resultCount;

    public final InfoView infoView;

    public final LinearLayout filterLayout;

    public final RecyclerView itemList;

    protected AbstractAppBarBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBar, CheckBox checkBox, ToggleButton toggleButton,
        FloatingActionButton sortButton, FloatingActionButton filterButton,
        ResultCountBinding resultCount, InfoView infoView, LinearLayout filterLayout,
        RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.checkBox = checkBox;
        this.toggleButton = toggleButton;
        this.sortButton = sortButton;
        this.filterButton = filterButton;
        this.resultCount = resultCount;
        this.infoView = infoView;
        this.filterLayout = filterLayout;
        this.itemList = itemList;
    }

    /**
     * Left abstract so the concrete binding decides how the model reaches its views; null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable SearchResultsViewModel viewModel);

    public SearchResultsViewModel getViewModel() {
        return appBarViewModel;
    }

}
