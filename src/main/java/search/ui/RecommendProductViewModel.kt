/*
 * Loads a paged product list in one of two modes: recommendations for the followed brands, or a
 * brand search sorted by the chosen SortOrder. In recommendation mode, nothing can load until
 * listener.onActionWithText stores recommendKey from a JSON reply; getSource then fetches and
 * keeps brandKey from the response. applyResult switches mode and brand filter and reloads. The
 * add-to-cart call on item click needs both keys. Empty pages and NetworkException both turn into
 * mode-specific message states instead of list content.
 */
package search.ui

import androidx.databinding.ObservableField
import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.account.FollowRepository
import app.account.ProductRepository
import app.binding.adapter.ActionCallback
import app.callback.Callback
import app.callback.PagedLoadMoreViewModel
import app.extension.observeOnMainObservable
import app.filter.ColorDisplayMode
import app.filter.SortOrder
import app.launch.SingleLiveEvent
import app.model.cart.Item
import app.model.cart.ProductList
import app.params.ProductSearchParams
import brand.DisplayBrand
import com.pal.shopapp.R
import app.data.NetworkException
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.common.widget.ScreenState
import app.model.BrandData
import app.model.ResponseEnvelope
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import me.tatarka.bindingcollectionadapter2.ItemBinding
import timber.log.Timber

class RecommendProductViewModel(
    private val searchRepository: ContentRepository,
    private val productRepository: ProductRepository,
    private val followRepository: FollowRepository,
    private val trackingRepository: AnalyticsTracker) : PagedLoadMoreViewModel() {
    private var products: List<BrandData>? = null
    private var filterLabels: ArrayList<String>? = null
    private var recommendKey: String? = null
    private var brandKey: String? = null
    private var selected: DisplayBrand? = null

    private val currentMode = ObservableField<SortOrder>(SortOrder.RECOMMEND)
    val itemClickEvent = SingleLiveEvent<Item>()
    val retryEvent = SingleLiveEvent<Unit>()
    val errorRetryEvent = SingleLiveEvent<Unit>()
    val refreshEvent = SingleLiveEvent<Unit>()
    val completeEvent = SingleLiveEvent<Boolean>()

    /**
     * Clicks on a row add the item to the cart only in recommendation mode. They do so only once
     * both keys are set, so clicks before the first recommendation load skip the cart call. Every
     * click is still tracked and forwarded through itemClickEvent.
     */
    val itemBinding: ItemBinding<Item> = ItemBinding.of<Item> { binding, _, _ ->
        binding.set(27, R.layout.item_c21product).bindExtra(29, object : Callback<Item> {
            override fun onResult(data: Item) {
                if (currentMode.get() == SortOrder.RECOMMEND) {
                    if (recommendKey != null && brandKey != null) {
                        ((productRepository.addItemToCart(data, "ap811", brandKey!!, recommendKey!!).observeOnMainObservable()).subscribeBy({
                            Timber.d(it)
                        }, {

                        })).addTo(disposables)
                    }
                }

                trackingRepository.sendSelectContent("アイテム_おすすめ", "アイテム", "アイテム一覧", data.title)
                itemClickEvent.value = data
            }
        })
    }

    /**
     * Returns a request that fires refreshEvent when it finishes, whether it succeeds or fails.
     */
    override fun getSource(): Single<ProductList> {
        when (currentMode.get()) {
            SortOrder.RECOMMEND -> {
                // With recommendKey still null this branch falls through to the NetworkException
                // below. onError then shows the recommendation empty message.
                recommendKey?.let { recommendKey ->
                    return productRepository.getRecommendedProductsWithBrand("ap811", "99", productRepository.extractNames(followRepository.displayBrand), recommendKey)
                        .observeOnMainObservable().doFinally {
                            refreshEvent.call()
                        }.map {
                            // The response is a pair: the product list plus the brand key that the
                            // click handler's cart call needs later.
                            brandKey = it.second
                            it.first
                        }
                }
            }
            else -> {
                // page is one past itemCount2, so with itemCount2 at 0 this asks for page 1.
                val params = ProductSearchParams(brands = products, sortType = currentMode.get()!!, offset = itemCount2.get() + 1,
                        displayColorType = if (UserPreference.displayColorType) ColorDisplayMode.ALL else ColorDisplayMode.REPRESENTATIVE)

                return searchRepository.searchItems(params).observeOnMainObservable().doFinally { refreshEvent.call() }
            }
        }
        return Single.error(NetworkException(""))
    }


    /**
     * Nothing happens unless both arguments are non-null. When hasFollowBrands is set, only the
     * empty message is shown; the mode and filters stay as they were.
     */
    fun applyResult(sortOrder: SortOrder?, brand: DisplayBrand?) {
        if (brand != null && sortOrder != null) {
            if (brand.hasFollowBrands) {
                showEmpty()
                return
            }
            products = brand.brand
            currentMode.set(sortOrder)
            filterLabels = productRepository.extractNames(brand)
            // Set fields before this call, because the new load reads products and currentMode
            // through getSource.
            super.refresh()
        }
    }

    override fun onPageLoaded(data: ProductList) {
        // A null or empty list never reaches the base paging logic. Instead the screen gets a
        // message that depends on the mode.
        if (data.itemList.isNullOrEmpty()) {
            if (currentMode.get() == SortOrder.RECOMMEND) {
                state.set(ScreenState.MessageState(R.string.empty_product_recommend))
            } else {
                state.set(ScreenState.MessageState(R.string.empty_contents_brand))
            }
        } else {
            super.onPageLoaded(data)
        }
    }

    /**
     * Calls refreshEvent so anything waiting on a refresh is released even though no request ran.
     */
    private fun showEmpty() {
        refreshEvent.call()
        state.set(ScreenState.MessageState(R.string.empty_contents_brand))
    }

    override fun onUnhandledError() {
        state.set(ScreenState.RetryError(R.string.error_network) {
            retryEvent.call()
        })
    }

    override fun onError(throwable: Throwable) {
        if (throwable is NetworkException) {
            state.set(ScreenState.MessageState(R.string.empty_product_recommend))
        } else {
            super.onError(throwable)
        }
    }

    override val errorMessageRes: Int = R.string.empty_contents_brand

    val listener: ActionCallback = object : ActionCallback {
        override fun onActionWithText(json: String) {
            // Stores the key even outside recommendation mode. A later switch back to RECOMMEND
            // can then load without another callback; only the current recommendation mode reloads
            // at once.
            Gson().fromJson(json, ResponseEnvelope::class.java).let {
                recommendKey = it.cookie
                completeEvent.value = true
                if (currentMode.get() == SortOrder.RECOMMEND) {
                    refresh()
                }
            }
        }

        override fun onAction() {
            state.set(ScreenState.RetryError(R.string.error_network) {
                errorRetryEvent.call()
            })
        }
    }

    fun setSelectedBrand(brand: DisplayBrand?) {
        selected = brand
    }

}
