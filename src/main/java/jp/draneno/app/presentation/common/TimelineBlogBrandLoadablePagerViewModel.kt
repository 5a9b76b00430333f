/*
 * Holds the brand filter list shown with the blog timeline and the brand currently chosen as the
 * filter. Brands come from the repository through getSource; onPageLoaded stores them, and
 * rebuildBlogList splits them by following status into visibleBlogs. The rebuild then makes sure
 * the brand stored in followRepository is present and posts a scroll position. Taps reach
 * BlogSelectListener, which either asks for a refresh or stores the choice in followRepository,
 * republishes it to four single-shot events and sends tracking. selectedTab starts at 2 and
 * decides both the list layout and the tracking names.
 */
package jp.draneno.app.presentation.common

import app.account.AnalyticsTracker
import app.account.C21Repository
import app.account.FollowRepository
import analytics.screen.ScreenName
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import brand.DisplayBrand
import app.callback.Callback
import app.callback.PagedViewModel
import com.pal.shopapp.R
import app.feed.ListTab
import app.launch.SingleLiveEvent
import app.model.BrandData

open class TimelineBlogBrandLoadablePagerViewModel(
    private val trackingRepository: AnalyticsTracker,
    private val followRepository: FollowRepository,
    private val brandRepository: C21Repository
) : PagedViewModel<List<BrandData>>(), LifecycleObserver {
    val refreshEvent = SingleLiveEvent<Unit>()
    val scrollPosition = SingleLiveEvent<Int>()
    val selectedTab = ObservableField(2)
    val loading = MutableLiveData(true)
    val selectedBlog = SingleLiveEvent<DisplayBrand>()
    val selectedBlogUpdate = SingleLiveEvent<DisplayBrand>()
    val selectedBlogRefresh = SingleLiveEvent<DisplayBrand>()
    val selectedBlogToggle = SingleLiveEvent<DisplayBrand>()
    val toastEvent = SingleLiveEvent<Unit>()
    val dialogEvent = SingleLiveEvent<Unit>()
    val snackbarEvent = SingleLiveEvent<Unit>()
    val refreshing = MutableLiveData(false)
    private var allBlogs: List<BrandData> = listOf()
    val visibleBlogs = ObservableArrayList<DisplayBrand>()

    /**
     * Each row uses the brand-condition layout, a flag that is true only for the item equal to the
     * selected brand, and a new listener bound to this model.
     */
    val itemBinding: me.tatarka.bindingcollectionadapter2.ItemBinding<DisplayBrand> = me.tatarka.bindingcollectionadapter2.ItemBinding.of<DisplayBrand> { itemBinding, _, item ->
        itemBinding
            .set(27, R.layout.item_brand_condition)
            .bindExtra(
                42,
                item == selectedBlog.value
            )
            .bindExtra(9, BlogSelectListener(this@TimelineBlogBrandLoadablePagerViewModel))
    }

    /**
     * Handles a tap on a brand row.
     */
    class BlogSelectListener(private val model: TimelineBlogBrandLoadablePagerViewModel) : Callback<DisplayBrand> {
        override fun onResult(item: DisplayBrand) {
            // The add-brand entry only fires refreshEvent and returns before the refreshing guard
            // is checked.
            if (item.isAddBrand) {
                model.refreshEvent.call()
                return
            }

            // Taps are dropped while refreshing is true; otherwise the flag is set before tracking
            // and selection run. The !! relies on refreshing starting as false.
            if (model.refreshing.value!!) return

            model.refreshing.value = true
            model.trackBlogSelection(model.selectedTab.get(), item)
            model.selectBlog(item)
        }
    }

    /**
     * followRepository.displayBrand is the value read here, and the same brand is pushed to all
     * four events so that each observer gets its own one-shot notice.
     */
    private fun refreshSelection() {
        selectedBlog.value = followRepository.displayBrand
        selectedBlogUpdate.value = selectedBlog.value
        selectedBlogRefresh.value = selectedBlog.value
        selectedBlogToggle.value = selectedBlog.value
    }

    /**
     * visibleBlogs is emptied as soon as a source is requested, so the list stays empty until
     * onPageLoaded rebuilds it.
     */
    override fun getSource(): io.reactivex.rxjava3.core.Single<List<BrandData>> {
        this.visibleBlogs.clear()
        return brandRepository.fetchStoredItems()
    }

    /**
     * A tab of null or 0 maps to the new-posts names, 1 to popular and 2 to recommended; any other
     * value records nothing.
     */
    private fun trackTabView() {
        when (selectedTab.get()) {
            null, 0 -> {
                trackingRepository.trackBrandListScreen(ListTab.TIMELINE_BLOG_NEW, followRepository.displayBrand)
                trackingRepository.trackEventParam(ScreenName.ブログ一覧_新着, "TimelineBlogPagerFragment")
            }
            1 -> {
                trackingRepository.trackBrandListScreen(
                    ListTab.TIMELINE_BLOG_POPULAR,
                    followRepository.displayBrand
                )
                trackingRepository.trackEventParam(ScreenName.ブログ一覧_人気, "TimelineBlogPagerFragment")
            }
            2 -> {
                trackingRepository.trackBrandListScreen(
                    ListTab.TIMELINE_BLOG_RECOMMEND,
                    followRepository.displayBrand
                )
                trackingRepository.trackEventParam(ScreenName.ブログ一覧_おすすめ, "TimelineBlogPagerFragment")
            }
        }
    }

    /**
     * Matches on the string field rather than on equality, and posts the position one before the
     * match. For example, a match at index 3 posts 2; with no match, indexOfFirst gives -1 and -2
     * is posted.
     */
    private fun scrollToSelected() {
        val index =
            visibleBlogs.indexOfFirst { selectedBlog.value?.string == it.string }
        scrollPosition.value = index - 1
    }

    /**
     * Falls back to the all-brand entry when the stored brand is not in the visible list, then
     * republishes the selection.
     */
    private fun ensureSelected() {
        if (!visibleBlogs.contains(followRepository.displayBrand)) {
            followRepository.displayBrand = DisplayBrand.getAllBrand()
        }
        refreshSelection()
    }

    /**
     * Only the selectedBlog event falls back to all-brand; followRepository.displayBrand keeps its
     * value.
     */
    override fun onError(throwable: Throwable) {
        selectedBlog.value = DisplayBrand.getAllBrand()
        toastEvent.call()
        dialogEvent.call()
        snackbarEvent.call()
    }

    override fun onPageLoaded(item: List<BrandData>) {
        this.allBlogs = item
        rebuildBlogList()
    }

    fun selectBlog(selectedBrand: DisplayBrand) {
        followRepository.displayBrand = selectedBrand
        refreshSelection()
        trackTabView()
    }

    /**
     * following!! throws if any brand has a null flag. ensureSelected must run before
     * scrollToSelected, because the scroll reads selectedBlog as refreshSelection sets it.
     */
    fun rebuildBlogList() {
        val following = allBlogs.filter { blog -> blog.following!! }
        val notFollowing = allBlogs.filter { blog -> !blog.following!! }

        // Tab 2 uses the simple layout; every other tab, including null, uses the default one.
        val newList = if (selectedTab.get() == 2) {
            DisplayBrand.buildSimpleList(following, notFollowing)
        } else {
            DisplayBrand.buildDefaultList(following, notFollowing)
        }
        this.visibleBlogs.clear()
        this.visibleBlogs += newList
        ensureSelected()
        scrollToSelected()
    }

    /**
     * blog一覧のブログ絞り込みした時の
     */
    fun trackBlogSelection(tabPosition: Int?, item: DisplayBrand) {
        val brandName = item.displayName
        // A fixed label is chosen for tabs 0 to 2, and any other tab, including null, yields no
        // label.
        val tabName = when (tabPosition) {
            0 -> {
                "コーデ・ブログ_ブログ_新着"
            }
            1 -> {
                "コーデ・ブログ_ブログ_人気"
            }
            2 -> {
                "コーデ・ブログ_ブログ_おすすめ"
            }
            else -> {
                null
            }
        }

        // sendSetFilter runs only when both a brand name and a tab label exist, so a selection
        // without a display name, or on an unknown tab, goes untracked.
        if (brandName != null && tabName != null) {
            trackingRepository.sendSetFilter(
                screenName = tabName,
                contentGroup = "ブランド",
                contentID = brandName
            )
        }
    }

    companion object
}
