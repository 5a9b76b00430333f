/*
 * Drives the nearby-shops map screen by fetching a one-off device location and the default shop
 * list, then narrowing that list to the map's visible region. loadCurrentLocation publishes each
 * non-null fix on locationLiveData and caches it in lastLocation. loadShops refills shopList
 * before shopsLiveData fires, so an observer that reacts by calling updateVisibleShops already
 * sees the new data. updateVisibleShops copies the filtered and sorted result into shopItems,
 * which itemBinding renders; a row tap is forwarded through shopClickLiveData. Pausing clears
 * every pending subscription, so results that had not arrived are never delivered.
 */
package jp.draneno.app.presentation.search

import android.location.Location
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import analytics.screen.ScreenName
import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.extension.observeOnMainObservable
import app.launch.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.search.ShopLocationFinder
import com.google.android.gms.maps.model.VisibleRegion
import com.pal.shopapp.R
import app.callback.OnItemClickListener
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.model.ShopData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

class SearchAroundShopViewModel(
    private val locationManager: ShopLocationFinder,
    private val searchRepository: ContentRepository,
    private val trackingRepository: AnalyticsTracker,
) : ViewModel(), LifecycleObserver {

    private val disposables = CompositeDisposable()

    val shopsLiveData: SingleLiveEvent<List<ShopData>> = SingleLiveEvent()
    val locationLiveData: SingleLiveEvent<Location> = SingleLiveEvent()
    val shopClickLiveData: SingleLiveEvent<ShopData> = SingleLiveEvent()

    val shopList: MutableList<ShopData> = mutableListOf()
    val shopItems: ObservableArrayList<ShopData> = ObservableArrayList()
    /**
     * The library binds each row item under variable id 27 and attaches the click listener as an
     * extra under 29.
     */
    val itemBinding = ItemBinding.of<ShopData>(27, R.layout.item_search_result_shop)
        .bindExtra(29, object : OnItemClickListener<ShopData> {
            override fun onResult(item: ShopData) {
                shopClickLiveData.value = item
            }
        })

    var loaded = false
    var lastLocation: Location? = null
    var locating = false

    fun loadCurrentLocation() {
        locating = true
        locationManager.registerGeofences()

        locationManager
            .observeLocation()
            // subscribe
            .subscribeBy(onError = { Timber.d(it) }, onSuccess = { location ->
                location?.let {
                    locationLiveData.value = it
                    lastLocation = it
                }
            })
            .addTo(disposables)
    }

    fun loadShops() {
        searchRepository
            .fetchDefaultShops()
            .observeOnMainObservable()
            // doOnSuccess
            .doOnSuccess { response ->
                shopList.clear()
                // Clearing before addAll replaces the cached list instead of appending to it, so
                // repeated loads do not duplicate shops.
                shopList.addAll(response.shops as List<ShopData>)
            }
            .subscribeBy(
                { Timber.d(it) },
                { response ->
                    loaded = true
                    shopsLiveData.value = response.shops as List<ShopData>
                }
            )
            .addTo(disposables)
    }

    /**
     * Until loadShops has filled shopList, this produces an empty list. A null lastLocation is
     * passed through as it stands.
     */
    fun updateVisibleShops(visibleRegion: VisibleRegion) {
        shopItems.clear()
        shopItems.addAll(
            locationManager.filterAndSortShops(shopList, visibleRegion, lastLocation)
        )
    }

    fun onTabChanged(pos: Int) {
        // Tab 0 reports whether location is actually enabled. Any other position, such as 1,
        // always reports false.
        when {
            pos == 0 -> {
                trackingRepository.trackPermission(locationManager.isLocationEnabled())
            }
            else -> {
                trackingRepository.trackPermission(false)
            }
        }
    }

    fun onDestroy() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Drops the active subscriptions
        disposables.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        trackingRepository.trackEventParam(ScreenName.サーチ_ショップ_周辺のショップ, "SearchAroundShopFragment")
    }
}
