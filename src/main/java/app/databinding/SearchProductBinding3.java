/*
 * Exposes two RadioButtons and a count TextView from one layout and declares a protected
 * SearchProductViewModel variable with no setter or getter, so the view model is reachable only
 * through that protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.search.SearchProductViewModel;

public abstract class SearchProductBinding3 extends ViewDataBinding {

    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final TextView countText;
    protected SearchProductViewModel viewModel;

    protected SearchProductBinding3(Object _bindingComponent, View _root, int _localFieldCount, RadioButton firstRadio, RadioButton secondRadio, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.countText = countText;
    }
}
