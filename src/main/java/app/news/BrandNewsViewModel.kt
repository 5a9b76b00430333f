/*
 * Backs a paged news list for one brand. getSource fetches each page through the repository for
 * the current brand. The row binding turns taps into one-shot events for item clicks and brand
 * clicks. After each successful page, the first entry of items is posted as newsList, and
 * loadingFinished fires when a fetch ends either way. selectBrand swaps the brand and reloads,
 * reset empties the list into a loading state, and errors raise errorEvent after the base
 * handling.
 */
package app.news

import android.os.Handler
import android.os.Looper
import android.view.View
import app.account.NewsRepository
import app.account.TrackingRepository
import app.callback.OnItemClickListener
import app.callback.PagedListViewModel
import app.extension.observeOnMainObservable
import app.launch.SingleLiveEvent
import app.model.BrandData
import app.model.News
import app.model.NewsData
import brand.DisplayBrand
import com.pal.shopapp.R
import jp.draneno.app.presentation.common.widget.ScreenState
import io.reactivex.rxjava3.core.Single
import me.tatarka.bindingcollectionadapter2.ItemBinding

class BrandNewsViewModel(
  private val newsRepository: NewsRepository,
  private val trackingRepository: TrackingRepository
) : PagedListViewModel() {

  val brandClicks = SingleLiveEvent<BrandData>()
  val itemClicks = SingleLiveEvent<NewsData>()
  val loadingFinished = SingleLiveEvent<Unit>()
  val newsList = SingleLiveEvent<NewsData>()
  val errorEvent = SingleLiveEvent<Unit>()
  val retryEvent = SingleLiveEvent<Unit>()

  /**
   * Starts as DisplayBrand.getAllBrand() until selectBrand replaces it, and getSource reads it at
   * every call, so the next fetch after a change uses the new brand.
   */
  private var brand: DisplayBrand = DisplayBrand.getAllBrand()

  val itemBinding: ItemBinding<NewsData> = ItemBinding.of<NewsData> { itemBinding, i, newsData ->
    itemBinding.set(27, R.layout.item_news_brand)
        .bindExtra(9, object : OnItemClickListener<NewsData> {
          override fun onResult(item: NewsData) {
            // Untitled items skip tracking, but the click is still emitted below.
            if (item.title != null) {
              trackingRepository.sendSelectContent("ニュース一覧_ブランド", "ニュース", "ニュース一覧", item.title)
            }
            itemClicks.setValue(item)
          }
        })
        .bindExtra(29, View.OnClickListener {
          // Rows without a brand ignore the tap and emit nothing.
          val displayBrand = newsData.brand ?: return@OnClickListener
          brandClicks.setValue(displayBrand)
        })
  }

  private val emptyMessageRes: Int = R.string.empty_contents_brand
  override val emptyType: Int
    get() = emptyMessageRes

  override fun onError(throwable: Throwable) {
    super.onError(throwable)
    errorEvent.call()
  }

  override fun getSource(): Single<News> {
    // doFinally runs after success, error or disposal, so loadingFinished fires once per fetch in
    // every case.
    return newsRepository.fetchBrandNews(brand, pageSize, loadedCount)
      .doOnSuccess { publishOnMainThread() }
      .observeOnMainObservable()
      .doFinally { loadingFinished.call() }
  }

  private fun publishOnMainThread() {
    // Posting defers the read of items to a later main-looper turn instead of doing it inside
    // doOnSuccess; an empty list emits nothing.
    Handler(Looper.getMainLooper()).post {
      if (!items.isEmpty()) {
        newsList.setValue(items.first())
      }
    }
  }

  fun reset() {
    items.clear()
    state.set(ScreenState.Loading())
  }

  fun selectBrand(selected: DisplayBrand?) {
    if (selected == null) {
      return
    }
    brand = selected
    refresh()
  }

  fun showRetryMessage() {
    state.set(ScreenState.RetryError(errorMessageRes, onRetry = {
      retryEvent.call()
    }))
  }
}
