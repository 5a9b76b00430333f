/*
 * Sends an analytics event for the follow-contents tab the user selects, naming the brand, shop or
 * staff screen for positions 0, 1 and 2, in the same order as TabType. Every event carries
 * "FollowContentsFragment" as its parameter, and positions outside 0..2 send nothing.
 */
package jp.draneno.app.presentation.menu.follow

import app.account.TrackingRepository
import analytics.screen.ScreenName
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

class FollowContentsViewModel(private val trackingRepository: TrackingRepository) : ViewModel(),
    LifecycleObserver {

    fun trackTab(selectedPosition: Int) {
        when (selectedPosition) {
            0 -> trackingRepository.trackEventParam(
                ScreenName.フォローコンテンツ_ブランド,
                "FollowContentsFragment"
            )
            1 -> trackingRepository.trackEventParam(
                ScreenName.フォローコンテンツ_ショップ,
                "FollowContentsFragment"
            )
            2 -> trackingRepository.trackEventParam(
                ScreenName.フォローコンテンツ_スタッフ,
                "FollowContentsFragment"
            )
        }
    }


    /**
     * Called on each selection, so picking the same tab again records another event.
     */
    fun onTabSelected(position: Int) {
        trackTab(position)
    }
}
