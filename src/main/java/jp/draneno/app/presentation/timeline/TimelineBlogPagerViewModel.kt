/*
 * Drives tab selection and screen tracking for the blog timeline pager. onTabSelected stores the
 * position in both selectedTab2 and the inherited selectedTab and rebuilds the list for the first
 * three tabs. It then tracks the view. onResume repeats the tracking, so coming back to the screen
 * logs the current tab again. trackTabView maps each tab position to a list tab, a screen name and
 * a tag.
 */
package jp.draneno.app.presentation.timeline

import analytics.screen.ScreenName
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.launch.SingleLiveEvent
import app.filter.FilterType
import jp.draneno.app.presentation.common.TimelineBlogBrandLoadablePagerViewModel
import app.account.C21Repository
import app.account.FollowRepository
import app.account.TrackingRepository
import app.main.AppState
import app.feed.ListTab

class TimelineBlogPagerViewModel(
        private val trackingRepository: TrackingRepository,
        private val followRepository: FollowRepository,
        private val appScopeDataHolder: AppState,
        brandRepository: C21Repository
) : TimelineBlogBrandLoadablePagerViewModel(trackingRepository, followRepository, brandRepository) {

    /**
     * Emits the raw tab position each time onTabSelected runs, next to the inherited selectedTab.
     */
    val selectedTab2 = SingleLiveEvent<Int>()
    val tabState: ObservableField<FilterType> = ObservableField(FilterType.NONE)
    val noneFilterEvent = SingleLiveEvent<FilterType>()
    val shopFilterEvent = SingleLiveEvent<FilterType>()
    val title = SingleLiveEvent<CharSequence>()

    val pinEnabledEvent = SingleLiveEvent<Boolean>()

    fun onTabSelected(tabPosition: Int) {
        selectedTab2.value = tabPosition
        selectedTab.set(tabPosition)
        // Positions 0 to 2 rebuild the list. Position 3, or any other, only stores the index and
        // tracks.
        when (selectedTab.get()) {
            0 -> {
                rebuildBlogList()
            }
            1 -> {
                rebuildBlogList()
            }
            2 -> {
                rebuildBlogList()
            }
        }
        trackTabView()
    }

    /**
     * Runs as a lifecycle callback on resume, so the tab currently shown is logged again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        trackTabView()
    }

    fun trackTabView() {
        when (selectedTab.get()) {
            // null is treated as the first tab, so tracking before any selection logs the
            // new-arrivals tab.
            null, 0 ->  {
                trackingRepository.trackBrandListScreen(
                    ListTab.TIMELINE_BLOG_NEW,
                    followRepository.displayBrand
                )
                trackingRepository.trackEventParam(ScreenName.ブログ一覧_新着, TAG_BLOG_TAB_NEW)
            }
            1 -> {
                trackingRepository.trackBrandListScreen(
                    ListTab.TIMELINE_BLOG_POPULAR,
                    followRepository.displayBrand
                )
                trackingRepository.trackEventParam(ScreenName.ブログ一覧_人気, TAG_BLOG_TAB_POPULAR)
            }
            2 -> {
                trackingRepository.trackBrandListScreen(
                    ListTab.TIMELINE_BLOG_RECOMMEND,
                    followRepository.displayBrand
                )
                trackingRepository.trackEventParam(ScreenName.ブログ一覧_おすすめ, TAG_BLOG_TAB_RECOMMEND)
            }
            3 ->{
                // The pin tab is tracked without a brand, unlike the other three tabs.
                trackingRepository.trackListScreen(ListTab.TIMELINE_BLOG_PIN)
                trackingRepository.trackEventParam(ScreenName.ブログ一覧_お気に入り, TAG_BLOG_TAB_PIN)
            }
        }
    }

    companion object {
        /**
         * Each tag is sent as the event parameter together with its matching screen name in
         * trackTabView.
         */
        private const val TAG_BLOG_TAB_NEW = "TimelineBlogNewFragment"
        private const val TAG_BLOG_TAB_PIN = "TimelineBlogPinFragment"
        private const val TAG_BLOG_TAB_POPULAR = "TimelineBlogPopularFragment"
        private const val TAG_BLOG_TAB_RECOMMEND = "TimelineBlogRecommendFragment"
    }

}
