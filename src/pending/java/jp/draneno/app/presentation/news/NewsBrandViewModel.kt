/*
 * Lists brand news as pages for a search condition that can be changed. Each row exposes a news
 * click and a brand click as one-shot events. Setting a new condition restarts paging from the
 * start. Every fetch carries the scroll id from the last page's metadata. After a load, the first
 * list item is sent out through newsLoaded.
 */
package jp.draneno.app.presentation.news

import android.os.Handler
import android.os.Looper
import android.view.View
import app.callback.OnItemClickListener
import catalog.CatalogInfo
import com.pal.shopapp.R
import app.launch.SingleLiveEvent
import jp.lanteno.rising.sdk.model.MetaData
import jp.draneno.app.data.api.response.rising.Brand
import jp.draneno.app.data.api.response.rising.News
import jp.draneno.app.presentation.common.NextLoadableViewModel
import io.reactivex.Single
import app.account.NewsRepository
import state.ViewState
import me.tatarka.bindingcollectionadapter2.ItemBinding
class NewsBrandViewModel(private val newsRepository: NewsRepository) : NextLoadableViewModel<News>() {
    val brandClick = SingleLiveEvent<Brand>()
    val newsClick = SingleLiveEvent<News>()
    val newsLoaded = SingleLiveEvent<News>()
    val errorSignal = SingleLiveEvent<Unit>()
    val refreshSignal = SingleLiveEvent<Unit>()
    val newsItemBinding: ItemBinding<News>

    override val emptyMessageResId = R.string.empty_contents_brand

    /**
     * Starts with the default catalog condition and is replaced only by a non-null value from
     * setSearchCondition.
     */
    private var searchCondition: CatalogInfo

    init {
        searchCondition = CatalogInfo.createDefault()

        newsItemBinding = ItemBinding.of { itemBinding, itemType, item ->
            itemBinding
                .set(25, R.layout.item_news_brand)
                .bindExtra(9, object : OnItemClickListener<News> {
                    override fun onResult(item: News) {
                        newsClick.setValue(item)
                    }
                })
                .bindExtra(27, View.OnClickListener {
                    // The brand click fires only for news that has a brand. Otherwise the click is
                    // ignored.
                    item.brand?.let {
                        brandClick.setValue(it)
                    }
                })
        }
    }

    private fun onLoadSuccess(it: Pair<MetaData, List<News>>) {
        // Posted to the main looper, so items is read after the current work finishes. It reports
        // the list's first item at that moment, which stays the same across next-page loads.
        Handler(Looper.getMainLooper()).post {
            if (!items.isEmpty()) {
                newsLoaded.setValue(items.first())
            }
        }
    }

    /**
     * Sets states from the state.ViewState type imported here, not the widget type the base class
     * uses.
     */
    override fun notifyEmpty(items: List<News>) {
        if (emptyMessageResId != -1 && items.isEmpty()) {
            viewState().setValue(ViewState.Empty(emptyMessageResId))
        } else {
            viewState().setValue(ViewState.Content())
        }
    }

    fun showRetry() {
        // The retry action does not reload by itself. It fires refreshSignal for an observer to
        // act on.
        viewState().setValue(ViewState.Error(errorMessage()) { refreshSignal.call() })
    }

    fun resetList() {
        // Shows loading over an empty list but leaves metadata and paging flags as they are.
        items.clear()
        viewState().setValue(ViewState.Loading())
    }

    fun setSearchCondition(catalogInfo: CatalogInfo?) {
        if (catalogInfo == null) return

        this.searchCondition = catalogInfo

        // The base refresh resets metadata before loading, so the next request is sent with no
        // scroll id.
        super.refresh()
    }

    override fun executeGetItem(): Single<Pair<MetaData, List<News>>> {
        val ci = searchCondition
        return newsRepository
            .searchBrandNews(ci, metaData?.getScrollId())
            .d(::onLoadSuccess)
    }

    override fun onError(it: Throwable) {
        super.onError(it)
        // Base error handling runs first. errorSignal then gives the screen a one-shot error
        // event.
        errorSignal.call()
    }
}
