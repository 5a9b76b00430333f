/*
 * Abstract base that holds the views of a review detail layout as final public fields: price,
 * title, count and subtitle texts, a divider, a ScrollView, a CheckBox and the root
 * ConstraintLayout. It also declares two bindable variables, a selected flag and a
 * FollowInfoDialog review. Subclasses supply setSelected and setReview. The getters return the
 * protected fields, which stay false and null until a subclass assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dialog.FollowInfoDialog;

public abstract class ReviewDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView mPrice;

    @NonNull
    public final TextView mTitle;

    @NonNull
    public final View mDivider;

    @NonNull
    public final TextView mCount;

    @NonNull
    public final TextView mSubtitle;

    @NonNull
    public final ScrollView mScrollView;

    @NonNull
    public final CheckBox mCheckBox;

    @NonNull
    public final ConstraintLayout mRoot;

    protected boolean mSelected;
    protected FollowInfoDialog mReview;

    /**
     * Parameters come in the order price, divider, title, scrollView, checkBox, root1, count,
     * subtitle, which differs from the field declaration order. Callers must pass views
     * positionally in exactly this order.
     */
    protected ReviewDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView price
        , View divider
        , TextView title
        , ScrollView scrollView
        , CheckBox checkBox
        , ConstraintLayout root1
        , TextView count
        , TextView subtitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mPrice = price;
        this.mDivider = divider;
        this.mTitle = title;
        this.mScrollView = scrollView;
        this.mCheckBox = checkBox;
        // root1 fills the mRoot view field, while the separate root argument goes to
        // ViewDataBinding.
        this.mRoot = root1;
        this.mCount = count;
        this.mSubtitle = subtitle;
    }

    public abstract void setSelected(boolean selected);

    public boolean getSelected() {
        return mSelected;
    }
    public abstract void setReview(@Nullable FollowInfoDialog review);

    public FollowInfoDialog getReview() {
        return mReview;
    }

}
