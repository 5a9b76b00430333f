/*
 * Lists shop news as pages. Each row has its own binding that exposes both the news item and its
 * shop as click events. Paging follows the scroll id kept in the base class metadata. Empty and
 * content states are set with this file's ViewState type. A successful load sends out the list's
 * first item, and errors raise a separate one-shot signal.
 */
package jp.draneno.app.presentation.news

import android.os.Handler
import android.os.Looper
import android.view.View
import app.callback.OnItemClickListener
import com.pal.shopapp.R
import app.launch.SingleLiveEvent
import jp.lanteno.rising.sdk.model.MetaData
import jp.draneno.app.data.api.response.rising.News
import jp.draneno.app.data.api.response.rising.Shop
import jp.draneno.app.presentation.common.NextLoadableViewModel
import io.reactivex.Single
import app.account.NewsRepository
import state.ViewState
import me.tatarka.bindingcollectionadapter2.ItemBinding
class NewsShopViewModel(private val newsRepository: NewsRepository) : NextLoadableViewModel<News>() {
    val shopClick = SingleLiveEvent<Shop>()
    val newsClick = SingleLiveEvent<News>()
    val newsLoaded = SingleLiveEvent<News>()
    val errorSignal = SingleLiveEvent<Unit>()
    val newsItemBinding: ItemBinding<News>

    override val emptyMessageResId = R.string.empty_contents_shop

    init {
        // Built per item so the shop click listener captures that row's news.
        newsItemBinding = ItemBinding.of { itemBinding, itemType, item ->
            itemBinding
                .set(25, R.layout.item_news_shop)
                .bindExtra(9, object : OnItemClickListener<News> {
                    override fun onResult(item: News) {
                        newsClick.setValue(item)
                    }
                })
                .bindExtra(27, View.OnClickListener {
                    shopClick.setValue(item.shop!!)
                })
        }
    }

    private fun onLoadSuccess(it: Pair<MetaData, List<News>>) {
        // The check runs in a later main-thread message, so an empty result leaves newsLoaded
        // unset.
        Handler(Looper.getMainLooper()).post {
            if (!items.isEmpty()) {
                newsLoaded.setValue(items.first())
            }
        }
    }

    /**
     * Same rule as the base class: only an empty first page with a message id set shows the empty
     * state.
     */
    override fun notifyEmpty(items: List<News>) {
        if (emptyMessageResId != -1 && items.isEmpty()) {
            viewState().setValue(ViewState.Empty(emptyMessageResId))
        } else {
            viewState().setValue(ViewState.Content())
        }
    }

    override fun executeGetItem(): Single<Pair<MetaData, List<News>>> {
        return newsRepository
            .getShopNews(metaData?.getScrollId())
            .d(::onLoadSuccess)
    }

    override fun onError(it: Throwable) {
        super.onError(it)
        // Observers get errorSignal only after the base error handling has run.
        errorSignal.call()
    }
}
