/*
 * Shows a selectable brand list for search conditions. On create it records the screen, then calls
 * the inherited loadBrands, which uses observeBrands from the repository and passes results to
 * setBrands. Tapping a row posts that brand to brandClickEvent.
 */
package jp.draneno.app.presentation.search

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.pal.shopapp.R
import hb.BrandRepository
import app.account.TrackingRepository
import ma.TrackingPage
import me.tatarka.bindingcollectionadapter2.ItemBinding
import mb.BaseViewModel
import mb.ItemClickListener
import jp.draneno.app.data.api.response.rising.Brand
import io.reactivex.Observable
import app.launch.SingleLiveEvent

class SearchConditionBrandViewModel(
    private val currentBrand: Brand?,
    private val brandRepository: BrandRepository,
    private val trackingRepository: TrackingRepository
) : BaseViewModel<List<Brand>>(), LifecycleObserver {

    val brandClickEvent = SingleLiveEvent<Brand>()

    val brands = ObservableArrayList<Brand?>()

    /**
     * Extra 43 marks the selected row by comparing ids; when currentBrand is null, the null
     * placeholder row matches because null equals null, so it appears selected.
     */
    val itemBinding: ItemBinding<Brand?> =
        ItemBinding.of { itemBinding, _, item ->
            itemBinding.set(5, R.layout.item_search_brand)
                .bindExtra(30, object : ItemClickListener<Brand> {
                    override fun onItemClick(item: Brand) {
                        brandClickEvent.value = item
                    }
                })
                .bindExtra(43, item?.id == currentBrand?.id)
        }

    override fun setBrands(item: List<Brand>) {
        // Clearing first means each new emission replaces the list rather than appending
        // duplicates.
        brands.clear()
        // A null placeholder precedes the loaded brands
        brands.add(null)
        brands.addAll(item)
    }

    override fun observeBrands(): Observable<List<Brand>> {
        return brandRepository.observeBrands()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        trackingRepository.trackScreen(TrackingPage.サーチ_ブランド選択)
        loadBrands()
    }
}
