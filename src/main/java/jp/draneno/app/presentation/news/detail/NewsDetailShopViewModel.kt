/*
 * Builds a shop news detail screen from three rows: a header for the news, a progress placeholder
 * and a body item with a relative article path. On ON_CREATE it also marks the news read through
 * markShopRead, so news has to be set before that event. Header clicks post the news's shop on
 * shopClicks. The body row's ProgressRemover removes the placeholder once its page calls
 * onPageExit.
 */
package jp.draneno.app.presentation.news.detail

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import analytics.screen.ScreenName
import app.account.TrackingRepository
import app.account.NewsRepository
import app.binding.adapter.PageCallbacks
import app.launch.SingleLiveEvent
import app.model.NewsData
import app.model.ShopData
import newsbody.BodyItem
import app.blog.ProgressItem
import com.pal.shopapp.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class NewsDetailShopViewModel(
        private val repository: NewsRepository,
        private val trackingRepository: TrackingRepository
) : ViewModel(), LifecycleObserver {

    /**
     * Assigned before ON_CREATE; onCreate, the path builder and the header click all read it.
     */
    lateinit var news: NewsData

    val progress = ProgressItem()
    val shopClicks = SingleLiveEvent<ShopData>()

    val items = ObservableArrayList<Any>()
    val itemBindings: OnItemBindClass<Any> = OnItemBindClass<Any>()
            .map(NewsData::class.java, ::bindShopItem)
            .map(ProgressItem::class.java, ::bindProgressItem)
            .map(BodyItem::class.java, ::bindBodyItem)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Without this clear, a repeated ON_CREATE would append a second set of three rows.
        items.clear()
        items += news
        items += progress
        items += BodyItem(buildDetailUrl(news))
        repository.markShopRead(news)
    }

    private fun buildDetailUrl(news: NewsData): String {
        // Id 42 and brand id 7 give display/article/detail/?acd=42&b=7&app=true, and a null brand
        // is written as null.
        return "display/article/detail/?acd=${news.id}&b=${news.brand?.id}&app=true"
    }

    private fun onShopClicked(news: NewsData, view: View) {
        // Throws NullPointerException when the news carries no shop.
        shopClicks.post(news.shop!!)
    }

    // 27 and 29 are generated data binding variable ids
    private fun bindProgressItem(binding: ItemBinding<*>, pos: Int, item: ProgressItem) {
        binding.set(27, R.layout.item_news_body_progress)
    }

    private fun bindShopItem(binding: ItemBinding<*>, pos: Int, item: NewsData) {
        // A new click listener is created on each bind, bound to that row's NewsData.
        binding.set(27, R.layout.item_news_detail_shop)
                .bindExtra(29,
                        View.OnClickListener { view -> onShopClicked(item, view) })
    }

    private fun bindBodyItem(binding: ItemBinding<*>, pos: Int, item: BodyItem) {
        // Each bind creates a fresh ProgressRemover that points back at this view model.
        binding.set(27, R.layout.item_news_detail_body)
                .bindExtra(29, ProgressRemover(this))
    }

    fun trackScreen() {
        trackingRepository.trackEventParam(
                ScreenName.ニュース詳細_ショップ,
                "NewsDetailShopFragment"
        )
    }

    class ProgressRemover(private val viewModel: NewsDetailShopViewModel) : PageCallbacks {
        override fun onPageExit() {
            // Removes the one progress instance; a second call leaves items untouched.
            viewModel.items.remove(viewModel.progress)
        }
    }
}
