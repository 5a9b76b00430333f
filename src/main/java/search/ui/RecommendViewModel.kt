/*
 * Loads recommended products page by page, choosing the source from the current sort order. In
 * RECOMMEND mode it calls the recommendation API with the keyword that responseListener reads from
 * a JSON response. In any other mode it searches by the selected brands at the next page offset.
 * applyResult stores the filters and reloads. Network failures, including a missing keyword, show
 * the recommendation-empty message. A tap sends a recommendation log when both the keyword and the
 * recommendation source are known, then records analytics and emits itemClicks.
 */
package search.ui

import androidx.databinding.ObservableField
import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.account.ProductRepository
import app.binding.adapter.ActionCallback
import app.callback.Callback
import app.callback.PagedLoadMoreViewModel
import app.data.NetworkException
import app.extension.observeOnMainObservable
import app.filter.ColorDisplayMode
import app.filter.SortOrder
import app.launch.SingleLiveEvent
import app.model.BrandData
import app.model.cart.Item
import app.model.cart.ProductList
import app.params.ProductSearchParams
import app.model.ResponseEnvelope
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import me.tatarka.bindingcollectionadapter2.ItemBinding
import brand.DisplayBrand
import com.pal.shopapp.R
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.common.widget.ScreenState
import com.google.gson.Gson
import app.log.Logger
import io.reactivex.rxjava3.core.Single

/**
 * おすすめ商品の表示制御。
 *
 * - 並び順に応じてレコメンド or 検索を切り替え
 * - フィルター条件に応じてページング取得を実行
 */
class RecommendViewModel(
    private val searchRepository: ContentRepository,
    private val productRepository: ProductRepository,
    private val trackingRepository: AnalyticsTracker
) : PagedLoadMoreViewModel() {

    // お気に入りブランドなし時に表示する空メッセージ
    override val errorMessageRes: Int
        get() = R.string.empty_contents_brand

    /**
     * Set only by responseListener; while it is null, every RECOMMEND load fails with
     * NetworkException.
     */
    private var keyword: String? = null
    /**
     * Filled from the second value of each recommendation result; a tap needs it, along with
     * keyword, to send the log.
     */
    private var recommendSource: String? = null

    /** 商品タップ時のイベント */
    val itemClicks = SingleLiveEvent<Item>()

    /** フォロー中ブランドが無い場合に表示する空メッセージ */
    private fun showEmptyState() {
        // Fires refreshTrigger before switching the screen to the message state.
        refreshTrigger.call()
        state.set(ScreenState.MessageState(errorMessageRes))
    }

    /**
     * Starts as POPULAR, so loads go to the search branch until applyResult sets another order.
     */
    private val sortType = ObservableField<SortOrder>(SortOrder.POPULAR)
    private var products: List<BrandData>? = null
    private var selectedFilters: ArrayList<String>? = null

    val retryTrigger = SingleLiveEvent<Unit>()
    val reloadTrigger = SingleLiveEvent<Unit>()
    /**
     * Called in doFinally after every load, whether it succeeds or fails, and in showEmptyState.
     */
    val refreshTrigger = SingleLiveEvent<Unit>()

    /**
     * position + 1 gives a 1-based rank, so the first row gets 1; the !! holds because sortType
     * starts non-null and applyResult never sets it to null.
     */
    val itemBinding: ItemBinding<Item> = ItemBinding.of { binding, position, _ ->
        // レイアウトをバインド
        binding.set(27, R.layout.item_c21product_popular)
            // インデックス番号をバインド
            .bindExtra(40, position + 1)
            // 人気順かつ全色表示でない場合に true をセット
            .bindExtra(25, sortType.get()!! == SortOrder.POPULAR && !UserPreference.displayColorType)
            // Callback
            .bindExtra(29, RecommendItemListener())
    }

    /** JSON レスポンスから keyword を受け取るコールバック */
    val responseListener = object : ActionCallback {
        override fun onActionWithText(string: String) {
            // Gson throws on malformed JSON; the cookie field of the envelope becomes the keyword.
            val json = Gson().fromJson(string, ResponseEnvelope::class.java)
            keyword = json.cookie
            // In other sort orders the keyword is only stored, and it is used once the order
            // switches to RECOMMEND.
            if (sortType.get() == SortOrder.RECOMMEND) {
                // 変数にセットした後にリフレッシュする
                refresh()
            }
        }

        // The retry action fires reloadTrigger, which is separate from retryTrigger used by
        // onUnhandledError.
        override fun onAction() {
            // エラー時はエラーとして表示
            state.set(
                ScreenState.RetryError(
                    messageRes = R.string.error_network,
                    onRetry = { reloadTrigger.call() }
                )
            )
        }
    }

    /**
     * Also catches the NetworkException that getSource creates when no keyword is available.
     */
    override fun onError(throwable: Throwable) {
        when (throwable) {
            // レコメンド失敗の場合のメッセージを表示
            is NetworkException -> {
                state.set(ScreenState.MessageState(R.string.empty_product_recommend))
            }
            else -> super.onError(throwable)
        }
    }

    /**
     * 取得した商品を表示します。
     */
    override fun onPageLoaded(item: ProductList) {
        // 商品が 0 件の場合は並び順に応じた空メッセージを表示
        if (item.itemList.isNullOrEmpty()) {
            // An empty page shows a message that depends on the mode, and the list is not touched.
            val msgRes = when (sortType.get() == SortOrder.RECOMMEND) {
                true -> R.string.empty_product_recommend
                else -> R.string.empty_contents_brand
            }
            state.set(ScreenState.MessageState(msgRes))
        } else {
            super.onPageLoaded(item)
        }
    }

    override fun getSource(): Single<ProductList> =
        if (sortType.get() == SortOrder.RECOMMEND) {
            // Without a keyword, no request is made and an error is returned at once.
            keyword?.let { currentKeyword ->
                (// レコメンド API を叩く
                    productRepository.getRecommendedProductsWithBrand(
                        "ap811",
                        "99",
                        selectedFilters,
                        currentKeyword
                    )).observeOnMainObservable()
                    // 完了時に更新を通知
                    .doFinally { refreshTrigger.call() }
                    // レコメンドの元データを保存
                    .map {
                        // Saving the source inside map means it is updated only when a
                        // recommendation page arrives; the first value of the pair becomes the
                        // page.
                        recommendSource = it.second
                        it.first
                    }
            } ?: Single.error(NetworkException(""))
        } else {
            val sort = sortType.get()!!
            // Each load asks for the page after itemCount2, so an empty list requests page 1.
            val page = itemCount2.get() + 1
            // Follows the same UserPreference flag that itemBinding uses for its popular-order
            // extra.
            val colorMode =
                if (UserPreference.displayColorType) {
                    ColorDisplayMode.ALL
                } else {
                    ColorDisplayMode.REPRESENTATIVE
                }
            // 商品データを取得
            val params = ProductSearchParams(
                brands = products,
                offset = page,
                sortType = sort,
                displayColorType = colorMode
            )

            searchRepository.searchItems(params).observeOnMainObservable().doFinally { refreshTrigger.call() }
        }

    /**
     * フィルターを変更して一覧を更新します。
     * @param request 並び順。
     * @param state フィルターの状態。
     */
    fun applyResult(request: SortOrder?, state: DisplayBrand?) {
        // どちらかが null の場合は何もしない
        if (state == null || request == null) return
        // フォローブランドがない場合
        if (state.hasFollowBrands) {
            showEmptyState()
        } else {
            // All three fields are written before super.refresh, so the reload's getSource reads
            // the new brands, order and filter names.
            products = state.brand
            sortType.set(request)
            selectedFilters = productRepository.extractNames(brands = state)
            // 再読み込み
            super.refresh()
        }
    }

    /**
     * Its retry action fires retryTrigger, so an observer of that event decides how to retry.
     */
    override fun onUnhandledError() {
        state.set(
            ScreenState.RetryError(
                messageRes = R.string.error_network,
                onRetry = { retryTrigger.call() }
            )
        )
    }

    private inner class RecommendItemListener : Callback<Item> {
        override fun onResult(item: Item) {
            // The log is sent only in RECOMMEND mode with both values present; analytics and the
            // click event below run on every tap.
            if (sortType.get() == SortOrder.RECOMMEND && keyword != null && recommendSource != null) {
                // レコメンドログを送信
                // 成功は無視し、失敗はログに出力する
                productRepository.addItemToCart(
                        item = item,
                        spec = "ap811",
                        rqid = recommendSource!!,
                        cookie = keyword!!
                    ).observeOnMainObservable().subscribeBy({ Logger.d(it) }, {}).addTo(disposables)
            }
            // Sent with the popular-list label whatever the current sort order is.
            trackingRepository.sendSelectContent(
                "アイテム_人気",
                "アイテム",
                "アイテム一覧",
                item.title
            )
            // イベントを通知
            itemClicks.value = item
        }
    }
}
