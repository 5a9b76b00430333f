/*
 * Backs the paged news list for TargetShopType.SHOP, fetching pages from the repository and
 * posting the first item of items as newsList after each successful page. Row bindings emit
 * itemClicks for an item tap, sending tracking first when the item has a title, and shopSelection
 * for a tap on the shop. Errors run the base handling and then raise errorEvent.
 */
package app.news

import android.os.Handler
import android.os.Looper
import android.view.View
import app.account.NewsRepository
import app.account.TrackingRepository
import app.callback.OnItemClickListener
import app.callback.PagedListViewModel
import app.feed.TargetShopType
import app.launch.SingleLiveEvent
import app.model.News
import app.model.NewsData
import app.model.ShopData
import com.pal.shopapp.R
import io.reactivex.rxjava3.core.Single
import me.tatarka.bindingcollectionadapter2.ItemBinding

class ShopNewsViewModel(
  private val newsRepository: NewsRepository,
  private val trackingRepository: TrackingRepository
) : PagedListViewModel() {

  val shopSelection = SingleLiveEvent<ShopData>()
  val itemClicks = SingleLiveEvent<NewsData>()
  val newsList = SingleLiveEvent<NewsData>()
  val errorEvent = SingleLiveEvent<Unit>()

  val itemBinding: ItemBinding<NewsData> = ItemBinding.of<NewsData> { itemBinding, i, newsData ->
    itemBinding.set(27, R.layout.item_news_shop)
        .bindExtra(9, object: OnItemClickListener<NewsData> {
          override fun onResult(item: NewsData) {
            // Untitled items skip tracking but still emit the click.
            if (item.title != null) {
              trackingRepository.sendSelectContent("ニュース一覧_ショップ", "ニュース", "ニュース一覧", item.title)
            }
            itemClicks.setValue(item)
          }
        })
        .bindExtra(29, View.OnClickListener { shopSelection.setValue(newsData.shop!!) })
  }

  private val emptyMessageRes: Int = R.string.empty_contents_shop
  override val emptyType: Int
    get() = emptyMessageRes

  override fun onError(throwable: Throwable) {
    super.onError(throwable)
    errorEvent.call()
  }

  override fun getSource(): Single<News> {
    return newsRepository.fetchNewsPage(pageSize, loadedCount, TargetShopType.SHOP)
      .doOnSuccess { publishOnMainThread() }
  }

  private fun publishOnMainThread() {
    Handler(Looper.getMainLooper()).post {
      // Runs on a later main-looper turn; nothing is emitted while items is empty.
      if (!items.isEmpty()) {
        newsList.setValue(items.first())
      }
    }
  }
}
