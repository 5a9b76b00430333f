/*
 * Shows a shop news item with its own NewsDetailShopViewModel, while sharing a NewsDetailViewModel
 * with the host activity. Setup matches the other detail fragments: the NewsData goes from the
 * arguments bundle into the shop view model, which is bound to the layout and observes the
 * lifecycle. Pull-to-refresh recreates the activity, and resume triggers screen tracking. Instead
 * of navigating itself, it forwards each clicked shop into the shared messageData, leaving the
 * reaction to whatever observes it in the activity.
 */
package jp.draneno.app.presentation.news.detail

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.pal.shopapp.R
import app.databinding.NewsDetailShopBinding
import app.model.NewsData
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewsDetailShopFragment : Fragment() {

    private lateinit var binding: NewsDetailShopBinding

    private val shopViewModel: NewsDetailShopViewModel by viewModel()

    /**
     * Activity-scoped, so a value written to messageData reaches observers in the host activity
     * and in sibling fragments.
     */
    private val newsViewModel: NewsDetailViewModel by sharedViewModel()

    companion object Factory {

        fun newInstance(news: NewsData): NewsDetailShopFragment {
            return NewsDetailShopFragment().apply {
                arguments = bundleOf(
                    "_extra_news" to news
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<NewsDetailShopBinding>(
            inflater, R.layout.fragment_news_detail_shop, container, false
        ).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initialize data binding
        binding.apply {
            setViewModel(shopViewModel)
        }

        // set arguments
        val news = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("_extra_news", NewsData::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("_extra_news") as? NewsData
            }
        }
        // The !! throws if the argument is missing or not a NewsData. The assignment comes before
        // addObserver so lifecycle callbacks find news already set.
        shopViewModel.news = news!!

        // lifecycle events
        lifecycle.addObserver(shopViewModel)

        // init refresh layout
        binding.refreshLayout.apply {
            setProgressViewEndTarget(false, 0)
            setOnRefreshListener { onRefresh() }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // Setting value directly is allowed here because LiveData delivers to observers on the
        // main thread.
        shopViewModel.shopClicks.observe(this) { shop ->
            newsViewModel.messageData.value = shop
        }

    }

    override fun onResume() {
        super.onResume()
        shopViewModel.trackScreen()
    }

    private fun onRefresh() {
        // Rebuilding the activity reloads this fragment from its arguments. The indicator is reset
        // right away since nothing else turns it off.
        requireActivity().recreate()
        binding.refreshLayout.isRefreshing = false
    }

}
