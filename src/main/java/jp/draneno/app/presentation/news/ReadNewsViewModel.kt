/*
 * Records an opened news item as read: the general read mark is set first on every call, then one
 * kind mark picked from the category argument.
 */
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
        // Blog categories share the mark of their base kind.
        when (category) {
            NewsCategory.BRAND, NewsCategory.BRAND_BLOG -> newsRepository.markBrandRead(news)
            NewsCategory.SHOP, NewsCategory.SHOP_BLOG -> newsRepository.markShopRead(news)
            NewsCategory.PAL_GROUP -> newsRepository.markDraneNoRead(news)
        }
    }
}
