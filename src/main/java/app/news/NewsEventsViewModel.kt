/*
 * Carries tap and refresh events between news fragments that share one activity: fragments write
 * tapped items into the event fields, and triggerRefresh emits Unit on refreshSignalLive, which
 * NewsOfficialFragment observes to reload.
 */
package app.news

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.launch.SingleLiveEvent
import app.model.BrandData
import app.model.NewsData
import app.model.ShopData

class NewsEventsViewModel : ViewModel() {
    val refreshSignalLive = MutableLiveData<Unit>()

    val newsEvents = SingleLiveEvent<NewsData>()
    val brandEvents = SingleLiveEvent<NewsData>()
    val secondaryEvents = SingleLiveEvent<NewsData>()
    val detailEvents = SingleLiveEvent<ShopData>()

    val brandListEventsLive = SingleLiveEvent<BrandData>()

    fun triggerRefresh() {
        refreshSignalLive.value = Unit
    }
}
