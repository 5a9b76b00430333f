/*
 * Backs the paged news list for TargetShopType.PAL_CLOSET. getSource fetches each page, and after
 * each successful page the first item is posted as newsList. A row tap sends a tracking event when
 * the item has a title and then always emits itemClicks. Errors go through the base handling and
 * then raise errorEvent.
 */
package app.news

import android.os.Handler
import android.os.Looper
import app.account.NewsRepository
import app.account.TrackingRepository
import app.callback.OnItemClickListener
import app.callback.PagedListViewModel
import app.feed.TargetShopType
import app.launch.SingleLiveEvent
import app.model.News
import app.model.NewsData
import com.pal.shopapp.R
import io.reactivex.rxjava3.core.Single
import me.tatarka.bindingcollectionadapter2.ItemBinding

class CompanyNewsViewModel(private val newsRepository: NewsRepository, private val trackingRepository: TrackingRepository) :
  PagedListViewModel() {

  val itemClicks = SingleLiveEvent<NewsData>()
  val newsList = SingleLiveEvent<NewsData>()
  val errorEvent = SingleLiveEvent<Unit>()

  val itemBinding: ItemBinding<NewsData> = ItemBinding.of<NewsData>(27, R.layout.item_news_pal)
      .bindExtra(9, object: OnItemClickListener<NewsData> {
      override fun onResult(item: NewsData) {
        if (item.title != null) {
          trackingRepository.sendSelectContent("ニュース一覧_ACME", "ニュース", "ニュース一覧", item.title)
        }
        itemClicks.setValue(item)
      }
    })

  private val emptyMessageRes: Int = R.string.empty_news_pal
  override val emptyType: Int
    get() = emptyMessageRes

  override fun onError(throwable: Throwable) {
    super.onError(throwable)
    errorEvent.call()
  }

  override fun getSource(): Single<News> {
    return newsRepository.fetchNewsPage(pageSize, loadedCount, TargetShopType.PAL_CLOSET)
      .doOnSuccess { publishOnMainThread() }
  }

  private fun publishOnMainThread() {
    // Posting moves the read of items onto a later main-looper turn, so the doOnSuccess callback
    // itself never touches the list; an empty list emits nothing.
    Handler(Looper.getMainLooper()).post {
      if (!items.isEmpty()) {
        newsList.setValue(items.first())
      }
    }
  }
}
