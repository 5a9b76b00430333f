/*
 * Feeds the shop search result list. C21ShopLoadableViewModel drives loading through getSource,
 * which builds 30-item page requests from params and loadedCount. itemBinding turns row taps into
 * itemClickEvent values, and errorCode names the text for an empty result. params must be assigned
 * before the first load.
 */
package jp.draneno.app.presentation.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import analytics.screen.ScreenName
import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.callback.Callback
import app.launch.SingleLiveEvent
import app.model.ShopData
import app.model.ShopResponse
import app.params.SearchShopParams
import app.params.ShopParams
import com.pal.shopapp.R
import jp.draneno.app.presentation.common.C21ShopLoadableViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import io.reactivex.rxjava3.core.Single

/**
 * ショップ検索結果画面用ViewModel
 */
internal class SearchShopResultViewModel(
    private val repository: ContentRepository,
    private val trackingRepository: AnalyticsTracker
) :
    C21ShopLoadableViewModel<ShopResponse>() {
    // 27, 29: data binding variable ids
    val itemBinding: ItemBinding<ShopData> =
        ItemBinding.of<ShopData>(27, R.layout.item_search_result_shop)
            .bindExtra(29, object : Callback<ShopData> {
                // Forwards the tapped row's shop to observers of itemClickEvent.
                override fun onResult(item: ShopData) {
                    itemClickEvent.value = item
                }
            })

    /**
     * Declared after itemBinding, but the callback reads it only when a row is tapped, after
     * construction has finished.
     */
    val itemClickEvent = SingleLiveEvent<ShopData>()

    /**
     * Returns a string resource id, not a numeric code.
     */
    override val errorCode: Int
        get() = R.string.empty_search_result
    /**
     * Must be assigned before the first load, because getSource reads it.
     */
    lateinit var params: SearchShopParams

    /**
     * Each call builds a new 30-item page request starting at loadedCount. For example, after 60
     * items have loaded, offset 60 fetches items 61 to 90.
     */
    override fun getSource(): Single<ShopResponse> {
        val r = ShopParams(
            count = 30,
            offset = loadedCount,
            prefectureCodes = params.prefectureCodes,
            brandIds = params.brandIds,
            point = params.point
        )
        // Prefecture codes, brand ids and point are passed from params unchanged; only count and
        // offset vary between pages.
        return repository.fetchShops(r)
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Logs the screen event on every resume, not just the first.
        trackingRepository.trackEventParam(
            ScreenName.サーチ_ショップ検索結果,
            "SearchShopResultFragment"
        )
    }
}
