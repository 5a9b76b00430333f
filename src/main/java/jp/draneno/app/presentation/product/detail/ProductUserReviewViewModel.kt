/*
 * Pages user reviews through PagedViewModel. getSource fetches with the current params, and
 * onPageLoaded copies the reviews into reviewItems, which the list renders through itemBinding,
 * and publishes the count for the title. An empty result or an error sets the count to 0, and an
 * empty result also shows a message state. Loading starts on the owner's ON_CREATE and again
 * whenever the activity refreshes with new params.
 */
package jp.draneno.app.presentation.product.detail

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.account.TrackingRepository
import app.account.ContentRepository
import app.callback.PagedViewModel
import app.cart.SearchUserReviewItem
import app.launch.SingleLiveEvent
import app.params.UserReviewParams
import app.theme.Review
import app.theme.UserReview
import analytics.screen.ScreenName
import com.pal.shopapp.R
import jp.draneno.app.presentation.common.widget.ScreenState
import me.tatarka.bindingcollectionadapter2.ItemBinding
import io.reactivex.rxjava3.core.Single
class ProductUserReviewViewModel(
        private val searchRepository: ContentRepository,
        private val trackingRepository: TrackingRepository,
        private val searchUserReviewItem: SearchUserReviewItem
) : PagedViewModel<UserReview>(),
        LifecycleObserver {

    /**
     * Has to be assigned before getSource runs. hasParams lets callers check this without risking
     * an exception.
     */
    lateinit var params: UserReviewParams

    /**
     * Starts at 0, so the title shows 0 until the first page arrives.
     */
    val itemCountData = MutableLiveData<Int>(0)

    private val unitEvent1 = SingleLiveEvent<Unit>()

    private val unitEvent2 = SingleLiveEvent<Unit>()

    private val unitEvent3 = SingleLiveEvent<Unit>()

    val searchUserReviewEvent = SingleLiveEvent<SearchUserReviewItem>()

    val reviewItems = ObservableArrayList<Review>()

    val itemBinding: ItemBinding<Review> = ItemBinding.of { itemBinding, _, _ ->
        // 27 is the data binding variable id
        itemBinding.set(27, R.layout.item_product_user_review)
    }

    private fun updateReviews(userReview: UserReview) {
        // A null list returns early and keeps the current items and count. Clearing before addAll
        // replaces the contents instead of appending, so a page of 12 reviews leaves exactly 12
        // items and a count of 12.
        val reviews = userReview.reviewList ?: return
        reviewItems.clear()
        reviewItems.addAll(reviews)
        itemCountData.value = reviews.size
    }

    override fun getSource(): Single<UserReview> {
        // Throws if params was never assigned.
        return searchRepository.fetchSearchFilters(params)
    }

    public override fun onError(throwable: Throwable) {
        super.onError(throwable)
        itemCountData.value = 0
    }

    public override fun onPageLoaded(data: UserReview) {
        // A null list and an empty list both take the empty path below.
        if (!(data.reviewList.isNullOrEmpty())) {
            updateReviews(data)
            return
        }
        reviewItems.clear()
        itemCountData.value = 0
        // state comes from PagedViewModel and here switches the screen to the empty-result
        // message.
        state.set(ScreenState.MessageState(R.string.empty_search_result))
    }

    fun hasParams(): Boolean {
        return ::params.isInitialized
    }

    fun emitSearchUserReviewItem() {
        // Sends the item this view model was built with, which the activity forwards to the search
        // screen.
        this.searchUserReviewEvent.value = searchUserReviewItem
    }

    fun trackScreen() {
        trackingRepository.trackEventParam(ScreenName.アイテム詳細_ユーザーレビュー検索結果, "ProductUserReviewActivity")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        refresh()
    }
}
