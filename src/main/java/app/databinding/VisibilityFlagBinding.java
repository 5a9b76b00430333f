package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding base holding a RecyclerView and a nullable Boolean visibility flag that
 * subclasses set.
 */
public abstract class VisibilityFlagBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    /**
     * A boxed Boolean, so besides true and false it can be null, which it is until
     * setVisibilityFlag runs.
     */
    protected Boolean mVisibilityFlag;

    protected VisibilityFlagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setVisibilityFlag(Boolean visibilityFlag);

    /**
     * Returns the boxed value as stored; unboxing it while null throws NullPointerException.
     */
    public Boolean getVisibilityFlag() {
        return mVisibilityFlag;
    }
}
