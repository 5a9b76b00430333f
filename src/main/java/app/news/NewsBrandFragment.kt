/*
 * Displays the brand news list and relays its events: taps go to the shared NewsEventsViewModel,
 * loaded news and loading state go to the shared NewsViewModel, and that model's selection and
 * errors flow back into the fragment-scoped BrandNewsViewModel. Android calls onCreateView,
 * onViewCreated, then onActivityCreated, so the binding exists before use and the observers attach
 * last.
 */
package app.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import brand.DisplayBrand
import app.databinding.ListBinding2
import app.extension.setupLinearWithLoadMore
import app.model.BrandData
import app.model.NewsData
import com.pal.shopapp.R
import jp.draneno.app.presentation.news.NewsViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewsBrandFragment : Fragment() {
    /**
     * Koin's sharedViewModel takes these two from the host activity, so sibling fragments share
     * them, while brandViewModel belongs to this fragment alone.
     */
    private val eventsViewModel by sharedViewModel<NewsEventsViewModel>()
    private val newsViewModel by sharedViewModel<NewsViewModel>()
    private val brandViewModel by viewModel<BrandNewsViewModel>()

    override fun onResume() {
        super.onResume()
        // NewsOfficialFragment clears this flag when it resumes, so the flag tracks whichever tab
        // resumed last.
        newsViewModel.brandTabActive.value = true
    }

    companion object Factory {
        fun create(): NewsBrandFragment = NewsBrandFragment()
    }

    private lateinit var binding: ListBinding2

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        brandViewModel.brandClicks.observe(viewLifecycleOwner, { onBrandTap(it); })
        brandViewModel.itemClicks.observe(viewLifecycleOwner, { onSecondaryTap(it); })
        brandViewModel.loadingFinished.observe(viewLifecycleOwner, { newsViewModel.refreshing.value = false })
        brandViewModel.newsList.observe(viewLifecycleOwner, { onBrandNews(it) })
        // A load error clears the latest brand news to null, and a retry request refreshes the
        // shared model.
        brandViewModel.errorEvent.observe(viewLifecycleOwner, { newsViewModel.setLatestBrandNews(null) })
        brandViewModel.retryEvent.observe(viewLifecycleOwner, { newsViewModel.refresh() })
        newsViewModel.selectedItemChange.observe(viewLifecycleOwner, { onSelect(it) })
        // Errors from the shared model appear as a retry message in this list.
        newsViewModel.errorEvent.observe(viewLifecycleOwner, { brandViewModel.showRetryMessage() })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setListViewModel(brandViewModel)
        brandViewModel.reset()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_brand, container, false)
        // The callback asks this fragment's view model for the next page.
        binding.list.setupLinearWithLoadMore { brandViewModel.loadNextIfAvailable() }
        return binding.root
    }

    private fun onBrandTap(news: BrandData) {
        eventsViewModel.brandListEventsLive.value = news
    }

    private fun onSecondaryTap(news: NewsData) {
        eventsViewModel.newsEvents.value = news
    }

    private fun onBrandNews(news: NewsData?) {
        newsViewModel.setLatestBrandNews(news)
        // Unread state is recomputed after each update, including a null one.
        newsViewModel.updateHasUnread()
    }

    private fun onSelect(item: DisplayBrand) {
        brandViewModel.selectBrand(item)
    }
}
