/*
 * Backs the new-arrivals blog timeline list. getSource fetches one page of the brand timeline for
 * the current brand and filterType, and the inherited loading flow fills items, which itemBinding
 * renders with listeners bound per row. A follow toggle is sent through FollowRepository; on
 * failure the row's following flag is put back, and on success the blog id is sent out through
 * followMessage or unfollowMessage. setFilter sets brand and filterType before it refreshes, so
 * the next source query uses them. The screen state moves between Loading, Empty and RetryError
 * through clearBlogs, updateEmptyState, onError and showRetryError.
 */
package jp.draneno.app.presentation.timeline

import android.view.View
import brand.DisplayBrand
import app.callback.Callback
import com.pal.shopapp.R
import app.launch.SingleLiveEvent
import app.extension.observeOnMainObservable
import app.filter.FilterType
import jp.draneno.app.presentation.common.C21BlogLoadableViewModel
import jp.draneno.app.presentation.common.widget.ScreenState
import app.account.FollowRepository
import app.account.ContentRepository
import app.account.TrackingRepository
import app.model.BlogData
import app.model.BlogResponse
import app.model.StaffData
import app.feed.ScreenType
import timber.log.Timber
import io.reactivex.rxjava3.core.Single
import me.tatarka.bindingcollectionadapter2.ItemBinding
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
class TimelineBlogNewViewModel(
    private val searchRepository: ContentRepository,
    private val followRepository: FollowRepository,
    private val trackingRepository: TrackingRepository
) : C21BlogLoadableViewModel<BlogData>() {

    val openBlogEvent = SingleLiveEvent<StaffData>()

    val blogSelectEvent = SingleLiveEvent<BlogData>()

    val retryEvent = SingleLiveEvent<Unit>()

    val navigateFollowBrandEvent = SingleLiveEvent<Unit>()

    val searchShopEvent = SingleLiveEvent<DisplayBrand>()

    val refreshEvent = SingleLiveEvent<Unit>()

    val errorEvent = SingleLiveEvent<Unit>()

    /**
     * Starts as the all-brands choice. Only setFilter replaces it, and getSource, startIndex and
     * the shop-search empty action read it.
     */
    private var brand: DisplayBrand = DisplayBrand.getAllBrand()

    /**
     * Only setFilter changes this, and it only ever assigns FOLLOW_SHOPS or NONE; the when
     * branches also handle FOLLOW_STAFF.
     */
    private var filterType: FilterType = FilterType.NONE

    // region Item Binding

    class ItemListener(private val model: TimelineBlogNewViewModel) : Callback<BlogData> {
        override fun onResult(item: BlogData) {
            // Emits the tapped row so an observer can act on that blog.
            model.blogSelectEvent.value = item
        }
    }

    // The numbers are data binding variable ids of the item layout
    private fun bindItem(itemBinding: ItemBinding<*>, position: Int, item: BlogData) {
        itemBinding
            .set(27, R.layout.item_timeline_blog)
            .bindExtra(29, ItemListener(this))
            .bindExtra(30, View.OnClickListener {
                // The double-bang means tapping a row whose staff is null throws, so rows bound
                // with this listener need a staff.
                openBlogEvent.value = item.staff!!
            })
            .bindExtra(31, View.OnClickListener {
                // updateFollow finds the row by reference, not by this captured position.
                updateFollow(position, item)
            })
    }

    private fun updateFollow(position: Int, item: BlogData) {
        // A null following counts as not following, so the tap sends a follow request. For
        // example, following = true gives followValue = false and an unfollow request.
        val followValue = item.following != true
        val request = if (followValue) followRepository.followBlog(item) else followRepository.unfollowBlog(item)
        request.observeOnMainObservable()
                .doOnSubscribe {
                    // refreshEvent fires on subscribe and loadingFinishedEvent fires after either
                    // success or error, so the two events bracket every request.
                    refreshEvent.call()
                }
                .doFinally {
                    loadingFinishedEvent.call()
                }
                .subscribeBy(
                    {
                        // Error path: it logs the error, puts the row back to its state before the
                        // tap, then fires errorEvent.
                        Timber.d(it)
                        // The identity check (===) finds this exact instance. If the list was
                        // reloaded or the row already replaced, the index is -1 and nothing is
                        // written.
                        val current = items.indexOfFirst { row -> row === item }
                        // !followValue is the state before the tap. For example, a failed follow
                        // (followValue true) writes following = false.
                        if (current != -1) items[current] = item.copy(following = !followValue)
                        errorEvent.call()
                    },
                    {
                        // Success path: it tracks the change with the blogs from the response,
                        // then emits the blog id on the message event for that direction. The
                        // row's following flag is not changed here.
                        trackingRepository.trackBlogItem(
                                item,
                                ScreenType.BLOG_LIST,
                                followValue,
                                it.blogs
                        )
                        if (followValue) {
                            followMessage.value = item.id
                        } else {
                            unfollowMessage.value = item.id
                        }
                    }
                )
                .addTo(disposables)
    }


    /**
     * Built from bindItem, so every row uses item_timeline_blog with its own listeners.
     */
    val itemBinding = ItemBinding.of<BlogData>(this::bindItem)

    // endregion

    override fun updateEmptyState(list: List<BlogData>?) {
        if(startIndex == -1 || (list != null && list.isNotEmpty())){
            state.set(ScreenState.Empty())
        } else{
            // Picks the empty-state action by filter. NONE and FOLLOW_STAFF navigate to brand
            // following, and FOLLOW_SHOPS opens shop search with the current brand.
            val pair = when (filterType) {
                FilterType.NONE, FilterType.FOLLOW_STAFF -> Pair(R.string.navigate_to_follow_brand, { navigateFollowBrandEvent.call() })
                FilterType.FOLLOW_SHOPS -> Pair(R.string.navigate_to_search_shop, { searchShopEvent.value = brand })
            }
            state.set(ScreenState.RetryError(startIndex, pair.first, pair.second))
        }
    }

    override val startIndex: Int
        get() = when (filterType) {
            // Resource chosen by filter and brand. For example, NONE with the all-brands choice
            // gives empty_timeline_blog_item, and NONE with one brand gives
            // empty_timeline_blog_new_filter_none.
            FilterType.NONE, FilterType.FOLLOW_STAFF -> if (brand.isAllBrand) R.string.empty_timeline_blog_item else R.string.empty_timeline_blog_new_filter_none
            FilterType.FOLLOW_SHOPS -> R.string.empty_timeline_blog_new_filter_shop
    }

    override fun getSource(): Single<BlogResponse> {
        // Pages by the base class's pageSize and offset and always passes isNewArrival = true.
        // doFinally fires scrollToTopEvent after either success or error.
        return searchRepository
                .fetchBrandTimeline(brand, filterType, isNewArrival = true, limit = pageSize, offset = offset)
                .observeOnMainObservable()
                .doFinally { scrollToTopEvent.call() }
    }

    override fun load() {
        // Clears the current rows before the base class loads, so a new load starts from an empty
        // list.
        items.clear()
        super.load()
    }

    fun clearBlogs() {
        // Shows the loading state while the list is emptied.
        state.set(ScreenState.Loading())
        items.clear()
    }

    fun setFilter(displayBrand: DisplayBrand?, filter: FilterType?) {
        // If either argument is null the call does nothing, and the previous brand, filter and
        // list stay.
        if (displayBrand == null || filter == null) {
            return
        }
        this.brand = displayBrand
        // The filter argument is only checked for null. The type comes from comparing the brand's
        // string with the follow-shop brand's string.
        this.filterType = when(displayBrand.string) {
            DisplayBrand.getFollowShop().string -> FilterType.FOLLOW_SHOPS
            else -> FilterType.NONE
        }
        // refresh runs only after brand and filterType are set, so getSource queries with the new
        // values.
        super.refresh()
    }

    /**
     * フォローボタンを画面から操作した時に、対応する投稿のフォロー状態も合わせる
     */
    fun updateFollowStatus(statusList: Map<String, Boolean>) {
        // 対象の IDを検索
        statusList.entries.forEach {
            val shopId = it.key
            val newFollowStatus = it.value

            // Only the first row with this id whose following differs is updated, and rows already
            // in the wanted state are skipped. For example, {"42" to true} with row "42" at index
            // 3 following false replaces index 3 with a copy that has following true.
            val index = items.indexOfFirst { blog ->
                blog != null && blog.id == shopId && blog.following != newFollowStatus
            }.let { i ->
                if (i != -1) {
                    i
                } else {
                    null
                }
            } ?: return@forEach

            // A copy is written back instead of changing the row, so the list sees a replacement
            // at that index.
            items[index] = (items[index] as BlogData).copy(following = newFollowStatus)
        }
    }

    override fun onError(throwable: Throwable) {
        // Same state as showRetryError: the error message with a retry callback that fires
        // retryEvent.
        state.set(ScreenState.RetryError(messageRes = errorMessageRes) { retryEvent.call() })
    }

    // region ScrollToTop

    val scrollToTopEvent = SingleLiveEvent<Unit>()

    // endregion

    // region Loading

    val loadingFinishedEvent = SingleLiveEvent<Unit>()

    // endregion

    // region Message

    val followMessage = SingleLiveEvent<String>()

    /**
     * Both events carry the blog id after a successful follow or unfollow in updateFollow.
     */
    val unfollowMessage = SingleLiveEvent<String>()
    //endregion

    fun showRetryError(){
        state.set(ScreenState.RetryError(messageRes = errorMessageRes) { retryEvent.call() })
    }
}
