/*
 * Abstract data-binding base carrying one variable, an ObservableField of ScreenState named
 * widgetList. Subclasses implement setWidgetList to store it, and getWidgetList returns the stored
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.common.widget.ScreenState;

public abstract class AbstractWidgetListBinding extends ViewDataBinding {
    protected ObservableField<ScreenState> widgetList;
    
    protected AbstractWidgetListBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
    
    public abstract void setWidgetList(final ObservableField<ScreenState> widgetList);

    public ObservableField<ScreenState> getWidgetList() {
        return widgetList;
    }
}
