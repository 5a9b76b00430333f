/*
 * Displays the official news list, following the same pattern as NewsBrandFragment around a
 * fragment-scoped CompanyNewsViewModel. Taps go out through the shared NewsEventsViewModel, the
 * newest item goes to the shared NewsViewModel, and refresh signals from the events model reload
 * the list. Android calls onCreateView, onViewCreated, then onActivityCreated, so the binding is
 * set before use and the observers attach after the first refresh starts.
 */
package app.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.RecyclerListBinding2
import app.extension.setupLinearWithLoadMore
import app.model.NewsData
import com.pal.shopapp.R
import jp.draneno.app.presentation.news.NewsViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewsOfficialFragment : Fragment() {
    private val eventsViewModel by sharedViewModel<NewsEventsViewModel>()
    private val newsViewModel by sharedViewModel<NewsViewModel>()
    private val officialViewModel by viewModel<CompanyNewsViewModel>()

    companion object Factory {
        fun create(): NewsOfficialFragment = NewsOfficialFragment()
    }

    private lateinit var binding: RecyclerListBinding2

    override fun onResume() {
        super.onResume()
        // Clearing the flag here pairs with NewsBrandFragment setting it, so the flag tracks
        // whichever tab resumed last.
        newsViewModel.brandTabActive.value = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        eventsViewModel.refreshSignalLive.observe(viewLifecycleOwner, { onRefresh() })
        officialViewModel.itemClicks.observe(viewLifecycleOwner, { onNewsTap(it); })
        officialViewModel.newsList.observe(viewLifecycleOwner, { onBrandNews(it) })
        // A load error clears the latest official news to null.
        officialViewModel.errorEvent.observe(viewLifecycleOwner, { newsViewModel.setLatestOfficialNews(null) })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(officialViewModel)
        // Starts a fresh load each time the view is created.
        officialViewModel.refresh()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_pal, container, false)
        binding.recyclerView.setupLinearWithLoadMore { officialViewModel.loadNextIfAvailable() }
        return binding.root
    }

    private fun onRefresh() {
        officialViewModel.refresh()
    }

    private fun onNewsTap(news: NewsData) {
        eventsViewModel.secondaryEvents.value = news
    }

    private fun onBrandNews(news: NewsData?) {
        // The newest item is stored first so that the unread check sees it.
        newsViewModel.setLatestOfficialNews(news)
        newsViewModel.updateHasUnread()
    }
}
