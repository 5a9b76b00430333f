/*
 * Holds a single review RecyclerView and a review condition view model. The model enters through
 * the abstract setter and is returned unchanged by the getter, null until a subclass stores it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchReviewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reviewList;
    // variables
    @Nullable
    protected jp.draneno.app.presentation.product.detail.SearchUserReviewConditionViewModel mReviewConditionViewModel;

    protected SearchReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView reviewList
    ) {
        // _localFieldCount goes to the base class unchanged and tells it how many observable
        // fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewList = reviewList;
    }
    public abstract void setReviewConditionViewModel(@Nullable jp.draneno.app.presentation.product.detail.SearchUserReviewConditionViewModel ReviewConditionViewModel);

    public jp.draneno.app.presentation.product.detail.SearchUserReviewConditionViewModel getReviewConditionViewModel() {
        return mReviewConditionViewModel;
    }

}
