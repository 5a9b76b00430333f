/*
 * Shows the shop news page and links its own list model to the models shared across the activity.
 * The fragment-scoped ShopNewsViewModel loads pages and reports clicks, fetched news and failures.
 * This fragment passes clicks to the shared list model's events and the latest news to the shared
 * news model. It also reloads whenever the shared list model signals a refresh.
 */
package app.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.RecyclerListBinding3
import app.extension.setupLinearWithLoadMore
import app.model.NewsData
import app.model.ShopData
import com.pal.shopapp.R
import jp.draneno.app.presentation.news.NewsViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewsShopFragment : Fragment() {
  companion object Factory {
    fun create(): NewsShopFragment {
      return NewsShopFragment()
    }
  }

  private lateinit var binding: RecyclerListBinding3
  /**
   * Both sharedViewModel properties are activity-scoped, so other fragments of the activity see
   * the same refresh signal, click events and unread flag.
   */
  private val listViewModel: NewsEventsViewModel by sharedViewModel()
  private val newsViewModel: NewsViewModel by sharedViewModel()

  /**
   * Scoped to this fragment, so each instance keeps its own list and paging.
   */
  private val shopNewsViewModel: ShopNewsViewModel by viewModel()

  /**
   * Runs on every return to this page, so the unread flag is cleared each time shop news is shown.
   */
  override fun onResume() {
    super.onResume()

    // clear unread flag
    newsViewModel.hasUnread.setValue(false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // binding is assigned in onCreateView, which runs before this; the first load starts only
    // after the view model is bound.
    binding.setViewModel(shopNewsViewModel)
    shopNewsViewModel.refresh()
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Observing with viewLifecycleOwner ties each observer to the view, so a recreated view does
    // not stack duplicate observers.
    listViewModel.refreshSignalLive.observe(viewLifecycleOwner) { onReloadRequested() }
    shopNewsViewModel.shopSelection.observe(viewLifecycleOwner) { forwardShopResult(it) }
    shopNewsViewModel.itemClicks.observe(viewLifecycleOwner) { forwardNewsItem(it) }
    shopNewsViewModel.newsList.observe(viewLifecycleOwner) { onNewsSelected(it) }
    shopNewsViewModel.errorEvent.observe(viewLifecycleOwner) { onClearSelection() }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_shop, container, false)
    // The load-more callback asks shopNewsViewModel for the next page.
    binding.recyclerView.setupLinearWithLoadMore{
      shopNewsViewModel.loadNextIfAvailable()
    }
    return binding.root
  }

  /**
   * ニュースがリフレッシュされたら。
   */
  private fun onReloadRequested() {
    shopNewsViewModel.refresh()
  }

  /**
   * 選択されたショップを通知する
   */
  private fun forwardShopResult(shop: ShopData) {
    listViewModel.detailEvents.setValue(shop)
  }

  /**
   * 選択されたニュース記事を通知する
   */
  private fun forwardNewsItem(item: NewsData) {
    listViewModel.brandEvents.setValue(item)
  }

  /**
   * ニュース一覧を取得した場合。
   */
  private fun onNewsSelected(item: NewsData) {
    // setLatestShopNews runs before updateHasUnread, so the unread update sees the item just
    // received.
    newsViewModel.setLatestShopNews(item)
    newsViewModel.updateHasUnread()
  }

  /**
   * ニュース一覧の取得に失敗した場合。
   */
  private fun onClearSelection() {
    // After a failed fetch the shared model holds no latest shop news.
    newsViewModel.setLatestShopNews(null)
  }
}
