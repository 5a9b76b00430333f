package jp.draneno.app.presentation.product.detail

import app.account.TrackingRepository
import app.account.ContentRepository
import analytics.screen.ScreenName
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.callback.Callback
import app.callback.PagedViewModel
import com.pal.shopapp.R
import app.extension.observeOnMainObservable
import app.launch.SingleLiveEvent
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.model.StaffData
import app.review.Item
import app.review.StaffReviews
import timber.log.Timber
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.addTo

/**
 * <pre>
 *     スタッフレビュー一覧のViewModel
 * </pre>
 *
 */
class ProductStaffReviewViewModel(

    /*-  データ  -*/

    // 外部からのデータ
    private val searchRepository: ContentRepository,          // データ取得

    private val trackingRepository: TrackingRepository          // トラッキング
) : PagedViewModel<StaffReviews>(),
    LifecycleObserver {

    // 取得件数
    init {
        pageSize = 10
    }

    // フラグ
    private var isLastPage = false
    /**
     * Stops overlapping requests. doFinally clears it after success, error or disposal.
     */
    private var isLoading = false

    // 変数
    lateinit var shopItemCd: String

    // イベントデータ
    val reviewCount = SingleLiveEvent<Int>()
    val reviewLiveData = SingleLiveEvent<StaffData>()   // スタッフデータ

    val refreshSignal = SingleLiveEvent<Unit>()
    val retrySignal = SingleLiveEvent<Unit>()
    val scrollSignal = SingleLiveEvent<Unit>()

    // RecyclerView Data
    val items = ObservableArrayList<Item>()

    /**
     * タップされたレビューのスタッフ情報を取得するクリックハンドラ
     */
    class ReviewItemClickHandler(

        /*-  データ  -*/

        private val model: ProductStaffReviewViewModel) :
        Callback<Item> {
        override fun onResult(item: Item) {
            // The user's id, as a string, is the only search key. Only the first staff returned
            // is used, and an empty result does nothing.
            val sNames = listOf(item.user.userId.toString())
            model.searchRepository.fetchStaffsByIds(sNames)
                .observeOnMainObservable()
                .subscribeBy(
                    { throwable -> Timber.d(throwable) },
                    { it.staffs?.getOrNull(0)?.let { staff -> model.reviewLiveData.value = staff } }
                ).addTo(model.disposables)
        }
    }

    /*-  RecyclerView Binding  -*/

    // Item ViewBinding（27, 29 はデータバインディングの変数ID）
    val itemBinding = ItemBinding.of<Item> { itemBinding, _, _ ->
        itemBinding
            .set(27, R.layout.item_product_staff_review)
            .bindExtra(29, ReviewItemClickHandler(this))
    }

    /**
     * ロード済みデータを追加
     */
    private fun appendPage(data: StaffReviews) {

        // アイテムがnullの場合、早期リターン
        if (data.item == null) return

        // アイテムサイズとリクエストサイズを定義
        val size = data.item.size
        // Each request asks for pageSize items, which grows by every page received. Starting at
        // 10, a page of 10 items makes the next request ask for 20.
        pageSize += size

        // 各データを取得
        items.addAll(data.item)
        pageIndex++
        // Loading stops once the items held reach the total.
        reviewCount.value =  data.total

        // ページ情報を設定
        isLastPage = items.size >= reviewCount.value!!
    }

    /**
     * 次ページデータの取得
     */
    fun loadMore() {

        // ローディング中、または次ページが無いとき、無効
        if (isLoading || isLastPage) return

        // Set before subscribing, so a second call made while this one runs returns at once.
        isLoading = true

        // 次ページのデータをロード
        getSource()
            .observeOnMainObservable()
            .doFinally { isLoading = false }
            .subscribeBy({ onError(it) }, { onPageLoaded(it) })
            .addTo(disposables)
    }

    /**
     * 次ページのデータが読み込まれた場合、各ViewModelで処理を行う。
     */
    override fun onPageLoaded(item: StaffReviews) {
        appendPage(item)
    }

    /**
     * ページデータ取得処理を実装
     */
    override fun getSource(): Single<StaffReviews> =
        searchRepository.fetchMerchantItems(shopItemCd, pageIndex)

    /*-  Lifecycle Events  -*/

    /**
     * 活動生成時に実行
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Runs when the activity adds this observer, so shopItemCd has to be assigned before that.
        // Data already held by a surviving view model is kept as is.
        if (items.isNotEmpty()) return
        refresh()
    }

    /*-  Public Methods  -*/
    /**
     * レビュー件数のデータを取得
     */
    /**
     * 画面表示のトラッキングを送信
     */
    fun trackScreen() {
        // The activity name is sent as the event parameter along with the screen name.
        trackingRepository.trackEventParam(ScreenName.アイテム詳細_スタッフコメント検索結果, "ProductStaffReviewActivity")
    }
}
