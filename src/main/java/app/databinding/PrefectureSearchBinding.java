/*
 * Holds cancel and confirm Buttons and a RecyclerView of prefectures, with a
 * SearchConditionPrefectureViewModel that subclasses set through setViewModel and callers read
 * through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.search.SearchConditionPrefectureViewModel;

public abstract class PrefectureSearchBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final RecyclerView prefectureList;

    /**
     * Stores the three views after the base records the root and the observed field count.
     */
    protected PrefectureSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton
        , Button confirmButton
        , RecyclerView prefectureList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.prefectureList = prefectureList;
    }
    /**
     * Abstract; the subclass decides how the model reaches the list and the two buttons.
     */
    public abstract void setViewModel(@Nullable SearchConditionPrefectureViewModel ViewModel);

    public SearchConditionPrefectureViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Not marked Bindable, so assigning it notifies nothing by itself; it stays null unless a
     * subclass assigns it.
     */
    @Nullable
    protected SearchConditionPrefectureViewModel viewModel;
}
