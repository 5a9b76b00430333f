/*
 * Provides the blog-specific hooks for C21BlogPinListViewModel's pinned list. A pin maps to a
 * follow request and an unpin to an unfollow request, both on FollowRepository. The source pages
 * the followed-blog list. Rows are wrapped as PinItemBlog, and pin state lives in each blog's
 * following flag, which revertPinState and updateFollowStatus rewrite as copies.
 */
package jp.draneno.app.presentation.timeline

import com.pal.shopapp.R
import app.account.FollowRepository
import app.account.TrackingRepository
import app.model.BlogData
import app.model.BlogResponse
import app.model.FollowContents
import app.model.StaffData
import io.reactivex.rxjava3.core.Single
import me.tatarka.bindingcollectionadapter2.ItemBinding

class TimelineBlogPinViewModel(
        private val followRepository: FollowRepository,
        trackingRepository: TrackingRepository
) : C21BlogPinListViewModel<BlogData>(trackingRepository) {

    // 27 is the data binding variable id of the item
    private val binding = ItemBinding.of<BlogData>(27, R.layout.item_timeline_blog)

    override fun load() {
        // Empties items before the base class loads, so a new load starts from an empty list.
        items.clear()
        super.load()
    }

    /**
     * フォローボタンを画面から操作した時に、対応する投稿のフォロー状態も合わせる
     */
    fun updateFollowStatus(statusList: Map<String, Boolean>) {
        statusList.entries.forEach {
            val brandId = it.key
            val hasPin = it.value

            // Only the first row with this id whose following differs is replaced by a copy, and a
            // key with no such row is skipped.
            val index = items.indexOfFirst {
                it.id == brandId && it.following != hasPin
            }.let {
                if (it != -1) {
                    it
                } else {
                    null
                }
            } ?: return@forEach

            items[index] = items[index].copy(following = hasPin)
        }
    }

    override fun wrapItem(item: BlogData): PinItem<BlogData> {
        return PinItem.PinItemBlog(item)
    }

    override fun requestPin(item: PinItem<BlogData>): Single<FollowContents> {
        // Pinning a blog is a follow request; requestUnpin sends the matching unfollow request.
        return followRepository.followBlog(item.value)
    }

    override fun requestUnpin(item: PinItem<BlogData>): Single<FollowContents> {
        return followRepository.unfollowBlog(item.value)
    }

    override val bindingConfig: ItemBinding<BlogData>
        get() = binding

    override fun toSelectedPin(item: BlogData): StaffData? {
        return item.staff
    }

    override fun getSource(): Single<BlogResponse> {
        // Pages 30 rows at a time from the base class's offset.
        return followRepository.fetchBlogList(limit = 30, offset = this.offset)
    }

    override fun revertPinState(index: Int, item: PinItem<BlogData>, pinState: Boolean) {
        // Writes pinState back at index as a copy of the wrapped blog.
        items[index] = item.value.copy(following = pinState)
    }
}
