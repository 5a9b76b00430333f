/*
 * Shows a shop-blog news item and keeps its follow state in step with an activity-wide
 * TagSelectionViewModel. The NewsData travels through the arguments bundle into the view model, as
 * in the other detail fragments. onActivityCreated then wires the view model's events to the UI:
 * shop clicks open TimelineDetailActivity for a result, and loading, refresh and error events
 * drive a progress dialog and a toast. Follow state flows both ways: shared selections feed
 * applyFollowStates, while followedIds and unfollowedIds are pushed back into the shared
 * selections. When the shop screen returns a pin-item map, it is applied here and passed on as
 * this activity's result.
 */
package jp.draneno.app.presentation.news.detail

import android.app.Activity
import android.content.Intent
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
import app.databinding.NewsDetailShopBlogBinding
import app.extension.dismissProgressDialog
import app.extension.showProgressDialog
import app.extension.showToastRes
import jp.draneno.app.presentation.timeline.TimelineDetailActivity
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import app.model.NewsData
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.blog.ui.TagSelectionViewModel

class NewsDetailShopBlogFragment : Fragment() {

    private lateinit var binding: NewsDetailShopBlogBinding

    private val viewModel: NewsDetailShopBlogViewModel by viewModel()

    /**
     * Scoped to the activity through Koin's sharedViewModel, so fragments in the same activity
     * share one selections object.
     */
    private val sharedViewModel: TagSelectionViewModel by sharedViewModel()

    companion object Factory {

        fun newInstance(news: NewsData): NewsDetailShopBlogFragment {
            return NewsDetailShopBlogFragment().apply {
                arguments = bundleOf(
                    "_extra_news" to news
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<NewsDetailShopBlogBinding>(
            inflater, R.layout.fragment_news_detail_shop_blog, container, false
        ).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialize data binding
        binding.apply {
            setViewModel(this@NewsDetailShopBlogFragment.viewModel)
        }
        val news = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("_extra_news", NewsData::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("_extra_news") as? NewsData
            }
        }
        // The !! throws when the argument is absent or not a NewsData. news is set before the view
        // model starts observing the lifecycle.
        this.viewModel.news = news!!
        lifecycle.addObserver(viewModel)
        binding.swipeRefresh.apply {
            setProgressViewEndTarget(false, 0)
            setOnRefreshListener { onRefresh() }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each emitted shop opens that shop's detail screen. Its answer returns through
        // onActivityResult under request code 100.
        viewModel.shopClicks.observe(this) { shop ->
            val intent = TimelineDetailActivity.createDataIntent(
                requireContext(),
                DetailEvent.DisplaySelected(shop.shopId, TimelineDetailActivity.TimelineDetailType.SHOP)
            )
            // request code 100: shop detail
            startActivityForResult(intent, 100)
        }

        // The dialog shown on loadingEvent stays up until refreshEvent dismisses it. An error only
        // shows a toast and does not dismiss the dialog.
        viewModel.loadingEvent.observe(this) { showProgressDialog() }
        viewModel.refreshEvent.observe(this) { dismissProgressDialog() }
        viewModel.errorEvent.observe(this) { showToastRes(R.string.error_network) }

        // Incoming shared selections overwrite the follow flags in this view model. A null
        // emission throws at the !!.
        sharedViewModel.selections.observe(viewLifecycleOwner) { u ->
            viewModel.applyFollowStates(u!!)
        }

        // Follows and unfollows made here are written back into the shared selections, so other
        // observers in the activity see them.
        viewModel.followedIds.observe(viewLifecycleOwner) {
            sharedViewModel.selections.select(it!!)
        }

        viewModel.unfollowedIds.observe(viewLifecycleOwner) {
            sharedViewModel.selections.deselect(it!!)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 is handled, and resultCode is not checked, so any returned intent
        // that carries the map is applied.
        if (requestCode == 100) {
            val extra = if (data != null) {
                if (Build.VERSION.SDK_INT >= 33) {
                    // API 33 added the typed getSerializableExtra. Older levels use the untyped
                    // call and cast to HashMap, giving null for other types.
                    data.getSerializableExtra("_extra_result_pin_items", HashMap::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getSerializableExtra("_extra_result_pin_items") as? HashMap<*, *>
                }
            } else {
                null
            }
            // Generic types are erased, so this cast checks only that the value is a HashMap, not
            // its String keys or Boolean values.
            @Suppress("UNCHECKED_CAST")
            val selections = extra as? HashMap<String, Boolean>
            if (selections != null) {
                // The same map updates this screen's follow flags and then becomes the host
                // activity's result.
                viewModel.applyFollowStates(selections)
                returnPinItems(selections)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
    }

    private fun onRefresh() {
        requireActivity().recreate()
        binding.swipeRefresh.isRefreshing = false
    }

    private fun returnPinItems(selections: HashMap<String, Boolean>) {
        // Uses RESULT_FIRST_USER and the same "_extra_result_pin_items" key read above, so a
        // caller can parse it the same way. If the fragment is detached, no result is set.
        activity?.setResult(
            Activity.RESULT_FIRST_USER,
            Intent().putExtra("_extra_result_pin_items", selections)
        )
    }

}
