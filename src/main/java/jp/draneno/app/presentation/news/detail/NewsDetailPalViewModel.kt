/*
 * Shows a group news article as two rows, a progress placeholder and a body item whose relative
 * path carries no brand parameter. When the lifecycle reaches ON_CREATE, it also marks the news
 * read through markDraneNoRead. news must be set before then. The body row's ProgressRemover takes
 * the placeholder out of items when its page calls onPageExit.
 */
package jp.draneno.app.presentation.news.detail

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import analytics.screen.ScreenName
import app.account.TrackingRepository
import app.account.NewsRepository
import app.binding.adapter.PageCallbacks
import app.model.NewsData
import newsbody.BodyItem
import app.blog.ProgressItem
import com.pal.shopapp.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class NewsDetailPalViewModel(
        private val repository: NewsRepository,
        private val trackingRepository: TrackingRepository
) : ViewModel(), LifecycleObserver {

    /**
     * onCreate reads this, so it must be assigned before ON_CREATE or the access throws.
     */
    lateinit var news: NewsData

    val progress = ProgressItem()

    val items = ObservableArrayList<Any>()
    val itemBindings: OnItemBindClass<Any> = OnItemBindClass<Any>()
            .map(ProgressItem::class.java, ::bindProgressItem)
            .map(BodyItem::class.java, ::bindBodyItem)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Clearing first stops a repeated ON_CREATE from stacking duplicate rows.
        items.clear()
        items += progress
        items += BodyItem(buildDetailUrl(news))
        repository.markDraneNoRead(news)
    }

    private fun buildDetailUrl(news: NewsData): String {
        // With id 42 this yields display/article/detail/?acd=42&app=true.
        return "display/article/detail/?acd=${news.id}&app=true"
    }

    // 27 and 29 are generated data binding variable ids
    private fun bindBodyItem(binding: ItemBinding<*>, pos: Int, item: BodyItem) {
        binding.set(27, R.layout.item_news_detail_body)
                .bindExtra(29, ProgressRemover(this))
    }

    private fun bindProgressItem(binding: ItemBinding<*>, pos: Int, item: ProgressItem) {
        binding.set(27, R.layout.item_news_body_progress)
    }

    fun trackScreen() {
        trackingRepository.trackEventParam(
                ScreenName.ニュース詳細_PALGROUP,
                "NewsDetailPalFragment"
        )
    }

    class ProgressRemover(private val viewModel: NewsDetailPalViewModel) : PageCallbacks {
        override fun onPageExit() {
            // Removes the object held in progress; a later call finds nothing and leaves the list
            // unchanged.
            viewModel.items.remove(viewModel.progress)
        }
    }
}
