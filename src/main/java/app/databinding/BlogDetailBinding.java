/*
 * Holds the view references for a blog detail screen, a title TextView and a comment RecyclerView,
 * both fixed at construction. It also keeps two nullable variable slots, an item and a view model,
 * that only subclasses can read because the class exposes no getters for them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BlogDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView commentList;
    // variables
    @Nullable
    protected item.BlogTagsItem mItem;
    @Nullable
    protected jp.draneno.app.presentation.timeline.detail.BlogViewModel mBlogViewModel;

    /**
     * No setters are declared for mItem or mBlogViewModel, so both stay null unless a
     * subclass assigns them.
     */
    protected BlogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , androidx.recyclerview.widget.RecyclerView commentList
    ) {
        // Java runs the base constructor before these assignments, so any code the base
        // constructor runs would still see titleText and commentList as null.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.commentList = commentList;
    }

}
