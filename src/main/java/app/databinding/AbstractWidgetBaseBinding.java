/*
 * Abstract data-binding base that only declares a protected ObservableField of ScreenState named
 * widgetList, with no setter or getter of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.common.widget.ScreenState;

public abstract class AbstractWidgetBaseBinding extends ViewDataBinding
{
    protected ObservableField<ScreenState> widgetList;
    
    protected AbstractWidgetBaseBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
