/*
 * Wraps a layout whose one referenced view is a RecyclerView, plus a nullable Boolean flag. A
 * subclass implements setFlag, and getFlag returns the stored value. That value stays null until
 * set, so unboxing it to boolean without a check would throw.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BooleanToggleBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected Boolean flag;

    protected BooleanToggleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setFlag(@Nullable Boolean flag);

    public Boolean getFlag() {
        return flag;
    }
}
