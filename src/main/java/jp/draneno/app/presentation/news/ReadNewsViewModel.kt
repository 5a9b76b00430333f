package jp.draneno.app.presentation.news

import androidx.lifecycle.ViewModel
import app.account.NewsRepository
import app.model.NewsData
import app.news.NewsCategory

/**
 * Marks an opened news item read, in the read mark of its kind.
 */
class ReadNewsViewModel(
    private val newsRepository: NewsRepository
) : ViewModel() {

    fun markRead(category: NewsCategory, news: NewsData) {
        newsRepository.markNewsRead(news)
        when (category) {
            NewsCategory.BRAND, NewsCategory.BRAND_BLOG -> newsRepository.markBrandRead(news)
            // The repository keeps shop news under markDraneNoRead and group news under
            // markShopRead, as the detail screens use them.
            NewsCategory.SHOP, NewsCategory.SHOP_BLOG -> newsRepository.markDraneNoRead(news)
            NewsCategory.PAL_GROUP -> newsRepository.markShopRead(news)
        }
    }
}
