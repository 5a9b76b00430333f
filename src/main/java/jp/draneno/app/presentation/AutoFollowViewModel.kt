package jp.draneno.app.presentation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import app.account.AnalyticsTracker
import app.account.FollowRepository
import app.extension.observeOnMainObservable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.launch.SingleLiveEvent
import app.model.BrandData
import app.model.ShopData
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.draneno.app.UserPreference

class AutoFollowViewModel(private val followRepository: FollowRepository,
                          private val trackingRepository: AnalyticsTracker,
                          private val app: Application) :
    AndroidViewModel(app),
    LifecycleObserver {
    val refreshEvent = SingleLiveEvent<Unit>()
    private val disposables = CompositeDisposable()
    private var followedUsers: List<BrandData> = listOf()
    private var recommendedUsers: List<ShopData> = listOf()

    override fun onCleared() {
        super.onCleared()

        disposables.clear()
    }

    fun loadFollowList() {
        val barcodeId = UserPreference.barcodeId ?: return

        followedUsers = listOf()
        recommendedUsers = listOf()

        followRepository.fetchStoreMember(barcodeId).observeOnMainObservable().subscribeBy(onSuccess = { list ->
            list.resource_id?.isEmpty()
        }, onError = {
            // Do nothing
        }).addTo(disposables)
    }
}
