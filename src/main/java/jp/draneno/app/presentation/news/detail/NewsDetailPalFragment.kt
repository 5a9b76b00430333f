/*
 * Shows one news item in a data-bound detail screen. newInstance packs the NewsData into the
 * arguments bundle, and onViewCreated reads it back, hands it to the view model bound to the
 * layout, and registers that view model as a lifecycle observer. Pulling to refresh recreates the
 * whole host activity instead of reloading in place. Each resume asks the view model to track the
 * screen.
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
import app.databinding.AbstractNewsDetailBinding2
import app.model.NewsData
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewsDetailPalFragment : Fragment() {

    private lateinit var binding: AbstractNewsDetailBinding2

    private val viewModel: NewsDetailPalViewModel by viewModel()

    companion object Factory {

        // The "_extra_news" key must match the one read in onViewCreated. Arguments are kept by
        // the fragment manager, so the item survives the system recreating this fragment.
        fun newInstance(news: NewsData): NewsDetailPalFragment {
            return NewsDetailPalFragment().apply {
                arguments = bundleOf(
                    "_extra_news" to news
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<AbstractNewsDetailBinding2>(
            inflater, R.layout.fragment_news_detail_pal, container, false
        ).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initialize data binding
        binding.apply {
            setViewModel(this@NewsDetailPalFragment.viewModel)
        }

        // set arguments
        val news = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                // API 33 added the typed getParcelable. Older levels use the untyped call with a
                // safe cast, so a value of another type yields null instead of throwing.
                args.getParcelable("_extra_news", NewsData::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("_extra_news") as? NewsData
            }
        }
        // The !! throws if the fragment was built without newInstance or the argument is not a
        // NewsData. news is assigned before addObserver so it is set when the observer receives
        // its first lifecycle events.
        this.viewModel.news = news!!

        // lifecycle events
        lifecycle.addObserver(viewModel)

        // init refresh layout
        binding.refreshLayout.apply {
            // Passing false and 0 keeps the spinner unscaled and sets its end target offset to 0.
            setProgressViewEndTarget(false, 0)
            setOnRefreshListener { onRefresh() }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
    }

    private fun onRefresh() {
        // recreate rebuilds the activity and its fragments from their saved arguments. The spinner
        // is cleared at once because it is not otherwise stopped.
        requireActivity().recreate()
        binding.refreshLayout.isRefreshing = false
    }
}
