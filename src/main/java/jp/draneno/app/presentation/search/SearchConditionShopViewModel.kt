/*
 * Fetches the shops matching params and lists them for single choice, with a leading null row.
 * Loading runs through the base PagedViewModel's load(), started at ON_CREATE. getSource builds
 * the request from params, onPageLoaded replaces items, and a row tap writes that row's shop into
 * selection.
 */
package jp.draneno.app.presentation.search

import analytics.screen.ScreenName
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.account.ContentRepository
import app.account.TrackingRepository
import app.callback.Callback
import app.callback.PagedViewModel
import app.launch.SingleLiveEvent
import app.params.SearchStaffShopParams
import com.pal.shopapp.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.model.ShopData
import io.reactivex.rxjava3.core.Single

/**
 * ショップの選択.
 */
class SearchConditionShopViewModel(private val searchRepository: ContentRepository,
                                   private val trackingRepository: TrackingRepository
) : PagedViewModel<List<ShopData>>(), LifecycleObserver {

    /**
     * Must be assigned before ON_CREATE reaches onCreate and before any row binds, since getSource
     * and itemBinding both read it. Otherwise lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var params: SearchStaffShopParams

    val selection = SingleLiveEvent<ShopData>()
    val items = ObservableArrayList<ShopData?>()
    /**
     * The null row is flagged when params.shop or its shopId is null. A shop row is flagged when
     * its shopId equals the requested one.
     */
    val itemBinding: ItemBinding<ShopData> = ItemBinding.of<ShopData> { binding, _, item ->
        binding.set(43, R.layout.item_search_shop)
            .bindExtra(29, ItemSelectionListener(this))
            .bindExtra(42, item?.shopId == params.shop?.shopId)
    }

    override fun onPageLoaded(item: List<ShopData>) {
        items.clear()
        items.add(null)
        items.addAll(item)
    }

    fun trackScreen() {
        trackingRepository.trackEventParam(ScreenName.サーチ_ショップ選択, "SearchConditionShopFragment")
    }

    override fun getSource(): Single<List<ShopData>> = searchRepository.fetchShopItems(params)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        load()
    }

    class ItemSelectionListener(private val model: SearchConditionShopViewModel) : Callback<ShopData?> {

        override fun onResult(item: ShopData?) {
            model.selection.value = item
        }
    }

}
