/*
 * Turns a tapped link and its domain type into one-shot UI events. Dynamic links trigger a
 * repository fetch whose result becomes a detail event, app-domain links become deep-link events,
 * and other domains become external-link events. Fetch subscriptions are collected in a
 * CompositeDisposable, which is cleared when the view model ends.
 */
package app.main

import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import io.reactivex.rxjava3.disposables.CompositeDisposable
import android.net.Uri
import androidx.lifecycle.ViewModel
import app.account.SearchRepository
import app.callback.DeepLinkType
import app.extension.observeOnMainObservable
import app.launch.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.draneno.app.presentation.timeline.detail.DetailEvent

internal class LinkViewModel(private val searchRepository: SearchRepository) : ViewModel() {

    private val disposables = CompositeDisposable()

    private fun loadTimelineDetail(uri: Uri) {
        searchRepository.getTimelineDetail(uri)
            .observeOnMainObservable()
            .subscribeBy({ Timber.d(it) }) { detailEvents.setValue(it) }
            .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes any fetch still running, so no detail event is published after the owning
        // screen is gone.
        disposables.clear()
    }

    val detailEvents = SingleLiveEvent<DetailEvent>()
    val deepLinkEvents = SingleLiveEvent<Uri>()
    val externalLinkEvents = SingleLiveEvent<Uri>()

    fun openLink(uri: Uri, type: DeepLinkType) {

        Timber.d("karte link target: $uri")

        when (type) {
            DeepLinkType.DynamicLinks -> loadTimelineDetail(uri = uri)
            DeepLinkType.PalDomain -> deepLinkEvents.setValue(uri)
            DeepLinkType.OtherDomain -> externalLinkEvents.setValue(uri)
            else -> Unit
        }
    }
}
