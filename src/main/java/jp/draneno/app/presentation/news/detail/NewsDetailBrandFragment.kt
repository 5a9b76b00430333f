/*
 * Displays the brand part of a news detail screen, taking its NewsData from the arguments like the
 * blog fragment does. The news goes to a screen-scoped NewsDetailBrandViewModel that is registered
 * on this fragment's lifecycle. Brand clicks are not handled here. They are forwarded into the
 * activity-scoped NewsDetailViewModel, which the host activity shares.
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
import app.databinding.AbstractNewsDetailBinding
import app.model.NewsData
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewsDetailBrandFragment : Fragment() {

    companion object {

        private const val ARGS_NEWS = "_extra_news"

        fun newInstance(news: NewsData) = NewsDetailBrandFragment().apply {
            // onViewCreated reads the news under this key and requires it to be present.
            arguments = bundleOf(ARGS_NEWS to news)
        }
    }

    private lateinit var binding: AbstractNewsDetailBinding

    private val brandViewModel: NewsDetailBrandViewModel by viewModel()

    /**
     * Activity-scoped, so a value set on its eventsData reaches observers elsewhere in the same
     * activity.
     */
    private val newsViewModel: NewsDetailViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_detail_brand, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        brandViewModel.trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(brandViewModel)
        val news = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARGS_NEWS, NewsData::class.java)
            } else {
                it.getParcelable<Parcelable>(ARGS_NEWS) as? NewsData
            }
        }
        // Throws when the argument is missing or is not a NewsData, so the fragment must come from
        // newInstance.
        brandViewModel.news = news!!
        lifecycle.addObserver(brandViewModel)

        with(binding.refreshLayout) {
            setProgressViewEndTarget(false, 0)
            // Refreshing recreates the host activity and then clears the spinner.
            setOnRefreshListener { stopRefresh() }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        brandViewModel.run {
            brandClicks.observe(this@NewsDetailBrandFragment) {
                // Each clicked BrandData is set on the shared single-shot event instead of opening
                // a screen from here.
                newsViewModel.eventsData.value = it
            }
        }
    }

    private fun stopRefresh() {
        requireActivity().recreate()
        binding.refreshLayout.isRefreshing = false
    }
}
