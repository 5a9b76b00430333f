/*
 * Abstract binding for five RadioButtons and a label, tied to a SearchProductViewModel. Subclasses
 * implement setSearchViewModel and must assign the protected viewModel field, because
 * getSearchViewModel only returns it.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.search.SearchProductViewModel;

public abstract class RadioGroupBinding extends ViewDataBinding {

    public final RadioButton firstRadio;

    public final RadioButton secondRadio;

    public final RadioButton thirdRadio;

    public final RadioButton fourthRadio;

    public final RadioButton fifthRadio;

    public final TextView label;

    protected SearchProductViewModel viewModel;

    /**
     * The five RadioButtons share one type, so this parameter order alone decides which button is
     * first through fifth. Passing them in another order still compiles.
     */
    protected RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, RadioButton fourthRadio, RadioButton fifthRadio, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.fourthRadio = fourthRadio;
        this.fifthRadio = fifthRadio;
        this.label = label;
    }

    public abstract void setSearchViewModel(SearchProductViewModel viewModel);

    public SearchProductViewModel getSearchViewModel() {
        return viewModel;
    }
}
