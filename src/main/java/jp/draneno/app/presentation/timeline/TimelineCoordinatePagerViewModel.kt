/*
 * Keeps track of which coordinate-list tab is selected, and sends a screen-tracking call whenever
 * a tab is chosen or the screen resumes. `selectTab` records the position in `tabType`, rebuilds
 * the display list for the first three tabs, and then tracks.
 */
package jp.draneno.app.presentation.timeline

import analytics.screen.ScreenName
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.launch.SingleLiveEvent
import app.filter.FilterType
import jp.draneno.app.presentation.common.TimelineCoordinateBrandLoadablePagerViewModel
import app.account.TrackingRepository
import app.account.C21Repository
import app.account.FollowRepository
import app.main.AppState
import app.feed.ListTab

class TimelineCoordinatePagerViewModel(
    private val trackingRepository: TrackingRepository,
    private val followRepository: FollowRepository,
    private val appScopeDataHolder: AppState,
    brandRepository: C21Repository
) :
    TimelineCoordinateBrandLoadablePagerViewModel(trackingRepository, followRepository, brandRepository)
{
    val selectedTabIndex = SingleLiveEvent<Int>()

    val filterType = ObservableField<FilterType>(FilterType.NONE)

    val tabTypeChanged = SingleLiveEvent<FilterType>()

    val tabTypeReselected = SingleLiveEvent<FilterType>()

    val pageTitle = SingleLiveEvent<CharSequence>()

    val tabVisible = SingleLiveEvent<Boolean>()

    /**
     * A null `tabType` is tracked as tab 0. Tabs 0 to 2 record the follow repository's current
     * `displayBrand` along with the screen. Tab 3 records its list screen without a brand. Other
     * values send nothing.
     */
    fun trackTabSelection() {
        when (tabType.get()) {
            0, null -> {
                trackingRepository.trackBrandListScreen(
                    ListTab.TIMELINE_COORDINATE_NEW, followRepository.displayBrand)
                trackingRepository.trackEventParam(
                    ScreenName.コーデ一覧_新着, "TimelineCoordinateNewFragment")
            }
            1 -> {
                trackingRepository.trackBrandListScreen(
                    ListTab.TIMELINE_COORDINATE_POPULAR, followRepository.displayBrand)
                trackingRepository.trackEventParam(
                    ScreenName.コーデ一覧_人気, "TimelineCoordinatePopularFragment")
            }
            2 -> {
                trackingRepository.trackBrandListScreen(
                    ListTab.TIMELINE_COORDINATE_RECOMMEND, followRepository.displayBrand)
                trackingRepository.trackEventParam(
                    ScreenName.コーデ一覧_おすすめ, "TimelineCoordinateRecommendFragment")
            }
            3 -> {
                trackingRepository.trackListScreen(ListTab.TIMELINE_COORDINATE_PIN)
                trackingRepository.trackEventParam(
                    ScreenName.コーデ一覧_お気に入り, "TimelineCoordinatePinFragment")
            }
        }
    }

    /**
     * The order matters because `trackTabSelection` reads `tabType`, so it has to be set before
     * tracking runs. Example: `selectTab(3)` skips `rebuildDisplayList` and sends the pin-screen
     * tracking.
     */
    fun selectTab(pos: Int) {
        selectedTabIndex.post(pos)

        tabType.set(pos)

        if (tabType.get() == 0 || tabType.get() == 1 || tabType.get() == 2) {
            rebuildDisplayList()
        }
        trackTabSelection()
    }

    /**
     * This runs only if the view model is registered as an observer of a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        trackTabSelection()
    }
}
