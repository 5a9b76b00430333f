/*
 * Holds the selected tab for the bound layout and turns map and search clicks into one-off
 * requests that the tab fragment observes to switch children.
 */
package jp.draneno.app.presentation.search

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.launch.SingleLiveEvent
import app.account.TrackingRepository

class ShopSearchTabViewModel(
    private val tabType: ShopSearchTabFragment.TabType,
    private val trackingRepository: TrackingRepository
) : ViewModel() {

    val searchRequests = SingleLiveEvent<Unit>()
    val mapRequests = SingleLiveEvent<Unit>()

    /**
     * Created with MAP but immediately set to the injected tabType, so that value is the real
     * initial tab.
     */
    val tab = ObservableField<ShopSearchTabFragment.TabType>(ShopSearchTabFragment.TabType.MAP)
        .also {
            it.set(tabType)
        }

    fun onMapClick(v: View) {
        tab.set(ShopSearchTabFragment.TabType.MAP)
        mapRequests.call()
    }
    fun onSearchClick(v: View) {
        tab.set(ShopSearchTabFragment.TabType.SEARCH)
        searchRequests.call()
    }
}
