package jp.draneno.app.presentation.timeline

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import jp.draneno.app.presentation.timeline.TimelineTabsFragment.TabType
import app.launch.SingleLiveEvent

/**
 * The field starts as COORDINATE and init always overwrites it with the constructor argument.
 */
class TimelineTabViewModel(tabType: TabType) : ViewModel() {

    // tab to switch
    val tabType = ObservableField<TabType>(TabType.COORDINATE)
    // request to switch to blog tab
    val blogRequests = SingleLiveEvent<Unit>()
    // request to switch to coordinate tab
    val coordinateRequests = SingleLiveEvent<Unit>()
    // when blog tab selected
    val blogSelections = SingleLiveEvent<Unit>()
    // when coordinate tab selected
    val coordinateSelections = SingleLiveEvent<Unit>()

    init {
        // select passed tab
        this.tabType.set(tabType)
    }

    /**
     * Sets the observable tab before firing the request, so bound views already show BLOG when the
     * page switches.
     */
    fun selectBlog(view: View) {
        this.tabType.set(TabType.BLOG)
        blogRequests.call()
    }

    fun selectCoordinate(view: View) {
        this.tabType.set(TabType.COORDINATE)
        coordinateRequests.call()
    }

    fun notifyBlogSelected() {
        blogSelections.call()
    }

    fun notifyCoordinateSelected() {
        coordinateSelections.call()
    }
}
