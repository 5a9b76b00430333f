/*
 * Holds the tracking call and the page events for the product image screen. Its pageIndex event is
 * what the activity watches to close itself.
 */
package jp.draneno.app.presentation.product.detail

import app.account.AnalyticsTracker
import analytics.screen.ScreenName
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import app.databinding.ProductImagesBinding
import app.launch.SingleLiveEvent
import app.timeline.model.Contents

class ProductImagesViewModel(private val trackingRepository: AnalyticsTracker) : ViewModel(), LifecycleObserver {

    // バインディング
    lateinit var pageData: ProductImagesBinding

    // 変数
    lateinit var leeepContents: Contents
    var lastPosition = 0
    var currentPosition = 0

    // フラグメント
    lateinit var fragment: ProductImageFragment

    /** ページ遷移イベントデータ */
    val pageIndex = SingleLiveEvent<Int>()

    /** 現在のページ */
    val currentPage = SingleLiveEvent<Int>()

    /**
     * 画面表示のトラッキングを送信
     */
    fun trackScreen() {
        // Sends the image-detail screen name, with the activity's class name as the parameter.
        trackingRepository.trackEventParam(ScreenName.アイテム詳細_画像詳細, "ProductImagesActivity")
    }

    /**
     * ページ選択アクションを実行
     */
    fun selectPage() {

        // ページ選択処理
        pageIndex.call()
    }

    /**
     * 表示ページを設定
     */
    fun setCurrentPage(currentPage: Int) {
        // Only stores the page in currentPage. The pager position is not changed here.
        this.currentPage.value = currentPage
    }
}
