package app.main

import android.net.Uri
import androidx.lifecycle.ViewModel
import app.account.SearchRepository
import app.callback.DeepLinkType
import app.extension.observeOnMainObservable
import app.launch.SingleLiveEvent
import app.rx.addTo
import app.rx.subscribeBy
import jp.draneno.app.presentation.timeline.detail.DetailEvent

internal class LinkViewModel(private val searchRepository: SearchRepository) : ViewModel() {

    private val disposables = va.a_2()

    /**
     * Errors are only logged; a successful result is posted to detailEvents.
     */
    private fun loadTimelineDetail(uri: Uri) {
        searchRepository.getTimelineDetail(uri)
            .observeOnMainObservable()
            .subscribeBy({ yj.a_2.d(it) }) { detailEvents.n(it) }
            .addTo(disposables = disposables)
    }

    /**
     * Disposing here stops pending detail loads once the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.d()
    }

    val detailEvents = SingleLiveEvent<DetailEvent>()
    val deepLinkEvents = SingleLiveEvent<Uri>()
    val externalLinkEvents = SingleLiveEvent<Uri>()

    fun openLink(uri: Uri, type: DeepLinkType) {

        yj.a_2.a("karte link target: $uri")

        // Any other type is only logged and otherwise ignored.
        when (type) {
            DeepLinkType.DynamicLinks -> loadTimelineDetail(uri = uri)
            DeepLinkType.PalDomain -> deepLinkEvents.n(uri)
            DeepLinkType.OtherDomain -> externalLinkEvents.n(uri)
            else -> Unit
        }
    }
}
