/*
 * Builds a brand news detail screen from three rows: a header for the news, a progress placeholder
 * and a body item holding a relative article path. Each row class is mapped to its own layout.
 * news must be set before ON_CREATE, because onCreate reads it to fill the list and to mark the
 * news read. Header clicks leave through brandClicks. The body row's ProgressRemover drops the
 * placeholder from items when its page calls onPageExit.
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
import app.model.BrandData
import app.model.NewsData
import newsbody.BodyItem
import app.blog.ProgressItem
import com.pal.shopapp.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class NewsDetailBrandViewModel(
        private val repository: NewsRepository,
        private val trackingRepository: TrackingRepository
) : ViewModel(), LifecycleObserver {

    /**
     * Must be assigned before ON_CREATE, because reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var news: NewsData

    /**
     * This one instance is kept so that ProgressRemover can remove this exact object from items.
     */
    val progress = ProgressItem()
    val brandClicks = SingleLiveEvent<BrandData>()

    /**
     * Observable, so removing the placeholder updates the bound list without further calls.
     */
    val items = ObservableArrayList<Any>()
    val itemBindings: OnItemBindClass<Any> = OnItemBindClass<Any>()
            .map(NewsData::class.java, ::bindBrandItem)
            .map(ProgressItem::class.java, ::bindProgressItem)
            .map(BodyItem::class.java, ::bindBodyItem)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Clearing first keeps the list at exactly three rows if onCreate runs again.
        items.clear()
        items += news
        items += progress
        items += BodyItem(buildDetailUrl(news))
        repository.markBrandRead(news)
    }

    private fun buildDetailUrl(news: NewsData): String {
        // With id 42 and brand id 7 this gives display/article/detail/?acd=42&b=7&app=true; a null
        // brand is written into the query as the text null.
        return "display/article/detail/?acd=${news.id}&b=${news.brand?.id}&app=true"
    }

    private fun onBrandClicked(news: NewsData, view: View) {
        // Posts nothing when the news has no brand.
        brandClicks.post(news.brand ?: return)
    }

    // 27 and 29 are generated data binding variable ids
    private fun bindProgressItem(binding: ItemBinding<*>, pos: Int, item: ProgressItem) {
        binding.set(27, R.layout.item_news_body_progress)
    }

    private fun bindBrandItem(binding: ItemBinding<*>, pos: Int, item: NewsData) {
        // Each bind creates a new listener tied to that row's NewsData.
        binding.set(27, R.layout.item_news_detail_brand)
                .bindExtra(29,
                        View.OnClickListener { view -> onBrandClicked(item, view) })
    }

    private fun bindBodyItem(binding: ItemBinding<*>, pos: Int, item: BodyItem) {
        binding.set(27, R.layout.item_news_detail_body)
                .bindExtra(29, ProgressRemover(this))
    }

    fun trackScreen() {
        trackingRepository.trackEventParam(
                ScreenName.ニュース詳細_ブランド,
                "NewsDetailBrandFragment"
        )
    }

    class ProgressRemover(private val viewModel: NewsDetailBrandViewModel) : PageCallbacks {
        override fun onPageExit() {
            // If the placeholder is already gone, the list stays as it is.
            viewModel.items.remove(viewModel.progress)
        }
    }
}
