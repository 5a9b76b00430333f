/*
 * Abstract binding for a list screen. Only subclasses or code in this package can write the
 * Category model, since no setter or getter is declared for it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.data.api.response.c21.category.Category;

/**
 * Exposes the RecyclerView, the emptyContainer and its emptyText. The category model is stored for
 * a subclass to bind.
 */
public abstract class ListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final ConstraintLayout emptyContainer;

    public final TextView emptyText;

    protected Category categoryModel;

    /**
     * Stores the three views in the order received, with no null check, after ViewDataBinding has
     * recorded the root and the local field count.
     */
    protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ConstraintLayout emptyContainer, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyContainer = emptyContainer;
        this.emptyText = emptyText;
    }
}
