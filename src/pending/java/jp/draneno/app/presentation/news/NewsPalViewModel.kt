/*
 * Lists news as pages from a single fixed source, with no search condition. Every row shares one
 * layout and one click listener, which raises newsClick. The empty state comes from the base class
 * using this screen's message. After each load, the first list item is sent out through
 * newsLoaded, and fetch errors also raise errorSignal.
 */
package jp.draneno.app.presentation.news

import android.os.Handler
import android.os.Looper
import app.callback.OnItemClickListener
import com.pal.shopapp.R
import app.launch.SingleLiveEvent
import jp.lanteno.rising.sdk.model.MetaData
import jp.draneno.app.data.api.response.rising.News
import jp.draneno.app.presentation.common.NextLoadableViewModel
import io.reactivex.Single
import app.account.NewsRepository
import me.tatarka.bindingcollectionadapter2.ItemBinding
class NewsPalViewModel(private val newsRepository: NewsRepository) : NextLoadableViewModel<News>() {
    val newsClick = SingleLiveEvent<News>()
    val newsLoaded = SingleLiveEvent<News>()
    val errorSignal = SingleLiveEvent<Unit>()
    val newsItemBinding: ItemBinding<News>

    override val emptyMessageResId = R.string.empty_news_pal

    init {
        // Built once rather than per item, because rows have no per-item extras.
        newsItemBinding = ItemBinding.of(25, R.layout.item_news_pal)
            .bindExtra(9, object : OnItemClickListener<News> {
                override fun onResult(item: News) {
                    newsClick.setValue(item)
                }
            })
    }

    private fun onLoadSuccess(it: Pair<MetaData, List<News>>) {
        // Runs later on the main thread and reads the list as it is then, so it reports the first
        // item overall rather than the first of the new page.
        Handler(Looper.getMainLooper()).post {
            if (!items.isEmpty()) {
                newsLoaded.setValue(items.first())
            }
        }
    }

    override fun executeGetItem(): Single<Pair<MetaData, List<News>>> {
        return newsRepository
            .getPalNews(metaData?.getScrollId())
            .d(::onLoadSuccess)
    }

    override fun onError(it: Throwable) {
        super.onError(it)
        // Runs after the base handling, so the view state is handled before observers get the
        // one-shot signal.
        errorSignal.call()
    }
}
