/*
 * Presents a like row whose views (title and count text, a like icon, a ToggleButton and a
 * divider) are all fixed at construction. It has three inputs: blog data, a callback and a like
 * click listener. Each has an abstract setter for subclasses to implement and a getter that
 * returns the protected field unchanged, null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.Callback;
import app.model.BlogData;

public abstract class LikeButtonBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView likeIcon;
    @NonNull
    public final android.widget.ToggleButton likeToggle;
    @NonNull
    public final android.view.View divider;
    // variables
    @Nullable
    protected BlogData mLikeViewModel;
    @Nullable
    protected Callback mMemberViewModel;
    @Nullable
    protected android.view.View.OnClickListener mOnLikeClick;

    /**
     * The parameters follow the field order, and titleText and countText are both TextViews. Keep
     * both lists aligned when adding a view.
     */
    protected LikeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView countText
        , androidx.appcompat.widget.AppCompatImageView likeIcon
        , android.widget.ToggleButton likeToggle
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.countText = countText;
        this.likeIcon = likeIcon;
        this.likeToggle = likeToggle;
        this.divider = divider;
    }
    public abstract void setLikeViewModel(@Nullable app.model.BlogData LikeViewModel);

    public BlogData getLikeViewModel() {
        return mLikeViewModel;
    }
    /**
     * The member slot takes a Callback, the same type ClickBinding keeps in its own member field.
     */
    public abstract void setMemberViewModel(@Nullable app.callback.Callback MemberViewModel);

    public Callback getMemberViewModel() {
        return mMemberViewModel;
    }
    public abstract void setOnLikeClick(@Nullable android.view.View.OnClickListener OnLikeClick);

    public android.view.View.OnClickListener getOnLikeClick() {
        return mOnLikeClick;
    }

}
