/*
 * Supplies paged product lists in two modes chosen by sortOrder. Recommend mode fetches
 * recommendations using a session token taken from a web response, and every other sort runs a
 * brand search. applySearchResult stores brand, sort and display mode and then reloads, getSource
 * builds each page request from that state, and onPageLoaded and onError turn empty or failed
 * results into message states. Every item click is tracked and published; in recommend mode it is
 * also sent to addItemToCart with the stored key and token.
 */
package search.ui

import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.databinding.ObservableField
import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.account.ProductRepository
import app.binding.adapter.ActionCallback
import app.callback.Callback
import app.callback.PagedLoadMoreViewModel
import app.extension.observeOnMainObservable
import app.filter.ColorDisplayMode
import app.filter.SortOrder
import app.launch.SingleLiveEvent
import app.log.Logger
import app.model.BrandData
import app.model.ResponseEnvelope
import app.model.cart.Item
import app.model.cart.ProductList
import app.data.NetworkException
import app.params.ProductSearchParams
import io.reactivex.rxjava3.kotlin.addTo
import brand.DisplayBrand
import com.pal.shopapp.R
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.common.widget.ScreenState
import me.tatarka.bindingcollectionadapter2.ItemBinding
import io.reactivex.rxjava3.core.Single
import com.google.gson.Gson

class ProductRecommendViewModel(
    private val searchRepository: ContentRepository,
    private val productRepository: ProductRepository,
    private val trackingRepository: AnalyticsTracker
) : PagedLoadMoreViewModel() {

    /**
     * Set only from the web response in responseCallback; getSource and item clicks need it in
     * recommend mode.
     */
    private var sessionToken: String? = null
    /**
     * Taken from the second value of each recommend response and sent with later cart additions;
     * stays null until one succeeds.
     */
    private var recommendKey: String? = null

    private var searchConditions: List<BrandData>? = null
    private var categoryIds: ArrayList<String>? = null

    val itemSelectEvent = SingleLiveEvent<Item>()

    private val sortOrder = ObservableField(SortOrder.NEW)
    /**
     * Color display mode for searches; applySearchResult may set it to null, and getSource then
     * falls back to REPRESENTATIVE.
     */
    private val itemCount3 = ObservableField(ColorDisplayMode.REPRESENTATIVE)

    val itemBindings: ItemBinding<Item> = ItemBinding.of<Item> { itemBinding, _, _ ->
        itemBinding.set(27, R.layout.item_c21product).bindExtra(29, object : Callback<Item> {
            override fun onResult(result: Item) {
                if (sortOrder.get() == SortOrder.RECOMMEND) {
                    // 同期しなくていい、レコメンドのレスポンスに対して特に何もしない
                    val cookie = sessionToken
                    if (cookie != null) {
                        val key = recommendKey
                        if (key != null) {
                            // The subscription is added to disposables; the empty handler swallows
                            // any error.
                            productRepository.addItemToCart(result, "ap811", key, cookie).observeOnMainObservable().subscribeBy({ Logger.d(it) }, { }).addTo(disposables)
                        }
                    }
                }
                // Tracking and the select event run for every tap, in any sort mode.
                trackingRepository.sendSelectContent("アイテム_新着", "アイテム", "アイテム一覧", result.title)
                itemSelectEvent.value = result
            }
        })
    }

    val responseCallback = object : ActionCallback {

        override fun onActionWithText(value: String) {
            // The text is parsed as JSON into ResponseEnvelope; its cookie replaces the stored
            // token, even when null.
            val envelope = Gson().fromJson(value, ResponseEnvelope::class.java)
            sessionToken = envelope.cookie
            if (sortOrder.get() == SortOrder.RECOMMEND) {
                // Reloads so the recommend request can use the new token.
                refresh()
            }
        }

        override fun onAction() {
            // Retrying fires cookieEvent rather than reloading the list.
            state.set(ScreenState.RetryError(R.string.error_network, onRetry = { cookieEvent.call() }))
        }
    }

    val cookieEvent = SingleLiveEvent<Unit>()

    val retryEvent = SingleLiveEvent<Unit>()
    val refreshEvent = SingleLiveEvent<Unit>()

    // レコメンドの特殊処理
    override fun onError(t: Throwable) {
        when (t) {
            is NetworkException -> {
                // A missing token also ends here, since getSource then fails with
                // NetworkException.
                state.set(ScreenState.MessageState(R.string.empty_product_recommend))
            }
            else -> {
                super.onError(t)
            }
        }
    }

    // レコメンドの特殊処理
    override fun onPageLoaded(data: ProductList) {
        val items = data.itemList
        if (items == null || items.isEmpty()) {
            // Example: an empty page under RECOMMEND shows empty_product_recommend, and under NEW
            // shows empty_contents_brand; the base class is not called, so nothing is appended.
            val stringId = if (sortOrder.get() == SortOrder.RECOMMEND) R.string.empty_product_recommend else R.string.empty_contents_brand
            state.set(ScreenState.MessageState(stringId))
        } else {
            super.onPageLoaded(data)
        }
    }

    override fun getSource(): Single<ProductList> {
        var observable: Single<ProductList>? = null
        if (sortOrder.get() == SortOrder.RECOMMEND) {
            val cookie = sessionToken
            if (cookie != null) {
                // The response is a pair: its second value becomes recommendKey and only the list
                // is passed on; doFinally fires refreshEvent on success or failure.
                observable = productRepository.getRecommendedProductsWithBrand("ap811", "99", categoryIds, cookie).observeOnMainObservable()
                    .doFinally { refreshEvent.call() }
                    .map { it: Pair<ProductList, String?> ->
                        recommendKey = it.second
                        it.first
                    }
            }
            if (observable == null) {
                // Without a token no request is made, and no refreshEvent fires.
                observable = Single.error(NetworkException("cookie are null or empty"))
            }
        } else {
            var displayType = ColorDisplayMode.REPRESENTATIVE
            if (itemCount3.get() != null) {
                displayType = itemCount3.get()!!
            }
            // Offset is one past itemCount2's value, so 40 gives 41;
            // UserPreference.displayColorType forces ALL over the stored mode.
            observable = (searchRepository.searchItems(ProductSearchParams(
                brands = searchConditions,
                sortType = sortOrder.get()!!,
                offset = itemCount2.get() + 1,
                displayColorType = if (UserPreference.displayColorType) ColorDisplayMode.ALL else displayType
            ))).observeOnMainObservable()
                .doFinally { refreshEvent.call() }
        }
        return observable
    }

    fun applySearchResult(sort: SortOrder?, brand: DisplayBrand?, displayType: ColorDisplayMode?) {
        // A null sort or null brand makes the call do nothing.
        if (brand != null && sort != null) {
            if (brand.hasFollowBrands) {
                // Brands with hasFollowBrands skip loading and show the empty message instead.
                showEmptyState()
            } else {
                searchConditions = brand.brand
                sortOrder.set(sort)
                itemCount3.set(displayType)
                categoryIds = productRepository.extractNames(brand)
                // The reload runs only after every field is set, because getSource reads them.
                super.refresh()
            }
        }
    }

    private fun showEmptyState() {
        // Fires refreshEvent as a finished load would, then shows the message.
        refreshEvent.call()
        state.set(ScreenState.MessageState(R.string.empty_contents_brand))
    }

    override fun onUnhandledError() {
        // Retrying fires retryEvent for observers instead of reloading here.
        state.set(ScreenState.RetryError(R.string.error_network, onRetry = { retryEvent.call() }))
    }

    /**
     * Always empty_contents_brand, whatever the sort mode.
     */
    override val errorMessageRes: Int
        get() {
            return R.string.empty_contents_brand
        }
}
