/*
 * Holds a FrameLayout container, a RadioGroup and two RadioButtons for a shop search tab, with a
 * ShopSearchTabViewModel that subclasses set through setViewModel and callers read through
 * getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.search.ShopSearchTabViewModel;

public abstract class SearchConditionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final RadioButton firstRadio;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton secondRadio;

    /**
     * Stores the container, both radio buttons and their group in parameter order after the base
     * records root and observed field count.
     */
    protected SearchConditionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameContainer
        , RadioButton firstRadio
        , RadioGroup radioGroup
        , RadioButton secondRadio
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.firstRadio = firstRadio;
        this.radioGroup = radioGroup;
        this.secondRadio = secondRadio;
    }
    /**
     * Abstract; the concrete subclass decides how the model reaches the radio buttons and the
     * container.
     */
    public abstract void setViewModel(@Nullable ShopSearchTabViewModel ViewModel);

    public ShopSearchTabViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Not marked Bindable, so assigning it notifies nothing by itself; null unless a subclass
     * assigns it.
     */
    @Nullable
    protected ShopSearchTabViewModel viewModel;
}
