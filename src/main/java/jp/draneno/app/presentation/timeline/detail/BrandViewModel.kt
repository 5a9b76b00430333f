/*
 * Backs a brand detail screen. getSource fetches the brand summary for brandId, and onPageLoaded
 * stores the result in brandState, logs tracking and emits brandSelected. onFollowClick toggles
 * the follow state through the follow repository and reports to the view through one-shot
 * SingleLiveEvent fields. updateFavorite syncs brandState with follow changes made elsewhere.
 * setBrandId must be called before ON_CREATE, because onCreate refreshes only when an id is
 * present and nothing is loaded yet.
 */
package jp.draneno.app.presentation.timeline.detail

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.account.TrackingRepository
import app.account.FollowRepository
import app.account.ProductRepository2
import app.callback.PagedViewModel
import app.extension.observeOnMainObservable
import app.feed.FeedItem
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import analytics.screen.ScreenName
import app.feed.ScreenType
import app.launch.SingleLiveEvent
import app.model.BrandData
import brand.DisplayBrand
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

/**
 * When followed is true, each page load also records a timeline-detail BrandSelected event.
 */
class BrandViewModel(
    private val timelineRepository: ProductRepository2,
    private val followRepository: FollowRepository,
    private val trackingRepository: TrackingRepository,
    private val followed: Boolean?
) : PagedViewModel<BrandData>(), LifecycleObserver {

    private var brandId: String? = null

    val showProgress = SingleLiveEvent<Unit>()
    val hideProgress = SingleLiveEvent<Unit>()
    val errorNotify = SingleLiveEvent<Unit>()
    val titleText = SingleLiveEvent<String>()
    val subtitleText = SingleLiveEvent<String>()
    val brandSelected = SingleLiveEvent<BrandData>()
    val brandState = ObservableField<BrandData>()

    private fun trackBrandView(brandData: BrandData) {
        trackingRepository.trackScreen(FeedItem.BrandDetail(brandData))
        trackingRepository.trackEventParam(ScreenName.ブランド詳細, "BrandFragment")
    }

    fun onFollowClick(view: View) {
        val brand = brandState.get() ?: return
        // A null flag counts as not following, so the click follows.
        val following = brand.following != true

        val action = if (following) {
            followRepository.followBrand(brand)
        } else {
            followRepository.unfollowBrand(brand)
        }

        action.observeOnMainObservable()
            .doOnSubscribe { showProgress.call() }
            .doFinally { hideProgress.call() }
            .subscribeBy(
                {
                    Timber.d(it)
                    // On failure this restores the pre-click value, with null becoming false.
                    brandState.set(brand.copy(following = !following))
                    errorNotify.call()
                },
                onSuccess = {
                    trackingRepository.trackBrandFollow(brand, ScreenType.BRAND, following, it.brands)

                    brand.wrappedName?.let { name ->
                        val brandName = followRepository.displayBrand.string
                        // If the cached displayBrand text contains this brand's wrappedName, the
                        // cache is replaced by a DisplayBrand holding only this brand at its new
                        // state. For example, name ABC inside "ABC, XYZ" triggers the swap, and a
                        // brand with no wrappedName changes nothing.
                        if (brandName.contains(name)) {
                            followRepository.displayBrand = DisplayBrand(
                                    name,
                                    listOf(brand.copy(following = following))
                                )
                        }
                    }

                    if (following) {
                        titleText.value = brand.id
                    } else {
                        subtitleText.value = brand.id
                    }
                }
            ).addTo(disposables)
    }

    override fun onPageLoaded(item: BrandData) {
        // The comparison with true also excludes a null flag.
        if (followed == true) {
            trackingRepository.trackTimelineDetail(DetailEvent.BrandSelected(item))
        }

        brandState.set(item)
        trackBrandView(item)
        brandSelected.value = item
    }

    fun updateFavorite(map: Map<String, Boolean>) {
        val brand = brandState.get() ?: return
        val following = map[brand.id]
        // Skips the write when the map has no entry or the value already matches, so observers are
        // not notified with an unchanged copy.
        if (following != null && brand.following != following) {
            brandState.set(brand.copy(following = following))
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Guards the brandId!! in getSource and avoids fetching again when a brand is already
        // shown and ON_CREATE fires again.
        if (brandState.get() == null && brandId != null) {
            refresh()
        }
    }

    fun setBrandId(id: String?) {
        brandId = id
    }

    override fun getSource(): Single<BrandData> =
        timelineRepository.fetchProductSummary(brandId!!)
}
